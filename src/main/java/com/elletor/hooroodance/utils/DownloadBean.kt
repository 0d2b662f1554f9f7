/*
 * Pairs a download url with its index; DownloadFun compares queued items by url alone.
 */
package com.elletor.hooroodance.utils

data class DownloadBean(
    val url: String,
    val index: Int
)
