// Stand-in for the WeChat SDK's sign-in (the authorization and the user-info answer behind it): no WeChat app is here, so a sign-in ends with ERR_UNSUPPORT unless a test hands in a user (userInfoForTest).
package com.tencent.mm.opensdk

object WeChatStandIn {
    /** The SDK's error code for a request it cannot carry out. */
    const val ERR_UNSUPPORT = -5

    /** The user-info answer (JSON) of the user who signs in; only a test sets it. */
    @JvmStatic var userInfoForTest: String? = null

    /** Signs in: the user's user-info answer goes to [onUser], else the error code to [onError]. */
    @JvmStatic fun signIn(onUser: (String) -> Unit, onError: (Int) -> Unit) = userInfoForTest?.let(onUser) ?: onError(ERR_UNSUPPORT)
}
