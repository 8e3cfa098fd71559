/*
 * Orders FactDto by factRain ascending, exactly like SortFactRainAsc; nulls throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 正序排列
 */
internal object SortFactRainAsc2 : Comparator<FactDto> {

    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o1!!.factRain.compareTo(o2!!.factRain)
    }
}
