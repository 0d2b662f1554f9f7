/*
 * EditText drawn with the fonts/fzzyjw.ttf asset. If the first styleable attribute holds text, it
 * is applied through setItalicText, which pads the text with a space on each side and italicises
 * it through Spanner. customSize sets the size in dip, but reading it always returns 0.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.elletor.hooroodance.R
import com.elletor.watch.widgets.spanner.Spanner

open class FzFontEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // The typeface is loaded from assets each time an instance is built.
        typeface = Typeface.createFromAsset(context.assets, "fonts/fzzyjw.ttf")
        context.obtainStyledAttributes(attrs, R.styleable.FzFontEditTextView).apply {
            getString(0)?.let {
                setItalicText(it)
            }
            recycle()
        }
        // Focus is set explicitly so the field can take focus by touch.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setItalicText(text: CharSequence?) {
        // Null or empty text still becomes two spaces.
        setText(" "
            .plus(if (text.isNullOrEmpty()) "" else text)
            .plus( " ").run {
            Spanner.from(this).all().italic()
        })
    }

    /**
     * The getter always returns 0, so read the size from textSize instead.
     */
    open var customSize: Float
        get() = 0f
        set(value) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
        }

}
