/*
 * Orders FactDto objects by factRain largest first, by swapping the compared operands.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRainDescending : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o2.factRain).compareTo(o1.factRain)
    }
}
