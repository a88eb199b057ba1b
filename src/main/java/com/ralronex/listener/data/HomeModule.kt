/*
 * One home section as Gson reads it, where JSON keys differ from the Kotlin names, such as
 * freeCourse landing in meditationInfo.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, its default stays: an empty list, an empty name, type 0, or a default
 * CourseInfo.
 */
data class HomeModule(
    @SerializedName("testMoreUrl") val testMoreUrl: String? = null,
    @SerializedName("columnName") val moduleName: String = "",
    @SerializedName("columnType") val moduleType: Int = 0,
    @SerializedName("teacherList") val teacherTags: List<TeacherTag> = emptyList(),
    @SerializedName("freeCourse") val meditationInfo: CourseInfo = CourseInfo(),
    @SerializedName("courseList") val psyCourses: List<CourseInfo> = emptyList(),
    @SerializedName("testList") val psyTests: List<TestInfo> = emptyList()
)
