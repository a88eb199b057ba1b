/*
 * Wraps a list of qualification records for serialization; a missing list decodes as empty.
 */
package com.ralronex.listener.data.api

import kotlinx.serialization.Serializable

@Serializable
data class SubmitData(
    val qualifications: List<QualificationData> = emptyList()
)
