package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 老师列表项 - 按一级标签分类
 */
data class TeacherTag(
    /** 一级标签 ID */
    @SerializedName("oneTagId")
    val oneTagId: String = "",

    /** 标签标题 */
    @SerializedName("tagTitle")
    val tagTitle: String = "",

    /** 选项 ID */
    @SerializedName("choiceId")
    val choiceId: String = "",

    /** 该分类下的老师列表 */
    @SerializedName("teacherList")
    val teachers: List<TeacherInfo> = emptyList(),
)
