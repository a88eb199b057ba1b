package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 资质项
 */
data class ListenerQualificationItem(
    @SerializedName("categoryName") val categoryName: String = "",    // 资质分类名称
    @SerializedName("categoryType") val categoryType: Int = 1,       // 资质分类类型
    @SerializedName("certificateName") val certificateName: String = "",  // 证书名称
    @SerializedName("certificateNo") val certificateNo: String = "",  // 证书编号
    @SerializedName("issuingAuthority") val issuingAuthority: String = "" // 发证机关
)
