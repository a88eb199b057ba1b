/*
 * Holds one teacher's profile as Gson reads it from JSON. Each property is bound to its wire key
 * by SerializedName, so the Kotlin names can differ from the keys: the id key fills teacherId.
 * TeacherTag groups lists of these profiles under one first-level tag.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call. Keys
 * absent from the JSON then keep these values: for example, teacherId stays 0 and showServiceCount
 * stays "100+".
 */
data class TeacherInfo(
    /** 老师 ID */
    @SerializedName("id")
    val teacherId: Int = 0,

    /** 老师 IM ID */
    @SerializedName("teaImId")
    val teaImId: String? = null,

    /** 老师状态 */
    @SerializedName("teacherStatus")
    val teacherStatus: Int = 0,

    /** 老师头像 */
    @SerializedName("userIcon")
    val userIcon: String = "",

    /** 老师昵称 */
    @SerializedName("userNickname")
    val userNickname: String = "",

    /** 老师个性签名 */
    @SerializedName("userAutograph")
    val userAutograph: String = "",

    /** 展示价格 */
    @SerializedName("showPrice")
    val showPrice: String = "",

    /** 原价 */
    @SerializedName("oldPrice")
    val oldPrice: String = "",

    /** 教学领域标签列表 */
    @SerializedName("teacherFiled")
    val teacherFiled: List<String>? = null,

    /** 服务人数展示 */
    @SerializedName("showServiceCount")
    val showServiceCount: String = "100+",

    /** 服务评价 */
    @SerializedName("serviceEvaluate")
    val serviceEvaluate: Int = 0,

    /** 复购数展示 */
    @SerializedName("showRepurCount")
    val showRepurCount: String = "100+",

    /** 是否有三节课 */
    @SerializedName("haveThreeCourse")
    val haveThreeCourse: Int = 0,

    /** 是否有四节课 */
    @SerializedName("haveFourCourse")
    val haveFourCourse: Int = 0,
)
