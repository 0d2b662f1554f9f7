/*
 * Mutable banner item: a URL flagged as video or not, muted by default.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
data class GameDetailsBannerBean(
    var isVideo: Boolean = false,
    var url: String = "",
    var isMute: Boolean = true
)
