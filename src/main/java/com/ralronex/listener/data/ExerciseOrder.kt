package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * 练习测试 数据
 * @param id 订单id
 * @param userId 用户id
 * @param userNickName 用户昵称
 * @param userIcon 头像地址
 * @param userImId 用户IM id
 * @param orderServeUsedDuration 已使用时长
 * @param createdTime 创建时间
 * @param orderServeStatus 订单状态
 * @param canCancel 是否能取消
 */
@Stable
data class ExerciseOrder(
    @SerializedName("id") val id: String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("userNickName") val userNickName: String?,
    @SerializedName("userIcon") val userIcon: String?,
    @SerializedName("userImId") val userImId: String?,
    @SerializedName("orderServeUsedDuration") val orderServeUsedDuration: Int,
    @SerializedName("createdTime") val createdTime: String,
    @SerializedName("orderServeStatus") val orderServeStatus: Int,
    @SerializedName("canCancel") val canCancel: Int,
    @SerializedName("couponName") val couponName: String?,
)
