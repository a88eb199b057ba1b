package com.ralronex.qbinvoice.data

import com.google.gson.annotations.SerializedName

/**
 * 填开发票需要选择的信息
 *
 */
data class InvoiceDataEnum(
    @SerializedName("invoiceContext")
    val invoiceContext: List<Enum> = listOf(),
    @SerializedName("invoiceType")
    val invoiceType: List<Enum> = listOf(),
    @SerializedName("titleType")
    val titleType: List<Enum> = listOf()
)
