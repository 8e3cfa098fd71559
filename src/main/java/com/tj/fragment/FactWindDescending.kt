/*
 * Sorts FactDto values by factWind, largest first, by swapping the compared operands.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactWindDescending : java.util.Comparator<FactDto> {//降序
    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o2!!.factWind.compareTo(o1!!.factWind)
    }
}
