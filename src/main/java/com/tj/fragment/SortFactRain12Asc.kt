/*
 * Comparator ordering FactDto items by factRain12, smallest first; null items throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 正序排列
 */
internal object SortFactRain12Asc : Comparator<FactDto> {

    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o1!!.factRain12.compareTo(o2!!.factRain12)
    }
}
