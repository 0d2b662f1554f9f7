/*
 * Shows string tags as inflated bindings in an overlapping zigzag row and tracks one selected
 * index. Clicking a tag reports the old and new index to the listener, stores the new index and
 * restyles every binding, so only the selected one is large.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.TagContentViewBinding
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.getLayoutInflater
import com.elletor.watch.base.ext.onClick

class TagViewGroup @JvmOverloads constructor(
    val mContext: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : ViewGroup(mContext, attributeSet, def) {

    /**
     * Holds every label passed in, including empty ones, while viewBindingList only gets entries
     * for non-empty labels.
     */
    private val mTagList = mutableListOf<String>()
    private val viewBindingList = mutableListOf<TagContentViewBinding>()

    /**
     * Starts at 0, so the first tag added is drawn as selected.
     */
    private var currentIndex: Int = 0

    /**
     * The default no-op listener lets the click handler call it without a null check.
     */
    var flowLayoutLabelslListener: FlowLayoutLabelslListener = object : FlowLayoutLabelslListener {
        override fun onLabelsClick(oldIndex: Int, newIndex: Int, content: String) {
        }
    }

    private val itemHSpace = getDp(25)
    private val itemVSpace = getDp(20)

    /**
     * isAdd true appends; false drops all labels, views, bindings and the selection first. A null
     * or empty list returns before anything is cleared, even when isAdd is false.
     */
    fun addTags(labels: List<String>?, isAdd: Boolean = true) {
        if (labels.isNullOrEmpty()) {
            return
        }

        if (isAdd) {
            mTagList.addAll(labels)
        } else {
            mTagList.clear()
            removeAllViews()
            currentIndex = 0
            viewBindingList.clear()
            mTagList.addAll(labels)
        }
        labels.forEach {
            if (it.isNotEmpty()) {
                addTagView(it)
            }
        }
    }

    fun addTag(textContent: String?, isAdd: Boolean = true) {
        if (textContent.isNullOrEmpty()) {
            return
        }
        addTags(listOf(textContent), isAdd)
    }

    private fun addTagView(tag: String) {
        val itemViwBinding = TagContentViewBinding.inflate(mContext.getLayoutInflater())
        viewBindingList.add(itemViwBinding)
        itemViwBinding.tvTag.setItalicText(tag)
        // This is fixed at creation; indexOf returns the first match, so a repeated label shares
        // the index of its first occurrence.
        val index = mTagList.indexOf(tag)

        itemViwBinding.viewClick.onClick {
            // The old index is passed before currentIndex is overwritten.
            flowLayoutLabelslListener.onLabelsClick(currentIndex, index, tag)
            currentIndex = index
            changeViewStatus()
        }
        addView(itemViwBinding.root)
        // Restyling after each add gives the new view the unselected look and keeps the current
        // selection highlighted.
        changeViewStatus()
    }

    private fun changeViewStatus() {
        val size = viewBindingList.size
        // If the selected index has no binding, all views keep their current styling.
        if (currentIndex >= size || currentIndex < 0) {
            return
        }

        for (index in viewBindingList.indices) {
            val isSelect = index == currentIndex

            val viewBinding = viewBindingList[index]

            viewBinding.ivTag.setImageResource(if (isSelect) R.drawable.bg_tap_select else R.drawable.bg_tag_unselect)
            viewBinding.tvTag.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isSelect) 23f else 12f
            )
            viewBinding.ivTag.setPadding(
                if (isSelect) 0 else getDp(2),
                if (isSelect) 0 else getDp(2),
                if (isSelect) 0 else getDp(2),
                if (isSelect) 0 else getDp(2)
            )
        }
    }

    /**
     * Sizes the group from the first child alone and assumes all tags share its size. With width
     * 100, itemHSpace 25 and 3 children, the width is 100 + 2 × 75 = 250. With height 100 and
     * itemVSpace 20, the height is 100 + 50 − 20 = 130. With no children, the size from super
     * stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        if (childCount > 0) {
            val childAt = getChildAt(0)
            val width = childAt.measuredWidth
            val height = childAt.measuredHeight
            setMeasuredDimension(
                width + (childCount - 1) * (width - itemHSpace),
                height + height / 2 - itemVSpace
            )
        }
    }

    /**
     * Each child's right edge moves by its width minus itemHSpace, starting from itemHSpace, so
     * neighbours overlap by itemHSpace. With width 100 and itemHSpace 25, the first child spans
     * 0–100 and the second spans 75–175.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var usedLayoutWidth = itemHSpace
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            val measuredWidth = childAt.measuredWidth
            // the child's width also serves as its height here
            val measuredHeight = childAt.measuredWidth

            usedLayoutWidth += measuredWidth - itemHSpace
            // Even children sit at the top; odd ones drop by half their size minus itemVSpace,
            // which gives the zigzag.
            val top = if (index % 2 == 0) {
                getDp(0)
            } else {
                measuredHeight / 2 - itemVSpace
            }

            childAt.layout(
                usedLayoutWidth - measuredWidth,
                top,
                usedLayoutWidth,
                top + measuredHeight
            )
        }
    }

    interface FlowLayoutLabelslListener {
        fun onLabelsClick(oldIndex: Int, newIndex: Int, content: String)
    }
}
