/*
 * Holds one invoice history record as parsed by Gson, each property bound to a JSON key through
 * @SerializedName.
 */
package com.ralronex.invoice.data

import com.google.gson.annotations.SerializedName

/**
 * Only hintMessage is nullable, and it reads the invoiceFailReason key, so renaming the property
 * keeps parsing intact while changing that key breaks it.
 */
data class InvoiceHistory(
    @SerializedName("id") var id: String,
    @SerializedName("invoiceContextMsg") var invoiceContextMsg: String,
    @SerializedName("invoiceGroupMsg") val invoiceGroupMsg: String,
    @SerializedName("invoiceType") var invoiceType: Int,
    @SerializedName("invoiceTypeMsg") var invoiceTypeMsg: String,
    @SerializedName("billMoney") val billMoney: Float,
    @SerializedName("isBillMsg") val isBillMsg: String,
    @SerializedName("createdTime") val createdTime: String,
    @SerializedName("cname") val cname: String,
    @SerializedName("couldReInvoice") var couldReInvoice: Int,
    @SerializedName("invoiceFailReason") var hintMessage: String?
)
