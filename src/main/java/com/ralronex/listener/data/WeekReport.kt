/*
 * Describes one weekly report entry parsed from JSON by Gson. Week dates are kept as strings, and
 * check-in progress is checkInDay out of totalDay, alongside a viewBtn flag and reportUrl.
 */
package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so there is no no-argument constructor, and every value must come
 * from the JSON keys named here.
 */
@Stable
data class WeekReport(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("weekNumber")
    val weekNumber: String,
    
    @SerializedName("startDate")
    val startDate: String,
    
    @SerializedName("endDate")
    val endDate: String,
    
    @SerializedName("checkInDay")
    val checkInDay: Int,
    
    @SerializedName("totalDay")
    val totalDay: Int,
    
    @SerializedName("courseInfo")
    val courseInfo: String,
    
    @SerializedName("viewBtn")
    val viewBtn: Boolean,
    
    @SerializedName("reportUrl")
    val reportUrl: String
)
