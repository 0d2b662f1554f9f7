// Stand-in for HMS account AccountAuthParams and its helper (Huawei HMS account kit).
package com.huawei.hms.support.account.request

class AccountAuthParams(val authorizationCode: Boolean = false) {
    companion object { @JvmField val DEFAULT_AUTH_REQUEST_PARAM = AccountAuthParams() }
}

class AccountAuthParamsHelper(private var params: AccountAuthParams) {
    fun setAuthorizationCode() = apply { params = AccountAuthParams(true) }
    fun createParams() = params
}
