/*
 * Awaits the request's response and, if awaiting throws anything, returns a response with code
 * 10000 and null data instead.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import rxhttp.wrapper.coroutines.Await

public suspend fun gameVmGetDanceGameListInlinedToBaseWithNull2(await: Await<BaseResponseOrNullBean<String>>): BaseResponseOrNullBean<String> {
	return try {
		await.await()
	} catch (e: Throwable) {
		BaseResponseOrNullBean(10000, data = null)
	}
}
