// Stand-in for the com.template.image Glide module entry (image loading wrapper on Glide).
package com.template.image.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object IGlideModule { @JvmStatic fun with(context: Context): RequestManager = Glide.with(context) }
