// Stand-in for angcyo DslTabLayout (DslTabLayout library): a horizontal LinearLayout whose children are tabs; a tap or setCurrentItem selects one.
package com.angcyo.tablayout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var currentItemIndex = -1
        private set
    private val listeners = mutableListOf<(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit>()

    private val main = Handler(Looper.getMainLooper())

    init { orientation = HORIZONTAL }

    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) { listeners += action }

    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        // Only the children's selected state changes; unlike the DslTabLayout library, no
        // indicator is drawn under the selected tab.
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        listeners.toList().forEach { it(from, index, from == index, fromUser) }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true) }
        if (currentItemIndex < 0) main.post { if (currentItemIndex < 0) setCurrentItem(0) }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (childCount == 0) currentItemIndex = -1
    }
}
