/*
 * Page transformer that sets every page's X and Y scale to 1 whatever its position, so pages are
 * shown at full size while the ViewPager2 scrolls.
 */
package com.elletor.hooroodance.widgets

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps every page at the target scale.
 */
class GalleryTransformer : ViewPager2.PageTransformer {
    companion object {
        private const val TARGET_ALPHA = 1.0f
        private const val TARGET_SCALE = 1.0f
    }

    /**
     * Called for each attached page as scrolling changes, and it does not read position.
     */
    override fun transformPage(page: View, position: Float) {
        page.scaleX = TARGET_SCALE
        page.scaleY = TARGET_SCALE
    }
}
