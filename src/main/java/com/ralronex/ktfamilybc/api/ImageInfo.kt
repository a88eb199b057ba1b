/*
 * Serializable Gson model of an image's original source string plus its height and width.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageInfo(
    @SerializedName("originalImg") val originalImg: String,
    @SerializedName("imgHeight") val imgHeight: Int,
    @SerializedName("imgWidth") val imgWidth: Int
) : Serializable
