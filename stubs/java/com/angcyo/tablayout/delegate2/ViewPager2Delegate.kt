// Stand-in for DslTabLayout's ViewPager2Delegate (DslTabLayout library): keeps the tab selection and the ViewPager2 page in step.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate private constructor(viewPager: ViewPager2, tabLayout: DslTabLayout, smoothScroll: Boolean) {
    init {
        tabLayout.observeIndexChange { _, toIndex, _, _ ->
            if (viewPager.currentItem != toIndex) viewPager.setCurrentItem(toIndex, smoothScroll)
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position)
            }
        })
    }

    companion object {
        /**
         * A null forceSmoothScroll never animates here; the library then animates only moves to a
         * neighbouring page.
         */
        @JvmStatic fun install(viewPager: ViewPager2, tabLayout: DslTabLayout, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, tabLayout, forceSmoothScroll == true)
    }
}
