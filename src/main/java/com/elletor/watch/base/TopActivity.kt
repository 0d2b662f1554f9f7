/*
 * Reads getTopActivity() afresh on every access; the result may be null.
 */
package com.elletor.watch.base

import android.app.Activity

val topActivity: Activity?
    get() = getTopActivity()
