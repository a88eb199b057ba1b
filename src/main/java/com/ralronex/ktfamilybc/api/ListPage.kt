/*
 * Holds one page of parsed records of any type with its paging fields, and Java serialization
 * succeeds only when each record is serializable.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListPage<T>(
    @SerializedName("records")
    var records: List<T>,
    @SerializedName("size")
    var size: Int,
    @SerializedName("current")
    var current: Int,
    @SerializedName("firstPage")
    var firstPage: Boolean
) : Serializable
