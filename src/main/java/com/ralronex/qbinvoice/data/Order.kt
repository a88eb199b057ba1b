/*
 * Holds one order as parsed by Gson, with each JSON key mapped to the property of the same name.
 */
package com.ralronex.qbinvoice.data

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderSn")
    var orderSn: String,
    @SerializedName("productName")
    var productName: String,
    @SerializedName("availableAmount")
    val availableAmount: Float,
    @SerializedName("orderPayTime")
    val orderPayTime: String
)
