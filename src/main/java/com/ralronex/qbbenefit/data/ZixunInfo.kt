package com.ralronex.qbbenefit.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 资讯信息
 * */
@Stable
data class ZixunInfo(
    @SerializedName("showType")
    val showType: Int = 0,      // 展示类型
    @SerializedName("showIcon")
    val showIcon: String = "",  // 资讯图标
    @SerializedName("showNickname")
    val showNickname: String = "", // 资讯昵称
    @SerializedName("showTime")
    val showTime: String = "",  // 咨询日期
    @SerializedName("beginRemainTime")
    val beginRemainTime: Int = 0, // 开始剩余时间
    @SerializedName("zixunStatus")
    val zixunStatus: Int = 0,   // 咨询状态
    @SerializedName("zixunId")
    val zid: Int = 0            // 咨询ID
) : Serializable
