/*
 * Gson-mapped, Java-serializable record of one circle post, holding author, content, counters,
 * images, course and task ids, audio and an optional catering detail. Counters and the learn and
 * record statuses are var, so the same instance can be updated in place. markLearned and
 * markRecorded set those statuses to 1, and the type checks compare circleType against fixed
 * codes.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CircleItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("circleType")
    val circleType: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userIcon")
    val userIcon: String,
    @SerializedName("circleContent")
    val circleContent: String,
    @SerializedName("circleTime")
    val circleTime: String,
    @SerializedName("commentCount")
    var commentCount: Int,
    @SerializedName("praiseCount")
    var praiseCount: Int,
    @SerializedName("praiseStatus")
    var praiseStatus: Int,
    @SerializedName("imgList")
    val imgList: List<ImageInfo>,
    @SerializedName("courseImg")
    val courseImg: String,
    @SerializedName("courseTitle")
    val courseTitle: String,
    @SerializedName("turnId")
    val turnId: Int,
    @SerializedName("classId")
    val classId: Int,
    @SerializedName("targetId")
    val targetId: Int,
    @SerializedName("lessonId")
    val lessonId: Int,
    @SerializedName("learnStatus")
    var learnStatus: Int,
    @SerializedName("recordStatus")
    var recordStatus: Int,
    @SerializedName("isToday")
    val isToday: Int,
    @SerializedName("taskDay")
    val taskDay: String,
    @SerializedName("auditArtificialStatus")
    val auditArtificialStatus: Int,
    @SerializedName("audioUrl")
    val audioUrl: String,
    @SerializedName("audioLength")
    val audioLength: String,
    @SerializedName("privacyStatus")
    val privacyStatus: Int,
    @SerializedName("dictumContent")
    val dictumContent: String?,//配文
    @SerializedName("cateringDetailDTO")
    val cateringDetail: CateringDetailDTO?,
) : Serializable {
    val isCircleTypeTwo: Boolean
        get() = circleType == 2

    // Matches either code. For example, circleType 6 gives true and 2 gives false.
    fun isCircleTypeSixOrOne(): Boolean {
        return circleType == 6 || circleType == 1
    }

    fun isCircleTypeEight(): Boolean {
        return circleType == 8
    }

    fun markLearned() {
        learnStatus = 1
    }

    fun markRecorded() {
        recordStatus = 1
    }
}
