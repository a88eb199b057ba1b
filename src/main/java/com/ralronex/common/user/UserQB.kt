package com.ralronex.common.user

import com.google.gson.annotations.SerializedName

/**
 * 用户实体
 */
data class UserQB(
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("userType")
    val role: Int = 0,
    @SerializedName("userIcon")
    val avatar: String = "",
    @SerializedName("userNickname")
    val nickname: String = "",
    @SerializedName("userServeStatus")
    val serviceStatus: Int = 1,
    @SerializedName("userToken")
    val token: String? = "",
    @SerializedName("inviteUrl")
    val inviteUrl: String? = "",
    @SerializedName("imUser")
    val imUser: String = "",
    @SerializedName("imToken")
    val imToken: String = "",
    @SerializedName("huanxinImUser")
    val huanxinImUser: String? = "",
    @SerializedName("huanxinToken")
    val huanxinToken: String? = "",
    @SerializedName(value = "mobile", alternate = ["phone"])
    val mobile: String = "",
    @SerializedName("mobileAes")
    val mobileAes: String = "",
    @SerializedName("userAutograph")
    val userAutograph: String? = "",
    @SerializedName("memberLever")
    val memberLever: Int = 0,
    @SerializedName("memberOverdueStatus")
    val memberOverdueStatus: Int = 0,
    @SerializedName("memberValidity")
    val memberValidity: String? = "",
    @SerializedName("isFirstReceive")
    val isFirstReceive: Int = 0,
    @SerializedName("isService")
    val isService: Int = 0,
    @SerializedName("customerInfo")
    val customerInfo: String? = "",
    @SerializedName("teacherFiled")
    val teacherFiled: List<String>? = null,
    @SerializedName("orderReceive")
    val orderReceive: Int = 1,
    @SerializedName("auditPass")
    val auditPass: Int = 0,
    @SerializedName("showGrade")
    val showGrade: Int = 0,
    @SerializedName("showStudyCenter")
    val showStudyCenter: Int = 0,
    @SerializedName("canOrderReceive")
    val canOrderReceive: Boolean = false,
    @SerializedName("envSwitchRemainingChances")
    val envSwitchRemainingChances: Int = 2,
    @SerializedName("shelfStatus")
    val shelfStatus: Int = 1,
    @SerializedName("commonLanguageState")
    val commonLanguageState: Int = 0,
    @SerializedName("sendOrderState")
    val sendOrderState: Int = 0,
    @SerializedName("noticeFlag")
    val noticeFlag: Int = 0
)
