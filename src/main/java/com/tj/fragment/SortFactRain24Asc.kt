/*
 * Comparator ordering FactDto items by factRain24, smallest first; null items throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 正序排列
 */
internal object SortFactRain24Asc : Comparator<FactDto> {

    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o1!!.factRain24.compareTo(o2!!.factRain24)
    }
}
