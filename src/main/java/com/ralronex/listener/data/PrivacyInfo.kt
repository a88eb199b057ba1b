/*
 * Holds one privacy policy entry that Gson fills from JSON keys of the same names.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

data class PrivacyInfo(
    @SerializedName("id") val id: String,
    @SerializedName("policyVer") val policyVer: String,
    @SerializedName("policyTitle") val policyTitle: String,
    @SerializedName("policyTime") val policyTime: String,
    @SerializedName("policyContent") val policyContent: String,
    @SerializedName("isNew") private val isNew: Int
) {
    /**
     * Returns the raw integer flag unchanged; no conversion to a boolean is done.
     */
    fun isNew(): Int {
        return isNew
    }
}
