/*
 * Comparator ordering FactDto items by factRain12, largest first, by swapping operands; null items
 * throw.
 */
package com.tj.fragment

import com.tj.dto.FactDto

/**
 * 逆序排列
 */
internal object SortFactRain12Desc : Comparator<FactDto> {
    /**
     * 逆序排列
     */
    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o2!!.factRain12.compareTo(o1!!.factRain12)
    }
}
