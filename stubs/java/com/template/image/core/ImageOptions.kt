// Stand-in for the com.template.image load options (image loading wrapper on Glide).
package com.template.image.core

class ImageOptions {
    var size: OverrideSize? = null
    var roundRadius = 0
    var centerCrop = false
    var roundedCorners = false

    data class OverrideSize(val width: Int, val height: Int)
}
