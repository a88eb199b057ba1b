/*
 * A code and message pair that Gson reads from the JSON keys code and msg.
 */
package com.ralronex.invoice.data

import com.google.gson.annotations.SerializedName

data class Enum(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
