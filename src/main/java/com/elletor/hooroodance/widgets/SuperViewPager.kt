/*
 * Hosts a ViewPager2 from a binding inside a RelativeLayout and forwards the adapter and
 * page-transformer setters to it. Child clipping is turned off, and touches on the wrapper are
 * handed to the pager's first child, so the surrounding area can drive paging.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elletor.hooroodance.databinding.SuperViewpagerLayoutBinding
import com.elletor.watch.base.ext.getLayoutInflater

class SuperViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : RelativeLayout(context, attrs, def) {

    private val mBinding: SuperViewpagerLayoutBinding =
        SuperViewpagerLayoutBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        clipChildren = false
        // This works because mBinding's initializer runs before this init block, so the pager is
        // already inflated and has its first child.
        mBinding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun getViewPager2(): ViewPager2 {
        return mBinding.viewPager2
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches that land on this layout outside the pager are replayed on the pager's first
        // child, and its result decides whether this layout keeps the gesture.
        return mBinding.viewPager2.getChildAt(0).onTouchEvent(event);
    }


    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mBinding.viewPager2.adapter = adapter
    }

    fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer) {
        mBinding.viewPager2.setPageTransformer(pageTransformer)
    }

}
