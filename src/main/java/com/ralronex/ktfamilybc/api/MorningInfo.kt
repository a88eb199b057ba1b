/*
 * Holds morning module settings parsed by Gson, where noticeTime and noticeTypeList may be null
 * while dayList is declared non-null.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class MorningInfo(
    @SerializedName("moduleName")
    var moduleName: String,
    @SerializedName("noticeTime")
    var noticeTime: String?,
    @SerializedName("dayList")
    var dayList: List<DayInfo>,
    @SerializedName("noticeTypeList")
    var noticeTypeList: List<NoticeChannelStatus>?,
    @SerializedName("showNoticePoup")
    var showNoticePoup: Int
)
