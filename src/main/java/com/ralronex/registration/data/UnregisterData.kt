package com.ralronex.registration.data

import com.google.gson.annotations.SerializedName

/**
 * 待报名的考试数据类
 */
data class UnregisterData(
    @SerializedName("examId")
    val examId: String,
    
    @SerializedName("certificateName")
    val certificateName: String,
    
    @SerializedName("certificateAgency")
    val certificateAgency: String,
    
    @SerializedName("examName")
    val examName: String,
    
    @SerializedName("signupStartTime")
    val signupStartTime: String,
    
    @SerializedName("signupEndTime")
    val signupEndTime: String,
    
    @SerializedName("signupUrl")
    val signupUrl: String,
    
    @SerializedName("signupButton")
    val signupButton: Int,

    @SerializedName("completeCourseRate")
    val completeCourseRate: Int?,

    @SerializedName("signupDisabledTip")
    val signupDisabledTip: String?,

    // 表单类型，默认为0
    @SerializedName("formType")
    val formType: Int? = 0
)
