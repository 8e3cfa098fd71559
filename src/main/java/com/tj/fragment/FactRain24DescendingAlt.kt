/*
 * Orders FactDto objects by factRain24 largest first, exactly like FactRain24Descending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain24DescendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o2.factRain24).compareTo(o1.factRain24)
    }
}
