/*
 * Preview of the audit status screen, filled with a sample qualification whose status is 3, with a
 * tip text and a validity date.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.runtime.Composable
import com.ralronex.listener.data.Qualification

internal val auditStatusPreview: @Composable () -> Unit = {
    AuditStatusScreen(
        Qualification(
            certificateName = "心理咨询师",
            status = 3,
            auditState = "审核中",
            notOverTipContent = "上传的证书照片非心理咨询师证书，请上传正确的心理咨询师职业资格证书照片",
            validTime = "2026-06-26",
        )
    )
}
