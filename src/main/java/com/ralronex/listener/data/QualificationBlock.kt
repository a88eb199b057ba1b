package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 资质数据块
 * 结构：{ realNameVerified, realName, showEmpty, qualifications[] }
 */
data class QualificationBlock(
    @SerializedName("realNameVerified") val realNameVerified: Boolean = false,
    @SerializedName("realName") val realName: String = " ",
    @SerializedName("showEmpty") val showEmpty: Boolean = false,
    @SerializedName("qualifications") val qualifications: List<ListenerQualificationItem>? = null,
)
