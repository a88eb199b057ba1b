/*
 * Immutable snapshot of player state for display, covering the queue and current item, playback
 * flags, timing, mode and speed, navigation availability, errors and sleep-timer values. The
 * defaults describe an empty player: no current item, index -1, zero times, normal speed and
 * sequence mode. toString is overridden to print queue items by id and the current item by id and
 * title.
 */
package com.ralronex.player.model

/**
 * The sleep-timer fields and isCollected are null by default, so an unset value stays distinct
 * from zero or false.
 */
data class PlayerUiState(
    val queue: List<AudioItem> = emptyList(),
    val currentIndex: Int = -1,
    val currentItem: AudioItem? = null,
    val isPlaying: Boolean = false,
    val isBuffering: Boolean = false,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val playMode: PlayMode = PlayMode.SEQUENCE,
    val playSpeed: Float = 1f,
    val canPrevious: Boolean = false,
    val canNext: Boolean = false,
    val errorMessage: String? = null,
    val sleepTimerTotalMs: Long? = null,
    val sleepTimerRemainingMs: Long? = null,
    val isCollected: Boolean? = null,
) {
    // Queue is logged by item ids only to keep the output short
    override fun toString(): String =
        "{queue=${queue.map { it.id }}, currentIndex:$currentIndex, " +
            "currentItem:${currentItem?.id}-${currentItem?.title}, isPlaying:$isPlaying, " +
            "isBuffering:$isBuffering, positionMs:$positionMs, durationMs:$durationMs,  playMode:$playMode, " +
            "playSpeed:$playSpeed}, canPrevious:$canPrevious, canNext:$canNext, errorMessage:$errorMessage, " +
            "sleepTimerTotalMs:$sleepTimerTotalMs, sleepTimerRemainingMs:$sleepTimerRemainingMs, " +
            "isCollected:$isCollected"
}
