/*
 * Orders FactDto objects by factRain24 largest first, by swapping the compared operands.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain24Descending : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o2.factRain24).compareTo(o1.factRain24)
    }
}
