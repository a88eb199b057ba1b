/*
 * Holds a password change request that Gson serializes under the given keys, with changType set to
 * 1 unless passed.
 */
package com.ralronex.userauth.data

import com.google.gson.annotations.SerializedName

data class UpdatePasswordReq(


     @SerializedName("changType")
     val changType: Int = 1,
    @SerializedName("phone")
    val phone: String,

    @SerializedName("info")
    val info: String?,

    @SerializedName("newPwd")
    val newPwd: String

    )
