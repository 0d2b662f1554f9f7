/*
 * Awaits the request and replaces any Throwable with a BaseResponseOrNullBean whose code is 10000
 * and whose data is null.
 */
package com.elletor.hooroodance.ui.game

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import rxhttp.wrapper.coroutines.Await

suspend fun Await<BaseResponseOrNullBean<Boolean>>.toBaseWithNull(): BaseResponseOrNullBean<Boolean> {
    return try {
        return await()
    }catch (e:Throwable){
        BaseResponseOrNullBean(10000, data = null)
    }
}
