/*
 * Holds one order record as Gson parses it from JSON, with each property bound to the key named in
 * its SerializedName annotation. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor. Keys missing from the JSON therefore keep these defaults: zero for
 * counts and statuses, and null for text, lists and most amounts.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key walletInfoTypes fills incomeInfos, so a search by property name will miss it. Money
 * fields other than totalRate are nullable Floats, which lets callers tell a missing amount from
 * zero.
 */
data class OrderDetail(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("orderSn")
    val orderSn: String? = null,
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("haveNewRule")
    val haveNewRule: Int = 0,
    @SerializedName("orderDuration")
    val orderDuration: Int = 0,
    @SerializedName("createdTime")
    val createdTime: String? = null,
    @SerializedName("orderServeEndTime")
    val orderServeEndTime: String? = null,
    @SerializedName("couponName")
    val couponName: String? = null,
    @SerializedName("orderPaymentAmount")
    val orderPaymentAmount: Float? = null,
    @SerializedName("summaryStatus")
    val summaryStatus: Int = 0,
    @SerializedName("orderComment")
    val orderComment: List<OrderComment>? = null,
    @SerializedName("orderServeStatus")
    val orderServeStatus: Int = 0,
    @SerializedName("walletStatus")
    val walletStatus: Int = 0,
    @SerializedName("totalMoney")
    val totalMoney: Float? = null,
    @SerializedName("baseMoney")
    val baseMoney: Float? = null,
    @SerializedName("addMoney")
    val addMoney: Float? = null,
    @SerializedName("totalRate")
    val totalRate: Float = 0.0f,
    @SerializedName("walletInfoTypes")
    val incomeInfos: List<IncomeInfo>? = null,
    @SerializedName("stageStartMin")
    val stageStartMin: Int = 0,
    @SerializedName("stageEndMin")
    val stageEndMin: Int = 0,
    @SerializedName("stageTypes")
    val stageTypes: List<Int>? = null,
    @SerializedName("stageTypeNames")
    val stageTypeNames: List<String>? = null,
)
