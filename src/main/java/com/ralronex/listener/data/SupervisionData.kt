package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

// ==================== 督导报告 ====================
data class SupervisionData(
    @SerializedName("assignTeacher")
    val teacher: Teacher? = null,
    @SerializedName("teachingScheduleDetailDTO")
    val teachingSchedule:List<EasCase>? = null,
    @SerializedName("easCaseReportLists")
    val easCaseLists:List<EasCase>? = null
)
