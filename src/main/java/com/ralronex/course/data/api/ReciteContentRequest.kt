/*
 * Serializable request payload pairing a classroom id with a task-day string.
 */
package com.ralronex.course.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ReciteContentRequest(val classroomId: Int, val taskDay: String)
