/*
 * Rejects an edit when any inserted character is not a letter, digit, non-newline whitespace or in
 * the range U+4E00 up to U+A000.
 */
package com.elletor.hooroodance.widgets

import android.text.InputFilter
import android.text.Spanned

/**
 * 昵称非法字符过滤，只允许字母、数字、空白（换行除外）和中文.避免emoji 乱码
 * */
class NickNameExcludeFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var index: Int = start
        while (index < end) {
            val charAt = source!![index]
            if (!Character.isLetterOrDigit(charAt) && !Character.isWhitespace(charAt) && !isChinese(
                    charAt
                ) || charAt == '\n'
            ) {
                // An empty result drops the whole inserted span, so pasting "ab😀" inserts nothing
                // because the emoji's surrogate halves fail every test.
                return ""
            }
            index++
        }
        return null
    }

    /**
     * 判断是否为汉字
     */
    private fun isChinese(c: Char): Boolean {
        return c in '\u4E00'..< '\uA000'
    }
}
