/*
 * Accepts every controller that connects to the media session, offering it the default session and
 * library commands as they are, and leaves custom commands to the base callback's default
 * handling.
 */
package com.ralronex.player.service

import android.os.Bundle
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture

class MediaSessionCallback :MediaSession.Callback{
    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        // buildUpon().build() returns a copy of the default command set with nothing added, so
        // controllers may send only the standard commands until custom ones are added here.
        val sessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS
            .buildUpon()
            .build()

        // 返回接受连接的结果，并告诉系统支持哪些命令
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(sessionCommands)
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        // Defers to MediaSession.Callback's default handling, so none of the service's custom
        // commands get their own handling here.
        return super.onCustomCommand(session, controller, customCommand, args)
    }
}
