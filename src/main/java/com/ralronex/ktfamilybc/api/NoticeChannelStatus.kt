/*
 * Represents one notice channel entry, pairing its id and noticeType with integer status and
 * autoCloseStatus values.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class NoticeChannelStatus(
    @SerializedName("id")
    var id: Int,
    @SerializedName("noticeType")
    var noticeType: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("autoCloseStatus")
    var autoCloseStatus: Int
)
