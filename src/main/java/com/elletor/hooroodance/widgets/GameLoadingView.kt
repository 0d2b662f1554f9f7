/*
 * Shows a game loading bar in which the bar's fill width and the fill of the centred lyric text
 * both follow one percentage. Callers either pass download progress to setProgress, which maps
 * 0–100 into a random 60–80 range and, on the value 101, animates on to a random 90–95, or start a
 * plain timed animation from 0. setPro turns each percentage into pixel widths. endLoading jumps
 * to 100 and hides the view, and detaching from the window cancels a running animation.
 */
package com.elletor.hooroodance.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.databinding.GameLoadingBinding
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.setViewMarginLeft
import com.elletor.watch.base.ext.setViewMarginRight
import com.elletor.watch.base.ext.setViewWidth
import com.elletor.watch.base.ext.show

/**
 * 游戏加载进度条
 */
class GameLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultAttr: Int = 0
) : FrameLayout(context, attrs, defaultAttr) {

    private val mBind: GameLoadingBinding =
        GameLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    private var animator: ValueAnimator? = null
    private var animator1: ValueAnimator? = null

    /**
     * Upper limit that real download progress is scaled into; it is set to 0 when the animation
     * runs without a download before it.
     */
    private var randomProgress = (60..80).random()
    /**
     * The animation stops here, so only endLoading brings the bar to 100.
     */
    private var maxPro = (90..95).random()
    private val bgBit: Bitmap by lazy { Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888) }
    private var doPro = 0

    init {
        val bglp = mBind.vvBg.layoutParams as ConstraintLayout.LayoutParams
        // Keeps the background's height at 140/203 of the screen width.
        bglp.height = ScreenUtils.getScreenWidth() * 140 / 203
        mBind.vvBg.layoutParams = bglp

        mBind.tvDesc.setItalicText(
            if (LiveConstant.isCamera()) {
                "踩准节拍，完美复刻舞者动作！同步度越高，得分越爆！目标Perfect！"
            } else {
                "请右手佩戴手表/手环，跟着视频中的领舞，镜像模仿视频中的动作，越准得分越高。"
            }
        )
    }


    private var widthAll = -1


    /**
     * 判断是否为下载中加载
     */
    fun setDownText(fromDownEnd: Boolean) {
        mBind.group.show(fromDownEnd)
        if (fromDownEnd) {
            mBind.lrcTextView.setLrc("资源加载中...")
        } else {
            mBind.lrcTextView.setLrc("加载中...")
        }
    }

    fun setStartSvga(isLand: Boolean) {
        if (isLand) {
            mBind.flPro.setViewMarginLeft(42f.dp)
            mBind.flPro.setViewMarginRight(42f.dp)
        }
    }

    @Synchronized
    fun setProgress(progress: Int, fromDownEnd: Boolean) {
        if (fromDownEnd) {
            if (progress < 101) {
                // Scales 0–100 into 0..randomProgress; for example, progress 50 with
                // randomProgress 70 gives 35.
                val pro = (progress.toFloat() * randomProgress / 100).toInt()
                setPro(pro)
            }
            // 101 marks the download as done, and the animation starts from randomProgress so the
            // bar goes on from where the scaled download left it.
            if (progress == 101) {
                setLoadingAni(true)
            }
        } else {
            setLoadingAni()
        }
    }

    fun setLoadingAni(fromDownEnd: Boolean = false) {
        // Only one animation is ever started; later calls do nothing while this field is set.
        if (animator != null) {
            return
        }
        if (!fromDownEnd) {
            randomProgress = 0
        }
        animator = ValueAnimator.ofInt(randomProgress, maxPro)
        animator?.duration = if (fromDownEnd) 1500 else 2500
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener {
            doPro = it.animatedValue as Int
            setPro(doPro)
        }
        animator?.start()
    }


    private fun setPro(doPro: Int) {
        // The width is read on first use because it is 0 before layout; a 0 reading is read again
        // on the next call.
        if (widthAll == -1 || widthAll == 0) {
            widthAll = mBind.flPro.width
        }
        // X position where the centred lyric text starts inside the bar.
        val location = widthAll / 2 - mBind.lrcTextView.selectWidth / 2
        // Pixels of fill that lie past the text's start; for example, widthAll 600 and selectWidth
        // 200 give location 200, and doPro 50 then gives 100, so the text is half filled.
        val widthReal = widthAll * doPro / 100f - location
        if (widthReal > 0) {
            if (widthReal >= mBind.lrcTextView.selectWidth) {
                mBind.lrcTextView.setPercent(1f)
            } else {
                mBind.lrcTextView.setPercent(widthReal / mBind.lrcTextView.selectWidth)
            }
        }
        // Below 5% the fill view keeps its previous width.
        if (doPro >= 5) {
            mBind.font.setViewWidth((widthAll * doPro / 100f).toInt())
        }
    }

    fun endLoading() {
        setPro(100)
        bgBit.recycle()
        this.show(false)
    }

    override fun onDetachedFromWindow() {
        runCatching {
            animator?.cancel()
            animator1?.cancel()
        }
        super.onDetachedFromWindow()
    }
}
