/*
 * Orders FactDto by factRain descending, exactly like SortFactRainDesc; nulls throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 逆序排列
 */
internal object SortFactRainDesc2 : Comparator<FactDto> {
    /**
     * 逆序排列
     */
    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o2!!.factRain.compareTo(o1!!.factRain)
    }
}
