/*
 * Scoring details for one sentence, mapped from capitalized JSON keys: per-word results, several
 * scores, a reference text id and keyword hit lists.
 */
package com.ralronex.course.data

import com.google.gson.annotations.SerializedName

/**
 * The declared defaults differ by field: fluency and refTextId use -1, the other scores and
 * sentenceId use 0, and both hit lists use null.
 */
data class TAIOralEvaluationRet(
    @SerializedName("SentenceId")
    val sentenceId: Int = 0,
    @SerializedName("Words")
    val words: List<TAIOralEvaluationWord>,
    @SerializedName("PronAccuracy")
    val pronAccuracy: Double = 0.0,
    @SerializedName("PronFluency")
    val pronFluency: Double = -1.0,
    @SerializedName("PronCompletion")
    val pronCompletion: Double = 0.0,
    @SerializedName("SuggestedScore")
    val suggestedScore: Double = 0.0,
    @SerializedName("RefTextId")
    val refTextId: Int = -1,
    @SerializedName("KeyWordHits")
    val keywordHits: List<Int>?=null,
    @SerializedName("UnKeyWordHits")
    val unKeyWordHits: List<Int>?=null
)
