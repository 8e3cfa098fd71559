/*
 * Orders FactDto objects by factRain, smallest first; equal values compare as zero.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRainAscending : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return o1.factRain.compareTo(o2.factRain)
    }
}
