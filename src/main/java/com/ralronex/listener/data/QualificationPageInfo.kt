/*
 * Qualification page data for kotlinx.serialization; absent fields default to zero counts, an
 * empty list and incomplete true.
 */
package com.ralronex.listener.data

import kotlinx.serialization.Serializable

@Serializable
data class QualificationPageInfo(
    val approvedCount: Int = 0,
    val pendingCount: Int = 0,
    val incomplete: Boolean = true,
    val qualifications: List<Qualification> = emptyList(),
)
