/*
 * Holds a course summary mapped from JSON by Gson.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: courseTime fills duration, and courseInfo fills
 * courseDesc.
 */
data class CourseInfo(
    @SerializedName("goodsId")
    val goodsId: Int = 0,
    @SerializedName("courseImg")
    val courseImg: String = "",
    @SerializedName("courseTitle")
    val courseTitle: String = "",
    @SerializedName("courseTime")
    val duration: String = "",
    @SerializedName("courseInfo")
    val courseDesc: String = ""
)
