/*
 * Gson model of one calendar day, with today flag, check-in status, date string and that day's
 * Task list.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class DayInfo(
    @SerializedName("isToday") val isToday: Int,  // 是否是今天
    @SerializedName("clockStatus") val clockStatus: Int,  // 打卡状态
    @SerializedName("taskList") val taskList: List<Task>,  // 当天的任务
    @SerializedName("taskDay") val taskDay: String  // 当天日期
)
