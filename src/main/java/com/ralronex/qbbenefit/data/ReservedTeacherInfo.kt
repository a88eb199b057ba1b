/*
 * Holds one reserved consultation, pairing its id, time, display time, cancel flag and status with
 * the teacher's id, name, icon and autograph; StudentReservedInfo.zxTeaList holds these.
 */
package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys bind parsing to the JSON names, so properties can be renamed without
 * affecting Gson.
 */
data class ReservedTeacherInfo(
    @SerializedName("zixunId")
    val zixunId: Int,

    @SerializedName("teacherId")
    val teacherId: Int,

    @SerializedName("teacherName")
    val teacherName: String,

    @SerializedName("teacherIcon")
    val teacherIcon: String,

    @SerializedName("teacherautograph")
    val teacherautograph: String,

    @SerializedName("zixunTime")
    val zixunTime: String,

    @SerializedName("showTime")
    val showTime: String,

    @SerializedName("timeCancle")
    val timeCancle: Int,

    @SerializedName("zixunStatus")
    val zixunStatus: Int
)
