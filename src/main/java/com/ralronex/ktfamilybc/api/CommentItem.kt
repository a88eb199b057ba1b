/*
 * Gson model of one comment on a circle post, holding the commenter, the comment text and time,
 * and the post's own content; being Serializable, it can be passed along as a whole object.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentItem(
    @SerializedName("id") val id: Int,  // 评论id
    @SerializedName("circleId") val circleId: Int,  // 动态id
    @SerializedName("userId") val userId: Int,  // 用户id
    @SerializedName("userName") val userName: String,  // 用户昵称
    @SerializedName("userIcon") val userIcon: String,  // 用户头像
    @SerializedName("commentContent") val commentContent: String,  // 评论内容
    @SerializedName("commentTime") val commentTime: String,  // 评论时间
    @SerializedName("circleContent") val circleContent: String,  // 动态内容
    @SerializedName("hasLike") var hasLike: Int = 0,  // 是否已点赞（1 已赞）
    @SerializedName("likeCount") var likeCount: Int = 0,  // 点赞数
) : Serializable
