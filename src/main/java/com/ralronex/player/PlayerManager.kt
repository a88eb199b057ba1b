package com.ralronex.player

import android.app.PendingIntent
import android.content.Context
import com.ralronex.player.controller.PlayerController

/**
 * Connects players to PlayerService and holds what the service asks of the app: the activity
 * that its notification and session open.
 */
object PlayerManager {

    fun interface SessionActivityProvider {
        fun getSessionActivity(): PendingIntent?
    }

    @Volatile
    var sessionActivityProvider: SessionActivityProvider? = null

    /** Sets the session activity provider and connects a controller to the running service. */
    suspend fun connect(
        context: Context,
        provider: SessionActivityProvider?,
        urlProvider: suspend (Map<String, String>) -> String? = { nullResultHandler(it) as String? },
        maxRetries: Int = 1,
    ): PlayerController {
        sessionActivityProvider = provider
        return PlayerController.create(context, urlProvider, maxRetries)
    }
}
