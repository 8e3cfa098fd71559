/*
 * Adds to BaseFragment a fixed set of category pairs as public vals that subclasses and their
 * users can read. Each pair is an itemName… display label in Chinese with a matching itemData… key
 * string.
 */
package com.tj.fragment

import android.os.Bundle
import android.view.View

open class BaseDecisionFragment : BaseFragment() {
    val itemNameGaowen = "高温"
    val itemDataGaowen = "gaowen"

    val itemNameDafeng = "大风"
    val itemDataDafeng = "dafeng"

    val itemNameBaoyu = "暴雨"
    val itemDataBaoyu = "baoyu"

    val itemNameBaoxue = "暴雪"
    val itemDataBaoxue = "baoxue"

    val itemNameLeiyu = "雷雨大风"
    val itemDataLeiyu = "leiyudafeng"

    val itemNameNongye = "农业"
    val itemDataNongye = "nyqx"

    val itemNameChengshi = "城市暴雨积涝"
    val itemDataChengshi = "chengshineilao"

    val itemNameHaihe = "海河流域"
    val itemDataHaihe = "haihe"

    val itemNameGangkou = "港口"
    val itemDataGangkou = "gangkou"

    val itemNameJuece = "决策报告"
    val itemDataJuece = "juecebaogao"

    /**
     * Adds no behaviour, so BaseFragment's setup still runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
