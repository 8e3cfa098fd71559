/*
 * Orders FactDto objects by factRain3, smallest first; equal values compare as zero.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain3Ascending : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o1.factRain3).compareTo(o2.factRain3)
    }
}
