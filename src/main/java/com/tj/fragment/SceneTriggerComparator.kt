/*
 * Sorts ColumnData items by sceneTrigger as an Int, highest first. Other element types throw
 * ClassCastException.
 */
package com.tj.fragment

import com.tj.common.ColumnData

class SceneTriggerComparator<T> : java.util.Comparator<T> {

    /**
     * 按 sceneTrigger 的整数值降序排序。
     */
    override fun compare(o1: T, o2: T): Int {
        return ((o2 as ColumnData).sceneTrigger.toInt()).compareTo((o1 as ColumnData).sceneTrigger.toInt())
    }
}
