/*
 * Serializable record of one qualification entry; every field has a default, so absent keys decode
 * to zero, empty or null.
 */
package com.ralronex.listener.data.api

import kotlinx.serialization.Serializable

@Serializable
data class QualificationData(
    val categoryId: Int = 0,
    val certificateName: String = "",
    val certificateNo: String = "",
    val id: Int? = null,
    val imageUrls: List<String> = emptyList(),
    val issuingAuthority: String = "",
    val updateReasonType: Int? = null
)
