/*
 * Suspends the caller until the permission request resumes the continuation with a Boolean result.
 */
package com.elletor.hooroodance.hw

import com.huawei.wearengine.auth.Permission
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 请求权限协程
 */
suspend fun requestPermissionsSuspend(permissions: Array<Permission>): Boolean {
	// The auth callback and the failure listener both receive this same continuation.
	return suspendCancellableCoroutine { scope ->
		HwHelper.authClient.requestPermission(RequestPermissionsAuthCallback(scope, permissions), *permissions)
			.addOnSuccessListener(HwRequestPermissionsSuccessListener)
			.addOnFailureListener(HwRequestPermissionsFailureListener(scope))

	}
}
