package com.ralronex.registration.data

import com.google.gson.annotations.SerializedName

/**
 * 已报名考试数据类
 */
data class RegisteredData(
    @SerializedName("id")
    val id: String,
    
    @SerializedName("certificateName")
    val certificateName: String,
    
    @SerializedName("certificateAgency")
    val certificateAgency: String,
    
    @SerializedName("examName")
    val examName: String,
    
    @SerializedName("examTime")
    val examTime: String,
    
    @SerializedName("examStatus")
    val examStatus: Int,
    
    @SerializedName("certificateQueryUrl")
    val certificateQueryUrl: String?,
    
    @SerializedName("examUrl")
    val examUrl: String?,
    
    @SerializedName("examAccount")
    val examAccount: String?,
    
    @SerializedName("examPassword")
    val examPassword: String?,
    
    @SerializedName("courierName")
    val courierName: String?,
    
    @SerializedName("trackingNumber")
    val trackingNumber: String?,
    
    @SerializedName("addressId")
    var addressId: String?
)
