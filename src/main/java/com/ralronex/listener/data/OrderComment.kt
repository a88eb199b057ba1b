package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 订单评价
 */
data class OrderComment(
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("commentType") val commentType: Int = 0,
    @SerializedName("commentContent") val commentContent: String? = null,
    @SerializedName("createdTime") val createdTime: String? = null,
    @SerializedName("commentLevel") val commentLevel: Int = 0
)
