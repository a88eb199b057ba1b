/*
 * Carries one recitation item with its id, background image URL, text and author, readable by both
 * Gson and kotlinx.serialization.
 */
package com.ralronex.course.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * author has no SerialName because its property name already matches its key.
 */
@Serializable
data class ReciteData (
    @SerializedName("dictumId") @SerialName("dictumId")
    val id: Int,
    @SerializedName("bgImg") @SerialName("bgImg")
    val imageUrl: String,
    @SerializedName("content") @SerialName("content")
    val  reciteText: String,
    @SerializedName("author")
    val author: String,
)
