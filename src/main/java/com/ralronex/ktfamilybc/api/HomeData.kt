/*
 * Gson model of the home screen data: family title and time, test cards, today's live list and
 * consult ids.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class HomeData(
    val familyTitle: String,
    val familyDateTime: Long,
    val lists: List<HomeTest>,
    @SerializedName("todayLessonLists") val todayLiveList: List<TodayLive>,  // 今日直播列表
    val isHaveFamilyConsult: Int,
    val familyConsultLists: List<Int>
)
