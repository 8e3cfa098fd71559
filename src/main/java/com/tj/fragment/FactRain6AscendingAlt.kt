/*
 * Orders FactDto objects by factRain6 smallest first, exactly like FactRain6Ascending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain6AscendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o1.factRain6).compareTo(o2.factRain6)
    }
}
