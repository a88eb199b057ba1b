/*
 * Gson reads the publicStatus JSON field into an Int status code.
 */
package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

data class ProviderServiceState(

    @SerializedName("publicStatus")
    val publicStatus: Int,

)
