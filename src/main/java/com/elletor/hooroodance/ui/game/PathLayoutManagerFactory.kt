/*
 * Creates a new PathLayoutManager2 on every call, passing null followed by 1 and 1.
 */
package com.elletor.hooroodance.ui.game

import com.elletor.hooroodance.widgets.pathlayoutmanager.PathLayoutManager2

object PathLayoutManagerFactory : () -> PathLayoutManager2 {
    override fun invoke(): PathLayoutManager2 = PathLayoutManager2(null, 1, 1)
}
