/*
 * Holds one qualification or certificate record as kotlinx.serialization maps it to and from JSON,
 * including its review status, rejection reason and limits on when it may next be updated.
 */
package com.ralronex.listener.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes; rejectReason,
 * approvedTime and updateLimitTip become "" when absent but null when sent as null, while
 * updateReasonType is null either way, and a missing category falls back to categoryType 1 with
 * its preset name.
 */
@Serializable
data class Qualification(
    @SerialName("id") val id: Int = 0,
    @SerialName("categoryId") val categoryId: Int = 0,
    @SerialName("categoryName") val categoryName: String = "学历类",
    @SerialName("categoryType") val categoryType: Int = 1,
    @SerialName("certificateName") val certificateName: String = "",
    @SerialName("certificateNo") val certificateNo: String = "",
    @SerialName("certificateNoAes") val certificateNoAes: String = "",
    @SerialName("issuingAuthority") val issuingAuthority: String = "",
    @SerialName("imageUrls") val imageUrls: List<String> = emptyList(),
    @SerialName("status") val status: Int = 0,
    @SerialName("statusDesc") val statusDesc: String = "",
    @SerialName("rejectReason") val rejectReason: String? = "",
    @SerialName("updateReasonType") val updateReasonType: Int? = null,
    @SerialName("updateReasonDesc") val updateReasonDesc: String = "",
    @SerialName("noCertificate") val noCertificate: Boolean = false,
    @SerialName("approvedTime") val approvedTime: String? = "",
    @SerialName("createdTime") val createdTime: String = "",
    @SerialName("canUpdate") val canUpdate: Boolean = false,
    @SerialName("updateLimitTip") val updateLimitTip: String? = "",
    @SerialName("nextUpdateAvailableTime") val nextUpdateAvailableTime: String = ""
)
