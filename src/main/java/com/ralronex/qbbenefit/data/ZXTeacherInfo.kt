package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

/**
 * 在线老师
 * */
data class ZXTeacherInfo(
    @SerializedName("zxTeaId")
    val zxTeaId: Int,           // 老师ID
    @SerializedName("userIcon")
    val userIcon: String,       // 头像
    @SerializedName("userNickname")
    val userNickname: String,   // 昵称
    @SerializedName("serviceCount")
    val serviceCount: String,   // 服务人数
    @SerializedName("serviceEvaluate")
    val serviceEvaluate: String,// 服务评价
    @SerializedName("teacherFiled")
    val teacherFiled: List<String>?  // 擅长领域
)
