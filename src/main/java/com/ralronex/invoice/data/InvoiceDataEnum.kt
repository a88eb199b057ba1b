/*
 * Groups three lists of code and message pairs that Gson parses, one each for invoice context,
 * invoice group and invoice title type.
 */
package com.ralronex.invoice.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and a key missing
 * from the JSON leaves its list empty instead of null.
 */
data class InvoiceDataEnum(
    @SerializedName("invoiceContext")
    val invoiceContext: List<Enum> = listOf(),
    @SerializedName("invoiceGroup")
    val invoiceGroup: List<Enum> = listOf(),
    @SerializedName("invoiceTitleType")
    val invoiceTitleType: List<Enum> = listOf()
)
