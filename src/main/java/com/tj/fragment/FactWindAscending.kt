/*
 * Sorts FactDto values by factWind, smallest first; a null argument throws NullPointerException.
 */
package com.tj.fragment

import com.tj.dto.FactDto

object FactWindAscending : java.util.Comparator<FactDto> {//升序
    override fun compare(o1: FactDto?, o2: FactDto?): Int {
        return o1!!.factWind.compareTo(o2!!.factWind)
    }
}
