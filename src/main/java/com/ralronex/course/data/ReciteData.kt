package com.ralronex.course.data

import com.google.gson.annotations.SerializedName

/**
 * One recitation item. The JSON key dictumId becomes id, and content becomes reciteText.
 */
data class ReciteData (
    @SerializedName("dictumId")
    val id: Int,
    @SerializedName("bgImg")
    val imageUrl: String,
    @SerializedName("content")
    val  reciteText: String,
    @SerializedName("author")
    val author: String,
)
