/*
 * Holds one invoice record for JSON conversion with Gson, each property bound to the key named in
 * its SerializedName annotation.
 */
package com.ralronex.invoice.data

import com.google.gson.annotations.SerializedName

/**
 * Only invoiceType, invoiceUpHeadType and invoiceContext are var, so these three can be changed
 * after parsing while every other field stays fixed. Being a data class, copy can also produce a
 * changed record. The five String? fields, from dutyParagraph to invoiceRemark, are the only ones
 * whose declared types allow null.
 */
data class InvoiceDetail(
    @SerializedName("invoiceGroup") val invoiceGroup: Int,
    @SerializedName("invoiceType") var invoiceType: Int,
    @SerializedName("invoiceUpHeadType") var invoiceUpHeadType: Int,
    @SerializedName("invoiceContext") var invoiceContext: Int,
    @SerializedName("invoiceUpHead") val invoiceUpHead: String,
    @SerializedName("dutyParagraph") val dutyParagraph: String?,
    @SerializedName("registerAddress") val registerAddress: String,
    @SerializedName("registerPhone") val registerPhone: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("bankAccount") val bankAccount: String,
    @SerializedName("billMoney") val billMoney: Float,
    @SerializedName("invoiceEmail") val invoiceEmail: String,
    @SerializedName("invoiceFormat") val invoiceFormat: String,
    @SerializedName("invoiceCollectProof") val invoiceCollectProof: String?,
    @SerializedName("invoiceDownloadUrl") val invoiceDownloadUrl: String?,
    @SerializedName("invoiceImgDownloadUrl") val invoiceImgDownloadUrl: String?,
    @SerializedName("createdTime") val createdTime: String,
    @SerializedName("isBill") val isBill: String,
    @SerializedName("cname") val cname: String,
    @SerializedName("invoiceRemark") val invoiceRemark: String?
)
