package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * 更新
 */
@Serializable
data class UpdateBean(
    val force: Int = 0,
    val forcibly: Int = 0,
    val os: String = "Android",
    var present: String = "",
    val versionStatus: Int = 0,
    val vscode: Int = 0,
    var vsnumber: String = "",
    val vsurl: String = ""
)
