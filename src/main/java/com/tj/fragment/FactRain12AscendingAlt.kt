/*
 * Orders FactDto objects by factRain12 smallest first, exactly like FactRain12Ascending.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactRain12AscendingAlt : Comparator<FactDto> {
    override fun compare(o1: FactDto, o2: FactDto): Int {
        return (o1.factRain12).compareTo(o2.factRain12)
    }
}
