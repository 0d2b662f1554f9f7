/*
 * Builds a reusable app bar with a left icon, a title, a right icon and right text, all inflated
 * into this FrameLayout. The init block reads the TitleView XML attributes into private fields,
 * then applies them to the bound views. It also sizes the bar for the status bar, wires the clicks
 * and lays out the title. Afterwards each chainable setter updates both the field and the matching
 * view and returns this. Only setTitleGravity rebuilds the constraints again.
 */
package com.elletor.watch.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.elletor.watch.R
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.getLayoutInflater
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.setPaddingHorizontal
import com.elletor.watch.base.ext.setTextBold
import com.elletor.watch.base.ext.setViewHeight
import com.elletor.watch.base.ext.setViewMarginTop
import com.elletor.watch.base.ext.setViewWidth
import com.elletor.watch.base.ext.show
import com.elletor.watch.base.ext.visibleOrGone
import com.elletor.watch.databinding.AppBarViewBinding

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; every view
     * accessor below reads from this binding.
     */
    private val mBind = AppBarViewBinding.inflate(context.getLayoutInflater(), this, true)

    //事件点击监听
    private var leftViewClick: OnClickListener? = null
    private var rightViewClick: OnClickListener? = null
    /**
     * A null listener leaves that tap doing nothing, unlike the left view, which falls back to
     * back navigation.
     */
    private var rightTextClick: OnClickListener? = null

    private var showInStatusBar = false
    /**
     * Total pixel height given to the bar by showInBar, readable outside but set only here.
     */
    var barHeight: Int = 0
        private set

    private var titlesBold = true

    private var titleText: String? = null
    /**
     * -1 marks "not set": resource ids are applied only when not -1, and sizes only when above 0.
     */
    private var leftIconRes = -1
    private var leftIconWidth = -1
    private var leftIconHeight = -1
    private var leftIconShow = true
    private var titleColor = Color.BLACK
    private var titleSize = -1
    /**
     * Any XML value other than 1 ends up in the centred layout, because setTextGravity checks only
     * for 1.
     */
    private var titleGravity = 0        //0：center  1：left

    private var rightText: String? = null
    private var showRightText = false
    private var rightTextColor = Color.parseColor("#666666")
    private var rightTextSize = -1
    private var rightIconRes = -1
    private var rightIconWidth = -1
    private var rightIconHeight = -1
    private var rightIconShow = false

    private var titleBg: Drawable? = null

    //左侧View
    val leftView get() = mBind.leftView
    val titleView get() = mBind.tvTitle
    /**
     * 右侧文案
     */
    val rightTextView get() = mBind.tvRight

    init {
        // Attributes are read once here; later setters change the fields directly.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        showInStatusBar = typedArray.getBoolean(R.styleable.TitleView_titles_in_status_bar, false)
        titlesBold = typedArray.getBoolean(R.styleable.TitleView_titles_text_bold, true)

        titleText = typedArray.getString(R.styleable.TitleView_titles_text)
        leftIconRes = typedArray.getResourceId(R.styleable.TitleView_titles_left_icon, -1)
        leftIconWidth = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_left_icon_width, -1)
        leftIconHeight = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_left_icon_height, -1)

        leftIconShow = typedArray.getBoolean(R.styleable.TitleView_titles_left_icon_show, true)
        titleColor = typedArray.getColor(R.styleable.TitleView_titles_text_color, Color.BLACK)
        titleSize = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_text_size, -1)
        titleGravity = typedArray.getInt(R.styleable.TitleView_titles_text_gravity, 0)

        rightText = typedArray.getString(R.styleable.TitleView_titles_right_text)
        showRightText = typedArray.getBoolean(R.styleable.TitleView_titles_right_text_show, false)
        rightTextColor = typedArray.getColor(R.styleable.TitleView_titles_right_text_color, Color.parseColor("#666666"))
        rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_right_text_size, -1)

        rightIconRes = typedArray.getResourceId(R.styleable.TitleView_titles_right_icon, -1)
        rightIconWidth = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_right_icon_width, -1)
        rightIconHeight = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_right_icon_height, -1)
        rightIconShow = typedArray.getBoolean(R.styleable.TitleView_titles_right_icon_show, false)

        // An XML android:background takes precedence; otherwise the title_background colour
        // resource fills the bar.
        titleBg = typedArray.getDrawable(R.styleable.TitleView_android_background)
        if (titleBg != null) {
            background = titleBg
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.title_background))
        }

        // Runs during construction, so barHeight is already valid when the constructor returns.
        showInBar(showInStatusBar)
        mBind.tvTitle.text = titleText ?: ""
        mBind.tvTitle.setTextBold(titlesBold)
        mBind.tvTitle.setTextColor(titleColor)
        // Dimensions arrive already in pixels, so the size is applied with COMPLEX_UNIT_PX; for
        // example, 18sp at scaled density 2 arrives as 36 and stays 36px.
        if (titleSize != -1) {
            mBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        mBind.tvRight.setTextColor(rightTextColor)
        if (rightTextSize != -1) {
            mBind.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
        }
        mBind.tvRight.text = rightText ?: ""
        mBind.tvRight.show(showRightText)
        if (leftIconRes != -1) {
            mBind.leftView.setImageResource(leftIconRes)
        }
        // A width of 0 or -1 keeps the size given by the layout file.
        if (leftIconWidth > 0) {
            mBind.leftView.setViewWidth(leftIconWidth)
        }
        if (leftIconHeight > 0) {
            mBind.leftView.setViewWidth(leftIconHeight)
        }

        if (rightIconRes != -1) {
            mBind.ivRight.setImageResource(rightIconRes)
        }
        if (rightIconWidth > 0) {
            mBind.ivRight.setViewWidth(rightIconWidth)
        }
        if (rightIconHeight > 0) {
            mBind.ivRight.setViewWidth(rightIconHeight)
        }
        mBind.ivRight.visibleOrGone(rightIconShow)
        mBind.leftView.visibleOrGone(leftIconShow)

        //点击事件
        mBind.leftView.onClick {
            // A custom listener replaces the default. With none set, a tap calls onBackPressed
            // only when the context is itself an Activity, so a ContextWrapper around one makes
            // the tap do nothing.
            leftViewClick?.onClick(it)
            //没有设置自定义事件
            if (leftViewClick == null) {
                if (context is Activity) {
                    context.onBackPressed();
                }
            }
        }
        // Listeners are read at tap time, so setters called after construction still take effect.
        mBind.ivRight.onClick {
            rightViewClick?.onClick(it)
        }
        mBind.tvRight.onClick {
            rightTextClick?.onClick(it)
        }

        // Applied last, once titleGravity has been read from the attributes.
        setTextGravity()
    }


    /**
     * 根据titleGravity更新标题的约束
     */
    private fun setTextGravity() {
        // Cloning copies titleRoot's current constraints, so applyTo writes back everything
        // unchanged plus the edits below.
        val set = ConstraintSet()
        set.clone(mBind.titleRoot)
        // Left alignment chains the title after left_view with a 12dp margin, or 15dp when
        // left_view is GONE, and no horizontal padding.
        if (titleGravity == 1) {
            mBind.tvTitle.setPaddingHorizontal(0, 0)
            set.connect(R.id.tvTitle, ConstraintSet.START, R.id.left_view, ConstraintSet.END)
            set.setGoneMargin(R.id.tvTitle, ConstraintSet.START, 15.dp)
            set.setMargin(R.id.tvTitle, ConstraintSet.LEFT, 12.dp)
        } else {
            // Resets the margins the left branch may have set, so switching back leaves no stale
            // offset. The title is then pinned to both parent edges with 45dp padding on each
            // side.
            set.setGoneMargin(R.id.tvTitle, ConstraintSet.LEFT,0.dp)
            set.setMargin(R.id.tvTitle, ConstraintSet.LEFT,0.dp)

            mBind.tvTitle.setPaddingHorizontal(45.dp,45.dp)
            set.connect(R.id.tvTitle, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(R.id.tvTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }

        set.applyTo(mBind.titleRoot)
    }

    /**
     * Stores the text as a String and shows an empty title for null.
     */
    fun setTitleText(titleText: CharSequence?): TitleView {
        this.titleText = titleText?.toString()
        mBind.tvTitle.text = titleText ?: ""
        return this
    }

    /**
     * 设置右侧文本
     */
    fun setRightTextStr(titleText: CharSequence?): TitleView {
        // Despite the parameter name, this sets only the right-hand text; null shows an empty
        // string.
        this.rightText = titleText?.toString()
        mBind.tvRight.text = titleText ?: ""
        return this
    }

    /**
     * 设置左侧View的点击事件
     */
    fun setOnLeftViewClick(leftViewClick: OnClickListener?): TitleView {
        // Passing null restores the default back-press behaviour of the left view.
        this.leftViewClick = leftViewClick
        return this
    }

    /**
     * 设置右侧View的点击事件
     */
    fun setOnRightViewClick(rightViewClick: OnClickListener?): TitleView {
        this.rightViewClick = rightViewClick
        return this
    }

    /**
     * 设置右侧文案的点击事件
     */
    fun setOnRightTextClick(rightViewClick: OnClickListener?): TitleView {
        this.rightTextClick = rightViewClick
        return this
    }

    /**
     * 设置左侧Icon的显示/隐藏
     */
    fun showLeftIcon(visible: Boolean): TitleView {
        // With left alignment, hiding the icon switches the title to its 15dp gone margin.
        this.leftIconShow = visible
        mBind.leftView.visibleOrGone(visible)
        return this
    }

    /**
     * 设置标题的对齐方式
     */
    fun setTitleGravity(titleGravity: TitleGravity): TitleView {
        // Maps the enum onto the 0/1 codes used by the XML attribute, then rebuilds the
        // constraints, since init applied them only once.
        this.titleGravity = when (titleGravity) {
            TitleGravity.CENTER -> 0
            TitleGravity.LEFT -> 1
        }
        setTextGravity()
        return this
    }

    /**
     * true：显示在状态栏下面
     */
    fun showInBar(showInStatusBar: Boolean): TitleView {
        this.showInStatusBar = showInStatusBar
        // Example with a 24px status bar and a 56px action bar: true gives a top margin of 0 and a
        // height of 56; false gives a top margin of 24 and a height of 80. In each case barHeight
        // records that same total.
        val barH = BarUtils.getStatusBarHeight()
        val barH2 = BarUtils.getActionBarHeight()
        if (showInStatusBar) {
            mBind.titleRoot.setViewMarginTop(0)
            setViewHeight(barH2, -1)
            barHeight = barH2
        } else {
            mBind.titleRoot.setViewMarginTop(barH)
            setViewHeight(barH2 + barH, -1)
            barHeight = barH2 + barH
        }
        return this
    }

    /**
     * 设置标题的字色
     */
    fun setTextColor(@ColorInt titleColor: Int): TitleView {
        // Applies only to the title; the right text keeps its own colour via setRightTextColor.
        this.titleColor = titleColor
        mBind.tvTitle.setTextColor(this.titleColor)
        return this
    }

    /**
     * 设置右侧文案的字色
     */
    fun setRightTextColor(@ColorInt rightTextColor: Int): TitleView {
        this.rightTextColor = rightTextColor
        mBind.tvRight.setTextColor(this.rightTextColor)
        return this
    }

    /**
     * 设置左侧View的图标
     */
    fun setLeftIconRes(@DrawableRes iconRes: Int): TitleView {
        // Unlike init, the value is applied without a -1 check, so callers must pass a real
        // drawable id.
        this.leftIconRes = iconRes
        mBind.leftView.setImageResource(this.leftIconRes)
        return this
    }

    /**
     * 设置右侧View的图标
     */
    fun setRightIconRes(@DrawableRes iconRes: Int): TitleView {
        this.rightIconRes = iconRes
        mBind.ivRight.setImageResource(this.rightIconRes)
        return this
    }

    fun showRightIcon(visible: Boolean): TitleView {
        this.rightIconShow = visible
        mBind.ivRight.visibleOrGone(visible)
        return this
    }

    /**
     * 设置右侧文案的显示/隐藏
     */
    fun showRightText(visible: Boolean): TitleView {
        this.showRightText = visible
        // Stores the state as well, so the field matches what the view shows.
        mBind.tvRight.visibleOrGone(visible)
        return this
    }
}
