/*
 * Orders FactDto objects by factRain6 largest first, exactly like FactRain6Descending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain6DescendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o2.factRain6).compareTo(o1.factRain6)
    }
}
