/*
 * Gson reads status into originStatus, the only mutable property, which defaults to 1 when the
 * class is constructed directly in Kotlin.
 */
package com.ralronex.qbbenefit.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class ConfigTimeItem(
    @SerializedName("timeTemplateId") val timeTemplateId: Int, // 模板id
    @SerializedName("timeShowText") val timeShowText: String,
    @SerializedName("status") var originStatus: Int = 1,
    )
