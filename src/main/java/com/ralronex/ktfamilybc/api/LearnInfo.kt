/*
 * Gson model pairing a practice total with a title.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class LearnInfo(
    @SerializedName("practiceTotal") val practiceTotal: Int,
    val title: String
)
