/*
 * Carries one test entry's link, title, text and image info as Gson reads it from JSON.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON leaves that field as an empty
 * string.
 */
data class TestInfo(
    /** 测试链接 */
    @SerializedName("testUrl")
    val testUrl: String = "",

    /** 标题 */
    @SerializedName("title")
    val title: String = "",

    /** 描述内容 */
    @SerializedName("content")
    val content: String = "",

    /** 图片信息 */
    @SerializedName("imageInfo")
    val imageInfo: String = "",
)
