/*
 * Adapts a MusicEngine.StateListener to the engine's own listener type by passing every state
 * change straight to the wrapped listener.
 */
package com.ralronex.wujiaxinli.module.meditation.model

import com.ralronex.player.engine.BasePlayerEngine
import com.ralronex.player.model.PlayerUiState

internal class StateListenerForwarder(val listener: MusicEngine.StateListener) : BasePlayerEngine.StateListener {
    override fun onStateChanged(state: PlayerUiState) {
        listener.onStateChanged(state)
    }
}
