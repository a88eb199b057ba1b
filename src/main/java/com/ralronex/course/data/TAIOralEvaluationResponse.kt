/*
 * Top-level oral-evaluation reply, with a status code, message, voice id, nested scoring result
 * and a final flag, mapped by Gson keys.
 */
package com.ralronex.course.data

import com.google.gson.annotations.SerializedName

data class TAIOralEvaluationResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("voice_id")
    val voiceId: String? = null,
    @SerializedName("result")
    val result: TAIOralEvaluationRet?,
    @SerializedName("final")
    val finalResult: Int = 0
)
