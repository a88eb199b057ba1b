/*
 * Holds a Gson-read summary of two counts, a nearest exam time string and two tip texts.
 */
package com.ralronex.registration.data

import com.google.gson.annotations.SerializedName

/**
 * Fields absent from the JSON stay null.
 */
data class ExamCenterSummary(
    @SerializedName("unregisteredCount") val unregisteredCount: Int? = null,
    @SerializedName("registeredPendingCount") val registeredPendingCount: Int? = null,
    @SerializedName("nearestExamTime") val nearestExamTime: String? = null,
    @SerializedName("openSignupTip") val openSignupTip: String? = null,
    @SerializedName("nearestExamTip") val nearestExamTip: String? = null
)
