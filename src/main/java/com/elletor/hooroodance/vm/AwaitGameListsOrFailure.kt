/*
 * Awaits one grouped game list request and always hands back a response object, either the
 * server's or a failure bean built locally.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.GameLists
import rxhttp.wrapper.coroutines.Await

public suspend fun awaitGameListsOrFailure(
	await: Await<BaseResponseOrNullBean<MutableList<GameLists>>>,
): BaseResponseOrNullBean<MutableList<GameLists>> {
	// Any failure, including a thrown error, becomes code 10000 with null data, so callers never
	// see an exception.
	return try {
		await.await()
	} catch (e: Throwable) {
		BaseResponseOrNullBean(10000, data = null)
	}
}
