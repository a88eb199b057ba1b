/*
 * Immutable record of one user's media stream and audio/video state.
 */
package com.weldemex.live.models

data class MediaModel(val mediaId: String, val isVideoOn: Boolean, val isAudioOn: Boolean, val user: User)
