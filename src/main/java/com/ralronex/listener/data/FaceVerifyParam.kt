/*
 * Gson fills these three values from the JSON keys of the same names.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys stay empty or 0.
 */
data class FaceVerifyParam(
    @SerializedName("bizNo") val bizNo: String = "",
    @SerializedName("certifyId") val certifyId: String = "",
    @SerializedName("expireTime") val expireTime: Long = 0L
)
