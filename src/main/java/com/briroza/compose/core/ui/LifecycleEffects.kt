@file:JvmName("LifecycleEffectsKt")

package com.briroza.compose.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onResume] each time the owner (the composition's own when null) reaches ON_RESUME, the
 * first time included, so that a page reloads its data whenever it comes back to the front.
 */
@Composable
fun LifecycleEffect(lifecycleOwner: LifecycleOwner? = null, key: Any? = null, onResume: () -> Unit) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    val currentOnResume = rememberUpdatedState(onResume)
    DisposableEffect(owner, key) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume.value()
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
