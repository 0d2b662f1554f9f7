/*
 * Builds styled text in place. all() and first() replace the current selection of ranges; each
 * styling call attaches one new span per selected range and returns this for chaining. The
 * selection persists, so several styles can follow one selection. Before any selection it is
 * empty, and styling does nothing.
 */
package com.elletor.watch.widgets.spanner

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Styled text: all/first pick the ranges that the following size/italic/textColor/onClick calls
 * style.
 */
class Spanner private constructor(text: CharSequence) : SpannableStringBuilder(text) {

    private var ranges: List<Range> = emptyList()

    companion object {
        fun from(text: CharSequence): Spanner = Spanner(text)
    }

    /** Every occurrence of [text], or the whole text when null. */
    fun all(text: String? = null): Spanner = apply {
        ranges = if (text.isNullOrEmpty()) {
            if (text == null) listOf(Range(0, length)) else emptyList()
        } else {
            val found = mutableListOf<Range>()
            // Matches do not overlap because the search resumes after each match: "aa" in "aaa"
            // yields only 0..2.
            var index = toString().indexOf(text)
            while (index >= 0) {
                found.add(Range(index, index + text.length))
                index = toString().indexOf(text, index + text.length)
            }
            found
        }
    }

    fun first(text: String): Spanner = apply {
        // An empty needle counts as no match, since indexOf would otherwise report 0.
        val index = if (text.isEmpty()) -1 else toString().indexOf(text)
        ranges = if (index >= 0) listOf(Range(index, index + text.length)) else emptyList()
    }

    private fun span(create: (Range) -> Any): Spanner = apply {
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        ranges.forEach { setSpan(create(it), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /** Text size in sp. */
    fun size(sp: Int): Spanner = span { AbsoluteSizeSpan(sp, true) }

    fun italic(): Spanner = span { StyleSpan(Typeface.ITALIC) }

    fun textColor(color: Int): Spanner = span { ForegroundColorSpan(color) }

    fun onClick(textView: TextView, listener: OnTextClickListener): Spanner {
        // LinkMovementMethod routes touches to the ClickableSpans; the transparent highlight hides
        // the selection tint on press.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
        return span { range ->
            object : ClickableSpan() {
                // The range captured by each span picks out the clicked text.
                override fun onClick(widget: View) =
                    listener.onClicked(subSequence(range.start, range.end), range, null)

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
        }
    }
}
