/*
 * Comparator ordering FactDto items by factRain, largest first; null items throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 逆序排列
 */
internal object SortFactRainDesc : Comparator<FactDto> {
    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o2!!.factRain.compareTo(o1!!.factRain)
    }
}
