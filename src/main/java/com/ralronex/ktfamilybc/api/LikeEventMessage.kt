/*
 * Carries a circle's like status and like count, and implements Serializable so it can go through
 * Java serialization.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LikeEventMessage(
    @SerializedName("circleId")
    val circleId: Int,

    @SerializedName("likeStatus")
    val likeStatus: Int,

    @SerializedName("likeCount")
    val likeCount: Int,
) : Serializable
