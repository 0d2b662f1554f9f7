// Stand-in for the Toaster custom layout style (Toaster library): the layout's android.R.id.message TextView shows the text.
package com.hjq.toast.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class CustomToastStyle(private val layoutId: Int) {
    fun createView(context: Context, text: CharSequence?): View =
        LayoutInflater.from(context).inflate(layoutId, null).also { it.findViewById<TextView>(android.R.id.message)?.text = text }
}
