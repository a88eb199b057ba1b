/*
 * Holds one item of the eval module as Gson reads it from JSON, each property bound by
 * @SerializedName to the key of the same name.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is a required constructor parameter with no default, and isFinish and
 * targetResultId are kept as the plain Int values the JSON sends.
 */
data class Test(
    @SerializedName("turnId") val turnId: Int,
    @SerializedName("targetId") val targetId: Int,
    @SerializedName("targetType") val targetType: Int,
    @SerializedName("lessonId") val lessonId: Int,
    @SerializedName("courseId") val courseId: Int,
    @SerializedName("classroomId") val classroomId: Int,
    @SerializedName("lessonTitle") val lessonTitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("middlePicture") val middlePicture: String,
    @SerializedName("testTitle") val testTitle: String,
    @SerializedName("testContent") val testContent: String,
    @SerializedName("testImage") val testImage: String,
    @SerializedName("isFinish") val isFinish: Int,
    @SerializedName("targetResultId") val targetResultId: Int
)
