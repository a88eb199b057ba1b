/*
 * Holds one contract parsed by Gson from JSON; each property is bound through @SerializedName to a
 * key spelled the same way, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.ralronex.invoice.data

import com.google.gson.annotations.SerializedName

/**
 * The identifiers, payee and invoice fields, classNameCite and couldInvoice are var and can be
 * reassigned after parsing; registerDate, classTypeId and the three Float amounts are read-only.
 */
data class Contract(
    @SerializedName("contractId")
    var contractId: String,
    @SerializedName("crmContractNo")
    var crmContractNo: String,
    @SerializedName("payeeMajor")
    var payeeMajor: String,
    @SerializedName("invoiceMajor")
    var invoiceMajor: String,
    @SerializedName("classTypeId")
    val classTypeId: String,
    @SerializedName("classNameCite")
    var classNameCite: String,
    @SerializedName("registerDate")
    val registerDate: String,
    @SerializedName("totalMoney")
    val totalMoney: Float,
    @SerializedName("invoiceMoney")
    val invoiceMoney: Float,
    @SerializedName("couldInvoiceMoney")
    val couldInvoiceMoney: Float,
    @SerializedName("couldInvoice")
    var couldInvoice: Int
)
