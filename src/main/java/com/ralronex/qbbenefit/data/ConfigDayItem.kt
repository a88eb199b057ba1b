/*
 * Gson builds one day's entry from JSON, mapping the morning and afternoon keys onto the
 * morningItems and afternoonItems lists of ConfigTimeItem.
 */
package com.ralronex.qbbenefit.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class ConfigDayItem(
    @SerializedName("week") val week: String,
    @SerializedName("dayDesc") val dayDesc: String,
    @SerializedName("day") val day: String,
    @SerializedName("month") val month: String,
    @SerializedName("alreadyConfigCount") val alreadyConfigCount: Int, // 当天已经设置了的时间的数量
    @SerializedName("morning") val morningItems: List<ConfigTimeItem>,
    @SerializedName("afternoon") val afternoonItems: List<ConfigTimeItem>,
)
