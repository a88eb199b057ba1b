/*
 * Carries a recite item, with text, image, optional audio and its duration, and an id, into one
 * openCirclePublishPage overload. It is Serializable and defines equality over all five fields.
 */
package com.ralronex.common.provider.service

import java.io.Serializable

class ReciteShareData(
    val audioDuration: Long,
    val text: String,
    val imageUrl: String,
    val audioUri: String?,
    val id: Int
) : Serializable {
    override fun toString(): String {
        return "ReciteShareData(id=$id, text=$text, imageUrl=$imageUrl, audioUri=$audioUri, audioDuration=$audioDuration)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReciteShareData) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false
        if (audioUri != other.audioUri) return false
        return audioDuration == other.audioDuration
    }

    /**
     * Folds the five field hashes with multiplier 31. A null audioUri adds 0, which matches
     * equals, where two null audioUri values count as equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (audioUri?.hashCode() ?: 0)
        result = 31 * result + audioDuration.hashCode()
        return result
    }
}
