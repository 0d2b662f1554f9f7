/*
 * Failure side of the permission request: it shows the error and resumes the waiting coroutine
 * with false.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HwRequestPermissionsFailureListener(private val scope: CancellableContinuation<Boolean>) :
	OnFailureListener {
	override fun onFailure(exception: Exception) {
		// 请求权限失败
		HwHelper.showErrorMsg(exception)
		// This false becomes the return value of requestPermissionsSuspend.
		scope.resume(false)
	}

}
