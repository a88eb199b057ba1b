package com.ralronex.course.data.api

import kotlinx.serialization.Serializable

/** SOE 相关凭证 */
@Serializable
data class SOECredentials(
    val tmpSecretId: String = "",
    val tmpSecretKey: String = "",
    val token: String = ""
)
