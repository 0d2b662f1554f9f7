/*
 * TextView drawn with the fonts/fzzyjw.ttf asset. Optional initial text from the first styleable
 * attribute goes through setItalicText, which adds a space on each side and italicises the whole
 * string. customSize writes the size in dip but always reads back 0.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.elletor.hooroodance.R
import com.elletor.watch.widgets.spanner.Spanner

open class FzFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/fzzyjw.ttf")
        context.obtainStyledAttributes(attrs, R.styleable.FzFontTextView).apply {
            getString(0)?.let {
                setItalicText(it)
            }
            recycle()
        }

    }

    /**
     * Reading this property always gives 0, whatever size was last set.
     */
    open var customSize: Float
        get() = 0f
        set(value) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
        }

    fun setItalicText(text: CharSequence?) {
        // Null or empty input yields two italic spaces, not empty text.
        setText(" "
            .plus(if (text.isNullOrEmpty()) "" else text)
            .plus(" ")
            .run {
                Spanner.from(this).all().italic()
            })
    }

}
