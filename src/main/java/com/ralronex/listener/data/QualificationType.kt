/*
 * Serializable qualification type holding a numeric type, display name and categories.
 */
package com.ralronex.listener.data

import kotlinx.serialization.Serializable

@Serializable
data class QualificationType(
    val type: Int = 1,
    val typeName: String = "学历类",
    val categories: List<Category> = emptyList(),
)
