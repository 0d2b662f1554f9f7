/*
 * Callback interface that receives NewGsensorBean readings, one per call.
 */
package com.elletor.hooroodance.hw

import com.elletor.watch.bean.NewGsensorBean

interface OnAccData {
    fun accData(hwGsensorBean: NewGsensorBean)
}
