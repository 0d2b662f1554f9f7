// Stand-in for the HMS Core ApiException (Huawei HMS Core SDK).
package com.huawei.hms.common

open class ApiException(val statusCode: Int, message: String? = "HMS stand-in status $statusCode") : Exception(message)
