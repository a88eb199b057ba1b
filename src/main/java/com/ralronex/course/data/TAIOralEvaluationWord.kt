/*
 * Holds one word's result from an oral evaluation reply, read by Gson from capitalized JSON keys,
 * with defaults for any missing field. Scores are left out of equality, so words with the same
 * begin time, text and match tag match even when their scores differ.
 */
package com.ralronex.course.data

import com.google.gson.annotations.SerializedName

data class TAIOralEvaluationWord(
    @SerializedName("MemBeginTime")
    val beginTime: Int = 0,

    @SerializedName("MemEndTime")
    val endTime: Int = 0,

    @SerializedName("PronAccuracy")
    val pronAccuracy: Double = 0.0,
    @SerializedName("PronFluency")
    val pronFluency: Double = 0.0,

    @SerializedName("Word")
    val word: String = "",

    @SerializedName("MatchTag")
    val matchTag: Int = 0,
) {
    // Only beginTime, word and matchTag take part in equality
    override fun equals(other: Any?): Boolean {
        // A null argument falls back to the identity check and so never matches.
        if (other == null) {
            return super.equals(other)
        }

        if (other is TAIOralEvaluationWord) {
            return this.beginTime == other.beginTime
                    && this.word == other.word
                    && this.matchTag == other.matchTag
        }

        // Any other type also falls back to identity, so it never equals a word.
        return super.equals(other)
    }

    /**
     * Mixes the same three fields as equals, so equal words always share a hash code.
     */
    override fun hashCode(): Int {
        var result = beginTime
        result = 31 * result + word.hashCode()
        result = 31 * result + matchTag
        return result
    }
}
