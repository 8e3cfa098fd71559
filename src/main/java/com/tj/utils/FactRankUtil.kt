/*
 * Holds fixed threshold constants grouped for rain, high temperature, low temperature and wind. It
 * also has a helper that builds a short initials string from the first two characters of a text
 * using pinyin4j.
 */
package com.tj.utils

import net.sourceforge.pinyin4j.PinyinHelper

object FactRankUtil {

    // 雨量等级
    class RainColor {
        companion object {
            const val color1 = 250
            const val color2 = 100
            const val color3 = 50
            const val color4 = 25
        }
    }

    // 最高温等级
    class HTempColor {
        companion object {
            const val color1 = 40
            const val color2 = 37
            const val color3 = 35
        }
    }

    // 最低温等级
    class LTempColor {
        companion object {
            const val color1 = -15
            const val color2 = -10
            const val color3 = -5
            const val color4 = 0
        }
    }

    // 风速等级
    class WindColor {
        companion object {
            const val color1 = 24.5
            const val color2 = 17.2
            const val color3 = 10.8
            const val color4 = 5.4
        }
    }

    /**
     * 得到前两个字的拼音首字母，非汉字原样保留
     */
    fun getPinYinHeadChar(str: String): String {
        var convert = ""
        var length = str.length
        // Caps at two characters; shorter input is used whole, and an empty string returns "".
        if (length >= 2) {
            length = 2
        }
        for (j in 0 until length) {
            val word = str[j]
            // Characters with no Hanyu pinyin reading, such as Latin letters or digits, give null
            // and are appended unchanged. Otherwise only the first letter of the first reading is
            // kept: "北京" gives "bj", and "A1" stays "A1".
            val pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word)
            if (pinyinArray != null) {
                convert += pinyinArray[0][0]
            } else {
                convert += word
            }
        }
        val pyin = convert
        return pyin
    }
}
