package com.ralronex.common.user

/**
 * 用户相关信息
 * @param authorized 表示是否登录
 * @param userSn 用户id
 * @param leadSn 线索id
 * @param customerSn 客户id
 * @param hasTrialOrder 是否是试听
 */
data class UserFront(
    val authorized: Boolean = false,
    val userSn: String? = null,
    val leadSn: String? = null,
    val customerSn: String? = null,
    val hasTrialOrder: Boolean = false,

    val data: String? = null
)
