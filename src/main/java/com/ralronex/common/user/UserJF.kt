/*
 * Gson-mapped user profile whose avatar field reads the avatarUrl key. pendingOrderCount,
 * availableCouponCount and member have defaults, while userId, avatar and nickname must be given.
 */
package com.ralronex.common.user

import com.google.gson.annotations.SerializedName

data class UserJF(
    @SerializedName("userId")
    val userId: Int,

    @SerializedName("avatarUrl")
    val avatar: String,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("pendingOrderCount")
    val pendingOrderCount: Int = 0,

    @SerializedName("availableCouponCount")
    val availableCouponCount: Int = 0,

    @SerializedName("member")
    val member: MemberInfo = MemberInfo()
)
