/*
 * TextWatcher that limits text to a weighted length of maxLength, where characters passing
 * isChinese count as 2 and all others as 1. afterTextChanged measures the whole text and deletes
 * everything from the first character that pushes the weight over the limit.
 */
package com.elletor.hooroodance.widgets

import android.text.Editable
import android.text.TextWatcher
import com.elletor.watch.ext.isChinese

class FilterMaxSize(val maxLength: Int = 12) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        var content = ""
        s?.let {
            content = it.toString()
        }

        content.run {
            // Example with maxLength 12: ten Latin letters plus two Chinese characters weigh 14.
            // calculateLength returns 11, so delete(11, 12) leaves a weight of 12.
            if (countBytes(this) > maxLength) {
                s?.apply {
                    // The deletion fires afterTextChanged again, but the shortened text is within
                    // the limit, so it stops there.
                    delete(calculateLength(this.toString()), length)
                }
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Returns the index of the first character whose running weight exceeds maxLength, or 0 if
     * none does.
     */
    private fun calculateLength(source: String): Int {
        var oddNum = 0
        var index = 0
        for (i in source.indices) {
            oddNum += if (source[i].isChinese()) {
                2
            } else {
                1
            }
            if (oddNum > maxLength) {
                index = i
                break
            }
        }
        return index
    }

    private fun countBytes(source: String): Int {
        var length = 0
        for (i in source.indices) {
            length += if (source[i].isChinese()) {
                2
            } else {
                1
            }
        }
        return length
    }
}
