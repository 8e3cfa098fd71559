/*
 * Checks FactRankUtil.getPinYinHeadChar: it gives lowercase pinyin initials for at most the first
 * two characters, keeps other characters as they are, and returns empty text for empty input.
 */
package com.tj.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FactRankUtilTest {

    @Test
    fun headCharsTakeTheFirstTwoCharactersOnly() {
        assertEquals("tj", FactRankUtil.getPinYinHeadChar("天津市"))
        assertEquals("b", FactRankUtil.getPinYinHeadChar("北"))
        // ASCII passes through unchanged, and the third character is dropped.
        assertEquals("a1", FactRankUtil.getPinYinHeadChar("a1b"))
        assertEquals("", FactRankUtil.getPinYinHeadChar(""))
    }
}
