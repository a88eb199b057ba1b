/*
 * Gson-mapped pair of Int protocol-read flags. Unlike the other models here, it is not
 * Serializable.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class ClassInfo(
    @SerializedName("isReadClassroomProtocol")
    val isReadClassroomProtocol: Int,
    @SerializedName("isReadInsuranceProtocol")
    val isReadInsuranceProtocol: Int
) {
}
