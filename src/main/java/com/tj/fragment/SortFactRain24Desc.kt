/*
 * Comparator ordering FactDto items by factRain24, largest first, by swapping operands; null items
 * throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 逆序排列
 */
internal object SortFactRain24Desc : Comparator<FactDto> {
    /**
     * 逆序排列
     */
    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o2!!.factRain24.compareTo(o1!!.factRain24)
    }
}
