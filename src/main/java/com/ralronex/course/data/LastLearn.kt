/*
 * Serializable record of three ids and a title; every field defaults to null, so omitted keys
 * decode to null.
 */
package com.ralronex.course.data

import kotlinx.serialization.Serializable

@Serializable
data class LastLearn(
    val id: String? = null,
    val classroomId: String? = null,
    val courseId: String? = null,
    val title: String? = null,
)
