/*
 * Gson fills each property from the JSON key of the same name, and only zixunServiceEvaluate is
 * fractional, read as a Float.
 */
package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

data class BoardInfo(

    @SerializedName("zixunServiceCount") val zixunServiceCount: Int,
    @SerializedName("zixunServiceEvaluate") val zixunServiceEvaluate: Float,
    @SerializedName("zixunServiceEvaluateCount") val zixunServiceEvaluateCount: Int,
    @SerializedName("zixunServiceTime") val zixunServiceTime: Int,

    @SerializedName("day7PretimeCount") val day7PretimeCount: Int,
    @SerializedName("day7ServiceCount") val day7ServiceCount: Int,

    @SerializedName("day30PretimeCount") val day30PretimeCount: Int,
    @SerializedName("day30ServiceCount") val day30ServiceCount: Int,
)
