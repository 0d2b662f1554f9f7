/*
 * Callback with one method that receives drag progress as a Float. Callers define its range.
 */
package com.elletor.hooroodance.widgets

interface DragListener {
    fun onDrag(percent: Float)
}
