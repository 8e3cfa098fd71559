/*
 * Orders FactDto objects by factRain3 largest first, by swapping the compared operands.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain3Descending : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o2.factRain3).compareTo(o1.factRain3)
    }
}
