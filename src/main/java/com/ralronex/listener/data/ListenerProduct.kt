package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 倾听者商品
 */
data class ListenerProduct(
    @SerializedName("single") val single: ListenerProductItem? = null,
    @SerializedName("setMeal") val setMeal: List<ListenerProductItem>? = null
)
