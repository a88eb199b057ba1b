/*
 * Represents one task parsed from JSON with a target id, name, integer status and type, and its
 * circleId is nullable.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("targetId")
    var targetId: Int,
    @SerializedName("taskName")
    var taskName: String,
    @SerializedName("taskStatus")
    var taskStatus: Int,
    @SerializedName("circleId")
    var circleId: Int?,
    @SerializedName("taskType")
    var taskType: Int
)
