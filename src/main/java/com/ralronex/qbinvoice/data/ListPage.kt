/*
 * Gson-mapped, Serializable page of records with the total count and a mutable current page
 * number.
 */
package com.ralronex.qbinvoice.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListPage<T>(
    @SerializedName("records") val records: List<T>,
    @SerializedName("total") val total: Int,
    @SerializedName("current") var current: Int,
):Serializable
