/*
 * Holds one order record as Gson reads it from JSON keys such as sn, title and status; effective
 * date and refund time may be null.
 */
package com.ralronex.course.data

import com.google.gson.annotations.SerializedName

/**
 * hasAgreement is read from the classroomAgreementOpen key and stays null when that key is absent.
 */
data class Order(
    @SerializedName("sn") val sn:String,
    @SerializedName("title") val title: String,
    @SerializedName("largePicture") val largePicture: String,
    @SerializedName("effectiveDate") val effectiveDate: String?,
    @SerializedName("status") val status: String,
    @SerializedName("classroomId") val classroomId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("refundTime") val refundTime: String?,
    @SerializedName("classroomAgreementOpen") val hasAgreement:  String? = null
)
