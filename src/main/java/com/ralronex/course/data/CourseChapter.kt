/*
 * Models a chapter that kotlinx.serialization decodes, holding its tasks as ChapterItem entries.
 */
package com.ralronex.course.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; the JSON key createdTime fills createTime.
 */
@Serializable
data class CourseChapter(
    val id: Int,
    val title: String? = null,
    val number: Int? = null,
    @SerialName("createdTime") val createTime: Long? = null,
    val tasks: List<ChapterItem>? = null
)
