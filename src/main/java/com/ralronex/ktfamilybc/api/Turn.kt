package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable. weekNum may be absent.
 */
data class Turn(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("isCurrentWeek")
    val isCurrentWeek: Int,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("weekNum")
    val weekNum: Int?,
    /** Above 0 while the turn is locked: its tab can't be chosen. */
    @SerializedName("lockStatus")
    val lockStatus: Int = 0
): Serializable
