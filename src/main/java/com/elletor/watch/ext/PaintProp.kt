/*
 * Property form of getTextBaseLineY(), computed from the paint on each read.
 */
package com.elletor.watch.ext

import android.graphics.Paint

val Paint.textBaseLineY: Float
    get() = getTextBaseLineY()
