/*
 * Gson maps one month's service-time setup: a month string and its ConfigDayItem entries.
 */
package com.ralronex.qbbenefit.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class ServiceTimeConfig(
    @SerializedName("month")
    val month: String,

    @SerializedName("itemList")
    val itemList: List<ConfigDayItem>
) {

}
