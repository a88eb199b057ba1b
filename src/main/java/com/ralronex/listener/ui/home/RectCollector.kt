/*
 * Acts as a one-argument callback in one of two modes. Which constructor ran fixes the mode. Mode
 * 0 records a laid-out node's window bounds into a shared map under a key. Mode 1 passes that same
 * key and map, with a listener, to a provider helper and returns the helper's result.
 */
package com.ralronex.listener.ui.home

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

import io.agora.agoraeduuikit.provider.UIDataProviderListener
import io.agora.agoraeduuikit.provider.`UIDataProvider$providerUserHandler$1`

/**
 * Kind 0 stores a node's window bounds under [key]; kind 1 hands [key] and [boundsMap] to a provider listener.
 */
class RectCollector : Function1<Any?, Any?> {
    private val kind: Int
    private val key: String
    private val boundsMap: MutableMap<String, android.graphics.Rect>

    /**
     * The two constructors differ only in parameter order. Key first selects kind 1, so swapping
     * the arguments at a call site changes the behavior.
     */
    constructor(key: String, boundsMap: MutableMap<String, android.graphics.Rect>) {
        this.kind = 1
        this.key = key
        this.boundsMap = boundsMap
    }

    /**
     * Map first selects kind 0, the bounds-recording mode.
     */
    constructor(boundsMap: MutableMap<String, android.graphics.Rect>, key: String) {
        this.kind = 0
        this.boundsMap = boundsMap
        this.key = key
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val layoutCoordinates = p1 as LayoutCoordinates
                // The float window bounds are truncated by toInt, so a left of 10.7 is stored as
                // 10. A later call with the same key overwrites the earlier Rect.
                val rect = layoutCoordinates.boundsInWindow()
                this.boundsMap.put(
                    this.key,
                    android.graphics.Rect(
                        rect.left.toInt(),
                        rect.top.toInt(),
                        rect.right.toInt(),
                        rect.bottom.toInt()
                    )
                )
                // Kind 0 returns Unit so both branches fit the shared Any? result type.
                return Unit
            }

            else -> {
                val listener = p1 as UIDataProviderListener
                // The key and map passed here are the ones given to the kind 1 constructor.
                return `UIDataProvider$providerUserHandler$1`.a(this.key, this.boundsMap, listener)
            }
        }
    }
}
