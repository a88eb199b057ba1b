/*
 * Gson maps one page of ZXTeacherInfo records together with the server's total, pages, size and
 * current counters for that page.
 */
package com.ralronex.qbbenefit.data

import com.google.gson.annotations.SerializedName

data class PageList(

    @SerializedName("records")
    val records: List<ZXTeacherInfo>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("current")
    val current: Int,
) {


}
