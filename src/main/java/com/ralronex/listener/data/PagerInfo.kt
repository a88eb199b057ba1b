/*
 * Holds one page of records of type T; Gson fills size from the JSON key total, not size.
 */
package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class PagerInfo<T>(
    @SerializedName("records")
    val records: List<T>,
    @SerializedName("total")
    val size: Int,
    @SerializedName("current")
    val current: Int,
)
