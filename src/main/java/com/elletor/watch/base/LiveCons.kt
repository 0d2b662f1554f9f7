/*
 * App-wide UnPeekLiveData holders that any screen can post to or observe.
 */
package com.elletor.watch.base

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.elletor.watch.bean.NewGsensorBean

object LiveCons {
    val gameDataBean : UnPeekLiveData<NewGsensorBean>  = UnPeekLiveData()

    val startBatGame : UnPeekLiveData<Pair<Boolean, Boolean>>  = UnPeekLiveData()

}
