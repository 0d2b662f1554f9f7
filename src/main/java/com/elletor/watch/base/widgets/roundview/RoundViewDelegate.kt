/*
 * Builds rounded, stroked backgrounds for a host view from RoundTextView style attributes and
 * rebuilds them whenever a property changes. The constructor reads every attribute once. Each
 * setter updates one field and calls setBgSelector, which fills the two reused GradientDrawables
 * through setDrawable. It then installs either a ripple or a pressed-state StateListDrawable as
 * the view background. Int.MAX_VALUE marks a press colour that was never set, so pressed layers
 * and the pressed text colour are added only when such a colour was given.
 */
package com.elletor.watch.base.widgets.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.elletor.watch.R
import com.elletor.watch.base.ext.getDp

class RoundViewDelegate(val view: View, context: Context, attrs: AttributeSet?) {

    /**
     * Normal-state drawable, reused and refilled on every setBgSelector call.
     */
    private val gd_background = GradientDrawable()
    /**
     * Pressed-state drawable, filled only when a background or stroke press colour has been set.
     */
    private val gd_background_press = GradientDrawable()
    /**
     * Int.MAX_VALUE here and in the next two fields means unset; setBgSelector compares against it
     * to decide whether pressed states exist.
     */
    private var mBackgroundPressColor = Int.MAX_VALUE
    private var mStrokePressColor = Int.MAX_VALUE
    private var mTextPressColor = Int.MAX_VALUE
    /**
     * Eight floats, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, which is the layout GradientDrawable corner radii use.
     */
    private val mRadiusArr = FloatArray(8)
    /** 背景颜色 */
    private var mBackgroundColor = 0
    /** 圆角大小 */
    private var mCornerRadius = 0
    /** 边框宽度 */
    private var mStrokeWidth = 0
    /** 边框颜色 */
    private var mStrokeColor = 0

    /** 圆角是否为高度的一半 */
    private var mIsRadiusHalfHeight = false
    /** 宽高是否相等 */
    private var mIsWidthHeightEqual = false

    /** 左上圆角 */
    private var mCornerRadius_TL = 0
    /** 右上圆角 */
    private var mCornerRadius_TR = 0
    /** 左下圆角 */
    private var mCornerRadius_BL = 0
    /** 右下圆角 */
    private var mCornerRadius_BR = 0

    /** 是否启用水波纹 */
    private var mIsRippleEnable = false

    init {
        // With a null attrs every read below falls back to its default value.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        mBackgroundColor =
            ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT)
        // The default is the field's current value, so a missing attribute leaves the
        // Int.MAX_VALUE unset marker in place.
        mBackgroundPressColor = ta.getColor(
            R.styleable.RoundTextView_rv_backgroundPressColor,
            mBackgroundPressColor
        )
        // getDimensionPixelSize turns dp or sp values into whole pixels, so all radius and stroke
        // fields hold pixels.
        mCornerRadius = ta.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_cornerRadius,
            0
        )
        mStrokeWidth = ta.getDimensionPixelSize(
            R.styleable.RoundTextView_rv_strokeWidth,
            0
        )
        mStrokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT)
        mStrokePressColor = ta.getColor(
            R.styleable.RoundTextView_rv_strokePressColor,
            mStrokePressColor
        )
        mTextPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, mTextPressColor)
        mIsRadiusHalfHeight =
            ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false)
        mIsWidthHeightEqual =
            ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false)

        // 四个角的半径
        mCornerRadius_TL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0)
        mCornerRadius_TR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0)
        mCornerRadius_BL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0)
        mCornerRadius_BR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0)
        // 水波纹
        mIsRippleEnable = ta.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, false)
        // The TypedArray must be recycled after the last read, so all reads happen above this
        // line.
        ta.recycle()
    }

    /**
     * 配置 drawable
     */
    private fun setDrawable(gd: GradientDrawable, color: Int, strokeColor: Int) {
        gd.setColor(color)
        // Any positive per-corner radius switches to per-corner radii and mCornerRadius is
        // ignored. For example, TL = 8 with the other corners at 0 rounds only the top-left
        // corner, by 8 px.
        if (mCornerRadius_TL > 0
            || mCornerRadius_TR > 0
            || mCornerRadius_BR > 0
            || mCornerRadius_BL > 0
        ) {
            mRadiusArr[0] = mCornerRadius_TL.toFloat()
            mRadiusArr[1] = mCornerRadius_TL.toFloat()
            mRadiusArr[2] = mCornerRadius_TR.toFloat()
            mRadiusArr[3] = mCornerRadius_TR.toFloat()
            mRadiusArr[4] = mCornerRadius_BR.toFloat()
            mRadiusArr[5] = mCornerRadius_BR.toFloat()
            mRadiusArr[6] = mCornerRadius_BL.toFloat()
            mRadiusArr[7] = mCornerRadius_BL.toFloat()
            gd.cornerRadii = mRadiusArr
        } else {
            gd.cornerRadius = mCornerRadius.toFloat()
        }
        // A stroke width of 0 draws no visible border.
        gd.setStroke(mStrokeWidth, strokeColor)
    }

    /**
     * 配置背景颜色选择器
     */
    fun setBgSelector() {
        val bg = StateListDrawable()
        // In ripple mode only the normal drawable is used, so the stroke press colour has no
        // effect. The ripple colour comes from getPressedColorSelector.
        if (mIsRippleEnable) {
            setDrawable(gd_background, mBackgroundColor, mStrokeColor)
            val colorStateList = getPressedColorSelector(
                mBackgroundColor,
                mBackgroundPressColor
            )
            // With a null mask the ripple is bounded by its content layer, gd_background.
            val rippleDrawable = RippleDrawable(colorStateList, gd_background, null)
            view.background = rippleDrawable
        } else {
            // default
            setDrawable(gd_background, mBackgroundColor, mStrokeColor)
            // The negated state matches whenever the view is not pressed.
            bg.addState(intArrayOf(-android.R.attr.state_pressed), gd_background)
            // The pressed layer is added when either press colour is set, and an unset one falls
            // back to the normal colour. For example, setting only the stroke press colour keeps
            // the normal fill and swaps just the border colour.
            if (mBackgroundPressColor != Int.MAX_VALUE || mStrokePressColor != Int.MAX_VALUE) {
                // 如果设置了按下的背景颜色提交选择器
                val mBackgroundPressColorTemp =
                    if (mBackgroundPressColor == Int.MAX_VALUE) mBackgroundColor else mBackgroundPressColor
                val mStrokePressColorTemp =
                    if (mStrokePressColor == Int.MAX_VALUE) mStrokeColor else mStrokePressColor
                setDrawable(gd_background_press, mBackgroundPressColorTemp, mStrokePressColorTemp)
                bg.addState(intArrayOf(android.R.attr.state_pressed), gd_background_press)
            }
            // 颜色选择器
            view.background = bg
        }
        // Only the text colour's default is kept for the unpressed state, so any other state
        // colours the TextView already had are replaced.
        if (view is TextView && mTextPressColor != Int.MAX_VALUE) {
            val textColor = view.textColors
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_pressed)
                ),
                intArrayOf(textColor.defaultColor, mTextPressColor)
            )
            view.setTextColor(colorStateList)
        }
    }

    /**
     * 按下状态的颜色选择器
     */
    private fun getPressedColorSelector(
        normalColor: Int,
        pressedColor: Int
    ): ColorStateList {
        // ColorStateList uses the first state set that matches, so the empty set, which matches
        // everything, must come last as the normal colour.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf()
            ),
            intArrayOf(
                pressedColor,
                pressedColor,
                pressedColor,
                normalColor
            )
        )
    }

    fun setBackgroundColor(backgroundColor: Int) {
        mBackgroundColor = backgroundColor
        setBgSelector()
    }

    fun setBackgroundPressColor(backgroundPressColor: Int) {
        mBackgroundPressColor = backgroundPressColor
        setBgSelector()
    }

    /**
     * The value passes through getDp before it is stored as pixels.
     */
    fun setCornerRadiusDp(cornerRadius: Int) {
        mCornerRadius = getDp(cornerRadius)
        setBgSelector()
    }

    fun setStrokeWidthDp(strokeWidth: Int) {
        mStrokeWidth = getDp(strokeWidth)
        setBgSelector()
    }

    /**
     * This converts through getDp just like setCornerRadiusDp.
     */
    fun setCornerRadius(cornerRadius: Int) {
        mCornerRadius = getDp(cornerRadius)
        setBgSelector()
    }

    /**
     * Unlike setStrokeWidthDp, the width is stored as given, in pixels.
     */
    fun setStrokeWidth(strokeWidth: Int) {
        mStrokeWidth = strokeWidth
        setBgSelector()
    }

    fun setStrokeColor(strokeColor: Int) {
        mStrokeColor = strokeColor
        setBgSelector()
    }

    fun setStrokePressColor(strokePressColor: Int) {
        mStrokePressColor = strokePressColor
        setBgSelector()
    }

    fun setTextPressColor(textPressColor: Int) {
        mTextPressColor = textPressColor
        setBgSelector()
    }

    fun setIsRadiusHalfHeight(isRadiusHalfHeight: Boolean) {
        mIsRadiusHalfHeight = isRadiusHalfHeight
        setBgSelector()
    }

    fun setIsWidthHeightEqual(isWidthHeightEqual: Boolean) {
        mIsWidthHeightEqual = isWidthHeightEqual
        setBgSelector()
    }

    /**
     * Stored in pixels. Any positive per-corner value makes setDrawable ignore the uniform radius.
     */
    fun setCornerRadius_TL(cornerRadius_TL: Int) {
        mCornerRadius_TL = cornerRadius_TL
        setBgSelector()
    }

    fun setCornerRadius_TR(cornerRadius_TR: Int) {
        mCornerRadius_TR = cornerRadius_TR
        setBgSelector()
    }

    fun setCornerRadius_BL(cornerRadius_BL: Int) {
        mCornerRadius_BL = cornerRadius_BL
        setBgSelector()
    }

    fun setCornerRadius_BR(cornerRadius_BR: Int) {
        mCornerRadius_BR = cornerRadius_BR
        setBgSelector()
    }

    /**
     * Like setCornerRadius_TL, but the value passes through getDp first.
     */
    fun setCornerRadius_TLDp(cornerRadius_TL: Int) {
        mCornerRadius_TL = getDp(cornerRadius_TL)
        setBgSelector()
    }

    fun setCornerRadius_TRDp(cornerRadius_TR: Int) {
        mCornerRadius_TR = getDp(cornerRadius_TR)
        setBgSelector()
    }

    fun setCornerRadius_BLDp(cornerRadius_BL: Int) {
        mCornerRadius_BL = getDp(cornerRadius_BL)
        setBgSelector()
    }

    fun setCornerRadius_BRDp(cornerRadius_BR: Int) {
        mCornerRadius_BR = getDp(cornerRadius_BR)
        setBgSelector()
    }

    fun getBackgroundColor(): Int {
        return mBackgroundColor
    }

    /**
     * Returns Int.MAX_VALUE when no background press colour has been set.
     */
    fun getBackgroundPressColor(): Int {
        return mBackgroundPressColor
    }

    fun getCornerRadius(): Int {
        return mCornerRadius
    }

    fun getStrokeWidth(): Int {
        return mStrokeWidth
    }

    fun getStrokeColor(): Int {
        return mStrokeColor
    }

    /**
     * Returns Int.MAX_VALUE when no stroke press colour has been set.
     */
    fun getStrokePressColor(): Int {
        return mStrokePressColor
    }

    /**
     * Returns Int.MAX_VALUE when no text press colour has been set.
     */
    fun getTextPressColor(): Int {
        return mTextPressColor
    }

    fun isRadiusHalfHeight(): Boolean {
        return mIsRadiusHalfHeight
    }

    fun isWidthHeightEqual(): Boolean {
        return mIsWidthHeightEqual
    }

    fun getCornerRadius_TL(): Int {
        return mCornerRadius_TL
    }

    fun getCornerRadius_TR(): Int {
        return mCornerRadius_TR
    }

    fun getCornerRadius_BL(): Int {
        return mCornerRadius_BL
    }

    fun getCornerRadius_BR(): Int {
        return mCornerRadius_BR
    }

}
