/*
 * Lifecycle observer that re-reads a permission's status when its chosen event arrives, writing
 * the result into the state's Compose-observed value.
 */
package com.briroza.compose.core.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.briroza.compose.core.permission.PermissionStatus.Granted

/**
 * 生命周期到达指定事件且权限尚未授予时，重新检查权限状态
 */
class LifecycleEventHandler(private val event: Lifecycle.Event, private val permissionState: MutablePermissionState) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events, and states already Granted, are ignored, so no platform check runs for
        // them.
        if (event == this.event && permissionState.status != Granted) {
            permissionState.apply {
                statusState.value = checkPermissionStatus()
            }
        }
    }
}

