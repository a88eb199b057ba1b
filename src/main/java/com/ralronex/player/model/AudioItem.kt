/*
 * Immutable audio track description; withAudioUrl returns a copy that differs only in its audio
 * URL.
 */
package com.ralronex.player.model

data class AudioItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val coverUrl: String,
    val audioUrl: String,
    val durationMs: Long,
    val extras: Map<String, String>,
) {
    fun withAudioUrl(url: String) = copy(audioUrl = url)
}
