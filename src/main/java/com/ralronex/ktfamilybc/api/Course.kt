/*
 * Gson model of one course with its pictures, required flag, lesson counts and the learner's time
 * and rate progress.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class Course(
    @SerializedName("id") val courseId: Int,  // 课程ID
    val title: String,
    val middlePicture: String,
    val largePicture: String,
    @SerializedName("is_required") val is_required: Int,  // 是否必修
    val lessonNum: Int,
    val learnLessonNum: Int,  // 已学章节数
    val learnLength: Int,
    val totalLength: Int,
    val learnRate: String  // 学习进度
)
