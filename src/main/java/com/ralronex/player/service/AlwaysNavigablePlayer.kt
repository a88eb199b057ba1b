/*
 * Wraps an ExoPlayer so that seeking to the previous and next media item is always reported as
 * available. The seeks themselves run only when the wrapped player has such an item. Other calls
 * pass through the ForwardingPlayer unchanged.
 */
package com.ralronex.player.service

import androidx.annotation.OptIn
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

@OptIn(UnstableApi::class)
internal class AlwaysNavigablePlayer(
    private val player: ExoPlayer,
) : ForwardingPlayer(player) {
    private val availableCommands = Player.Commands.Builder()
        .addAll(
            Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
            Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
        )
        .build()

    override fun getAvailableCommands(): Player.Commands =
        super.getAvailableCommands().buildUpon().addAll(availableCommands).build()

    /**
     * The extra set is checked first, so both seek commands count as available even when the
     * wrapped player lacks them.
     */
    override fun isCommandAvailable(command: Int): Boolean =
        availableCommands.contains(command) || super.isCommandAvailable(command)

    override fun seekToNextMediaItem() {
        if (player.hasNextMediaItem()) super.seekToNextMediaItem()
    }

    override fun seekToPreviousMediaItem() {
        if (player.hasPreviousMediaItem()) super.seekToPreviousMediaItem()
    }
}
