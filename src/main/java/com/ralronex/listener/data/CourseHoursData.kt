/*
 * Pairs the total and completed course-hour counts with the per-course CourseHour list. That list
 * is nullable, so callers must handle both null and an empty list.
 */
package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class CourseHoursData(
    @SerializedName("totalCourseHours")
    val totalCourseHours: Int,
    @SerializedName("completedCourseHours")
    val completedCourseHours: Int,
    @SerializedName("courseHourItems")
    val courseHourItems: List<CourseHour>?
)
