/*
 * Holds a recipient's name, mobile, region and address fields as read by Gson, plus separate
 * mobileEnc and addressEnc strings.
 */
package com.ralronex.registration.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to empty strings, so an instance can be built with no arguments; Serializable
 * allows Java serialization.
 */
@Stable
data class ReceivingInfo(
    @SerializedName("id") val id: String = "",
    @SerializedName("userName") val userName: String = "",
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("mobileEnc") val mobileEnc: String = "",
    @SerializedName("province") val province: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("area") val area: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("addressEnc") val addressEnc: String = ""
) : Serializable
