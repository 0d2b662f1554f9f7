/*
 * Number picker with minus and plus buttons. XML attributes set the range, step, delay and unit
 * label. setCurrent stores a starting value and builds a CounterHandler for the two buttons, and
 * that handler reports each new value back through onIncrement and onDecrement. Every change goes
 * through setNumUi, which shows the number and switches a button to its unok icon when the value
 * sits on that end of the range.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.ViewGoalsTargetBinding
import com.elletor.watch.base.ext.layoutInflater

class GoalsTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CounterHandler.CounterListener {

    private val mBind by lazy {
        ViewGoalsTargetBinding.inflate(context.layoutInflater, this, true)
    }

    var currentNum = 0
        private set
    private var max = 10
    private var min = 0
    private var step = 1
    private var deley = 50
    private var unitStr = ""

    init {
        // Defaults apply when an attribute is absent: range 0 to 10, step 1, delay 50, empty unit.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoalsTargetView)
        max = typedArray.getInt(R.styleable.GoalsTargetView_target_max, 10)
        min = typedArray.getInt(R.styleable.GoalsTargetView_target_min, 0)
        step = typedArray.getInt(R.styleable.GoalsTargetView_target_step, 1)
        deley = typedArray.getInt(R.styleable.GoalsTargetView_target_deley, 50)
        unitStr = typedArray.getString(R.styleable.GoalsTargetView_target_unit) ?: ""
        typedArray.recycle()
        // This first use of mBind inflates the layout.
        mBind.tvUnit.text = unitStr
    }

    fun setCurrent(current: Int) {
        currentNum = current
        // Until this runs, no handler is built for the buttons; each call builds a new one
        // starting at current.
        CounterHandler.Builder().startNumber(currentNum).incrementalView(mBind.ivPlus)
            .decrementalView(mBind.ivMinus).minRange(min).maxRange(max)
            .counterDelay(deley).counterStep(step).listener(this).build()
        setNumUi()
    }

    override fun onIncrement(view: View?, number: Long) {
        // The handler reports a Long, which is narrowed to Int here.
        currentNum = number.toInt()
        setNumUi()
    }

    override fun onDecrement(view: View?, number: Long) {
        currentNum = number.toInt()
        setNumUi()
    }

    private fun setNumUi() {
        mBind.tvNum.text = currentNum.toString()
        // This uses equality, not a range test. With min 0 and max 10, a value of 10 gives plus
        // the unok icon and leaves minus ok. A value set outside the range leaves both ok.
        mBind.ivMinus.setImageResource(if (currentNum == min) R.drawable.ic_set_goals_left_unok else R.drawable.ic_set_goals_left_ok)
        mBind.ivPlus.setImageResource(if (currentNum == max) R.drawable.ic_set_goals_left_unok else R.drawable.ic_set_goals_left_ok)
    }

}
