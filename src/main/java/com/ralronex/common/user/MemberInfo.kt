/*
 * Gson-mapped membership state. Every parameter has a default, so Kotlin generates a no-argument
 * constructor that fills in these defaults.
 */
package com.ralronex.common.user

import com.google.gson.annotations.SerializedName

data class MemberInfo(
    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("memberStatus")
    val memberStatus: Int = 0,

    @SerializedName("expiresAt")
    val expiresAt: String = "",

    @SerializedName("autoRenewStatus")
    val autoRenewStatus: Int = 0
)
