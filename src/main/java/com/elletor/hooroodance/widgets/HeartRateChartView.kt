/*
 * Draws a heart-rate card for one sport record: a rounded background, a baseline with three
 * vertical grid lines, the highest and lowest heart-rate labels, three time labels, an average
 * label and the heart-rate curve. setInfo stores the record and invalidates. onSizeChanged must
 * run before drawing so that realW, realH and chartRect match the view. Each onDraw parses the
 * record's beatMap JSON again, scales each entry's heart rate to height and its interval to width
 * inside chartRect, and then draws cubic Bézier segments, a straight polyline or a single dot,
 * depending on how many points there are.
 */
package com.elletor.hooroodance.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.example.ext.log
import com.example.ext.logE
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.sp
import com.elletor.watch.bean.HeartListBean
import com.elletor.watch.ext.textBaseLineY
import com.elletor.watch.ext.toDataString
import com.elletor.watch.ext.toFastJson

class HeartRateChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var detailBean: SportGameRecordItemBean? = null
    private var mValueAnimator: ValueAnimator? = null

    /**
     * View size as last reported by onSizeChanged; it stays 0 until the first layout, so the
     * background and the average label depend on it.
     */
    private var realH = 0
    private var realW = 0

    private val bgPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            val colorValue = Color.parseColor("#FFFFF1EE")
            color = colorValue
        }
    }
    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFCD5014")
            textSize = 13.sp.toFloat()
            strokeWidth = 1.dp.toFloat()
            isFakeBoldText = true
        }
    }
    private val linePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#66CD5014")
            strokeWidth = 1.dp.toFloat()
        }
    }
    private val bezierPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF319CBB")
            strokeWidth = 2.dp.toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val avgPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF309CBB")
            textSize = 13.sp.toFloat()
            strokeWidth = 1.dp.toFloat()
            isFakeBoldText = true
        }
    }

    private val marginSpace = 10.dp
    /**
     * Plot area: inset by marginSpace on the left and right, below one text row for the max label,
     * and a fixed 56dp tall. It stays empty until onSizeChanged fills it.
     */
    private var chartRect = Rect()

    /**
     * Line height of textPaint, computed once. It sizes the label rows above and below the plot.
     */
    private val textHeight: Float by lazy {
        textPaint.descent() - textPaint.ascent()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mValueAnimator?.cancel()

        //画背景
        canvas.translate(0f, 0f)
        canvas.drawRoundRect(
            RectF(0f, 0f, realW.toFloat(), realH.toFloat()),
            10.dp.toFloat(),
            10.dp.toFloat(),
            bgPaint,
        )

        //画底线
        canvas.drawLine(
            chartRect.left.toFloat(),
            chartRect.bottom.toFloat(),
            chartRect.right.toFloat(),
            chartRect.bottom.toFloat(),
            linePaint,
        )
        // 画竖线，3等分
        val i = chartRect.width() / 3
        // Draws lines at left, left+w/3 and left+2w/3 only. The right edge gets no line.
        for (index in 0 until 3) {
            canvas.drawLine(
                (chartRect.left + i * index).toFloat(),
                chartRect.top.toFloat(),
                (chartRect.left + i * index).toFloat(),
                chartRect.bottom.toFloat(),
                linePaint,
            )
        }

        // Blank or unparseable beatMap gives null, so the chart falls back to empty-data defaults.
        // A parse failure is logged, not thrown.
        val heartList: List<HeartListBean>? = detailBean?.beatMap?.let {
            if (it.isBlank()) return@let null
            runCatching {
                JSON.parseObject<List<HeartListBean>>(
                    it,
                    object : TypeReference<List<HeartListBean>>() {}
                )
            }.getOrElse {
                it.log()
                null
            }
        }
        heartList?.toFastJson()?.logE()

        //心率高低的动态2单位
        val maxHeartRate = 2 + (heartList?.maxOfOrNull { it.heartRate } ?: 0)
        // Pads the range by 2 on each side, so maxHeartRate - minHeartRate is at least 4 and the y
        // division below never divides by zero. With no data the range is -2..2.
        val minHeartRate = (heartList?.minOfOrNull { it.heartRate } ?: 0) - 2
        //平均心率
        val aveHeart = detailBean?.beatNum ?: 0

        //----------前面准备工作结束----------

        //画y轴的最大值
        textPaint.textAlign = Paint.Align.RIGHT
        // Max value sits right-aligned in the text row above chartRect, offset vertically by
        // textBaseLineY.
        canvas.drawText(
            "${maxHeartRate}",
            chartRect.right.toFloat(),
            marginSpace + textHeight / 2 + textPaint.textBaseLineY,
            textPaint
        )


        val curTime = System.currentTimeMillis()
        // Without a record start time, the labels count from the current time.
        val startTime = detailBean?.startTime ?: curTime
        // Play length in milliseconds, defaulting to 10 seconds. It must match the unit of
        // interval*1000 below so the x positions land inside the width.
        val totalTime = 1000 * (detailBean?.playSecond?.toLong() ?: 10L)
        //X轴时间三等分
        val chunkTime = (totalTime / 3).toLong()

        // 画x轴的时间
        for (index in 0..3) {
            // The slot after the three time labels shows the min heart rate at the right edge,
            // under the baseline.
            if (index == 3) {
                textPaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    "$minHeartRate",
                    chartRect.right.toFloat(),
                    chartRect.bottom.toFloat() + 2.dp + textHeight / 2 + textPaint.textBaseLineY,
                    textPaint
                )
            } else {
                // Time label k is start + k*chunkTime, drawn at grid line k. For example, 10000 ms
                // gives chunkTime 3333, so the labels are start, +3333 and +6666.
                textPaint.textAlign = Paint.Align.LEFT
                canvas.drawText(
                    startTime.plus(chunkTime * index).toDataString("HH:mm"),
                    chartRect.left + i * index.toFloat(),
                    chartRect.bottom.toFloat() + 2.dp + textHeight / 2 + textPaint.textBaseLineY,
                    textPaint
                )
            }
        }

        // Average label sits in the last text row, measured up from the view bottom.
        canvas.drawText(
            context.getString(
                R.string.record_avg_heart_rate_chart,
                aveHeart.toString(),
            ),
            chartRect.left.toFloat(),
            realH.toFloat() - marginSpace - textHeight / 2 + avgPaint.textBaseLineY,
            avgPaint,
        )

        val allPointList = arrayListOf<PointF>()
        val allControlPointList = arrayListOf<PointF>()


        //左下角为零点开始画图
        canvas.save()
        // Moves the origin to the plot's bottom-left, so higher rates have negative y.
        canvas.translate(chartRect.left.toFloat(), chartRect.bottom.toFloat())
        val spaceHeight = maxHeartRate - minHeartRate

        heartList?.forEach {
            // y is the rate's share of the padded range times the height. For example, rates
            // 80..100 give range 78..102; then 90 maps to -(h*12/24) = -h/2.
            val y = -(chartRect.height() * (it.heartRate - minHeartRate).toFloat() / spaceHeight)
            // 根据时间差计算X坐标
            val x = chartRect.width().toFloat() * (it.interval * 1000) / totalTime
            // x is interval seconds as a share of totalTime. For example, interval 30 with
            // playSecond 60 gives width*30000/60000, which is half the width.
            allPointList.add(PointF(x, y))
        }

        //计算所有控制点
        if (allPointList.size >= 3) {
            // Two control points per segment, stored in order, so segment k reads entries 2k and
            // 2k+1.
            for (index in 0 until allPointList.size - 1) {
                // 贝塞尔曲线平滑曲率因子 0.3f
                val pointP1 = allPointList[index]
                val pointP2 = allPointList[index + 1]

                val controlPoint1 = PointF()
                // Control points sit 30% and 70% along the segment in x, at the start and end
                // heights. This keeps the tangent flat at each data point. For example,
                // (0,0)→(100,-50) gives (30,0) and (70,-50).
                controlPoint1.x = pointP1.x + 0.3f * (pointP2.x - pointP1.x)
                controlPoint1.y = pointP1.y

                val controlPoint2 = PointF()
                controlPoint2.x = pointP1.x + (1 - 0.3f) * (pointP2.x - pointP1.x)
                controlPoint2.y = pointP2.y

                allControlPointList.add(controlPoint1)
                allControlPointList.add(controlPoint2)
            }
        }

        // With fewer than 3 points no control points exist, so the curve falls back to simpler
        // shapes.
        if (allControlPointList.isEmpty()) {
            if (allPointList.isNotEmpty()) {
                val path = Path()
                val pointPre = allPointList.first()
                // One point is drawn as a 1dp dot. Two points are joined by a straight line.
                if (allPointList.size == 1) {
                    canvas.drawCircle(
                        pointPre.x,
                        pointPre.y,
                        1.dp.toFloat(),
                        bezierPaint,
                    )
                } else {
                    path.moveTo(pointPre.x, pointPre.y)
                    allPointList.forEach {
                        path.lineTo(it.x, it.y)
                    }
                    canvas.drawPath(path, bezierPaint)
                }
            }
        } else {
            // Each segment is drawn as its own Path from point k to point k+1.
            for (index in 0 until allPointList.size - 1) {
                val startPoint = allPointList[index]
                val endPoint = allPointList[index + 1]

                val controlPoint1 = allControlPointList[index * 2]
                val controlPoint2 = allControlPointList[index * 2 + 1]

                val path = Path()
                path.moveTo(startPoint.x, startPoint.y)
                path.cubicTo(
                    controlPoint1.x,
                    controlPoint1.y,
                    controlPoint2.x,
                    controlPoint2.y,
                    endPoint.x,
                    endPoint.y
                )
                canvas.drawPath(path, bezierPaint)
            }
        }
        // Undoes the origin shift from save(), so later drawing uses view coordinates again.
        canvas.restore()
    }

    /**
     * Passing null clears the data. The next draw then shows only the grid and the default labels.
     */
    fun setInfo(detailBean: SportGameRecordItemBean?) {
        this.detailBean = detailBean
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        realW = w
        // chartRect is rebuilt here from the new width, so the plot follows size changes.
        realH = h

        chartRect.set(
            marginSpace,
            marginSpace + textHeight.toInt(),
            realW - marginSpace,
            marginSpace + textHeight.toInt() + 56.dp
        )
    }
}
