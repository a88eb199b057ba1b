/*
 * Skill tag mapped from JSON by Gson, nesting child tags in twoTagList; parentTagId is mutable and
 * has no serialized name.
 */
package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class SkillTag(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("tagName")
    val tagName: String = "",
    @SerializedName("isSelect")
    val isSelect: Int = 0,
    var parentTagId: Int = 0,
    @SerializedName("twoTagList")
    val twoTagList: List<SkillTag>
){
    /**
     * The hash uses only id, so tags that are equal always share a hash.
     */
    override fun hashCode(): Int {
        return id
    }
}
