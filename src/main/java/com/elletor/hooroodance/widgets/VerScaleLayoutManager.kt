/*
 * Adds a switch to the scale layout manager that can block vertical scrolling on top of the base
 * class's own check.
 */
package com.elletor.hooroodance.widgets

import com.leochuan.ScaleLayoutManager

class VerScaleLayoutManager(
    builder: ScaleLayoutManager.Builder
) : ScaleLayoutManager(builder) {

    var canScrollVer = true

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && canScrollVer
    }
}
