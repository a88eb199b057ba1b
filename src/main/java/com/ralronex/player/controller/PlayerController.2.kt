package com.ralronex.player.controller

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.ralronex.player.model.AudioItem

internal fun AudioItem.toMediaItem(): MediaItem {
    // Title and artist are cut to 15 characters; blank subtitle, non-positive duration and blank
    // cover stay unset.
    val metadata = MediaMetadata.Builder()
        .setTitle(title.take(15))
        .setArtist(subtitle.take(15).ifBlank { null })
        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
        .setIsPlayable(true)
        .setDurationMs(durationMs.takeIf { it > 0L })
        .setArtworkUri(coverUrl.takeIf { it.isNotBlank() }?.let { Uri.parse(it) })
        .build()

    return MediaItem.Builder()
        .setMediaId(id)
        .setUri(audioUrl)
        .setMediaMetadata(metadata)
        .build()
}
