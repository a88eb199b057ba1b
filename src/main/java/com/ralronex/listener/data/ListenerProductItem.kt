package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 倾听者商品项
 */
data class ListenerProductItem(
    @SerializedName("goodId") val goodId: Int = 0,
    @SerializedName("goodsTitle") val goodsTitle: String = "",
    @SerializedName("servicePrice") val servicePrice: Float = 0f,
    @SerializedName("oldServicePrice") val oldServicePrice: Float = 0f,
    @SerializedName("serviceMark") val serviceMark: String = "",
    @SerializedName("discountType") val discountType: Int = 0,
    @SerializedName("discountInfo") val discountInfo: Float = 0f
)
