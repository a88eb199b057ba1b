/*
 * Gson fills each property from the JSON key of the same name, with the ids read as Int and both
 * time fields left as unparsed strings.
 */
package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

data class AppointmentInfo(
    @SerializedName("zixunId") val zixunId: Int,
    @SerializedName("studentId") val studentId: Int,
    @SerializedName("studentName") val studentName: String,
    @SerializedName("studentIcon") val studentIcon: String,
    @SerializedName("zixunTime") val zixunTime: String,
    @SerializedName("showTime") val showTime: String,
    @SerializedName("tagName") val tagName: String,
)
