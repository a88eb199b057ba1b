/*
 * Gson-mapped record of one invoice: the order numbers it covers, amount, status and type codes,
 * title, content, remark, receiver email and times.
 */
package com.ralronex.qbinvoice.data

import com.google.gson.annotations.SerializedName

/**
 * invoiceNo, invoicedTime and invoiceUrl are the only nullable fields.
 */
data class InvoiceDetail(
    @SerializedName("id") var id: String,
    @SerializedName("orderNumbers") var orderNumbers: List<String>,
    @SerializedName("invoiceNo") var invoiceNo: String?,
    @SerializedName("amount") var amount: Float,
    @SerializedName("invoicedTime") var invoicedTime: String?,
    @SerializedName("createdTime") var createdTime: String,
    @SerializedName("status") var status: String,
    @SerializedName("invoiceType") var invoiceType: String,
    @SerializedName("titleName") val titleName: String,
    @SerializedName("content") val content: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("receiverEmail") val receiverEmail: String,
    @SerializedName("invoiceUrl") val invoiceUrl: String?,
){

}
