/*
 * Gson reads the hasRecordDay JSON array into a list of day strings.
 */
package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

data class ProviderCalender(

    @SerializedName("hasRecordDay")
    val hasRecordDay: List<String>

)
