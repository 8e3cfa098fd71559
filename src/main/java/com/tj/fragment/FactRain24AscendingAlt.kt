/*
 * Orders FactDto objects by factRain24 smallest first, exactly like FactRain24Ascending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain24AscendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o1.factRain24).compareTo(o2.factRain24)
    }
}
