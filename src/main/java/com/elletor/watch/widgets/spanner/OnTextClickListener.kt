/*
 * Called by a Spanner click span with that span's text and range; Spanner always passes a null
 * tag.
 */
package com.elletor.watch.widgets.spanner

fun interface OnTextClickListener {
    fun onClicked(text: CharSequence, range: Range, tag: Any?)
}
