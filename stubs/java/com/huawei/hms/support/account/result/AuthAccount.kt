// Stand-in for the HMS account AuthAccount (Huawei HMS account kit).
package com.huawei.hms.support.account.result

/**
 * Always carries a code here, even when none was requested.
 */
class AuthAccount(val unionId: String, val authorizationCode: String = "code-$unionId")
