/*
 * Orders FactDto objects by factRain6, smallest first; equal values compare as zero.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain6Ascending : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o1.factRain6).compareTo(o2.factRain6)
    }
}
