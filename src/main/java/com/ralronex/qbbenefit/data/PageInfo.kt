package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

/**
 * 分页信息
 */

data class PageInfo(

    @SerializedName("zxTeaListPage")
    val zxTeaListPage: PageList,
    @SerializedName("zxVer")
    val zxVer: Int

)
