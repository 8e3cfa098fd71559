/*
 * Orders FactDto objects by factRain3 smallest first, exactly like FactRain3Ascending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain3AscendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o1.factRain3).compareTo(o2.factRain3)
    }
}
