/*
 * Looks up a display label and color for each invoice status code.
 */
package com.ralronex.qbinvoice.data

import androidx.compose.ui.graphics.Color

// 开票状态
private val statusMap = mapOf(
    "FAILED" to ("开票失败" to Color(0xFFF45B63)),
    "INVOICED" to ("已开票" to Color(0xFF0FC1A7)),
    "WAIT_INVOICE" to ("开票中" to Color(0xFFFDD34B))
)

/**
 * Unknown codes get the WAIT_INVOICE yellow, returned as a packed ULong value.
 */
fun getStatusColor(status: String) = statusMap[status]?.second?.value ?: Color(0xFFFDD34B).value

/**
 * Unknown codes get an empty string.
 */
fun getStatusText(status: String) = statusMap[status]?.first ?: ""
