package com.ralronex.qbbenefit.data

import androidx.compose.runtime.Stable

/**
 * 预约配置时间操作
 */
@Stable
data class TimeConfigOperation(
    val day: String,            // 日
    val originStatus: Int,      // 原始状态
    val timeTemplateId: Int,    // 时间模板ID
    val time: String,           // 时间
    val showDay: String,        // 显示的日期
    val appointmentAction: Int  // 预约操作
)
