/*
 * A serializable record of one course chapter in a classroom, with its title and total watch time.
 */
package com.ralronex.course.data

import kotlinx.serialization.Serializable

@Serializable
data class ChapterItem(
    val id: Int, // 具体章节ID
    val classroomId: Int,  // 所在班级
    val courseId: Int,
    val title: String, // 章节标题
    val length: Int? = null,
    val totalWatchTime: String, // 总学习时长
)
