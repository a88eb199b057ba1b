/*
 * Teacher record mapped from JSON by Gson, with every field defaulted and scheduleId defaulting to
 * -1.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

data class Teacher(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("largeAvatar")
    val largeAvatar: String = "",
    @SerializedName("scheduleId")
    val scheduleId: Int = -1,
    @SerializedName("reservationState")
    val reservationState: Int = 0
)
