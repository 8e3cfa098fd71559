/*
 * Orders FactDto objects by factRain12 largest first, exactly like FactRain12Descending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain12DescendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o2.factRain12).compareTo(o1.factRain12)
    }
}
