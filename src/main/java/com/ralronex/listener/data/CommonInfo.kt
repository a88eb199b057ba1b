/*
 * Holds a single behaviorQuestionId string that Gson maps from JSON.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

data class CommonInfo(
    @SerializedName("behaviorQuestionId")
    val behaviorQuestionId: String = ""
)
