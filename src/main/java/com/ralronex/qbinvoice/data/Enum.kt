/*
 * Gson-mapped pair of a code and its display message.
 */
package com.ralronex.qbinvoice.data

import com.google.gson.annotations.SerializedName

data class Enum(
    @SerializedName("code") val code: String,
    @SerializedName("msg") val msg: String
)
