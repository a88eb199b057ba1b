package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

/**
 * 预约的信息
 */
data class StudentReservedInfo(
    @SerializedName("zxTeaList")
    val zxTeaList: List<ReservedTeacherInfo>,

    @SerializedName("totalCount")
    val totalCount: Int,

    @SerializedName("remainCount")
    val remainCount: Int

)
