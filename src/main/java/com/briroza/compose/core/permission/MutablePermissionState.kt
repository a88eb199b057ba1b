/*
 * Holds the record-audio permission's status in Compose state and starts its request. The status
 * is computed once at construction. It is then refreshed by refreshPermissionStatus or by
 * LifecycleEventHandler, which writes statusState directly. launchRequest needs launcher to be
 * assigned first, and RememberMutablePermissionStateOnDispose sets it back to null.
 */
package com.briroza.compose.core.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.briroza.compose.core.permission.PermissionStatus.Denied
import com.briroza.compose.core.permission.PermissionStatus.Granted

@Suppress("unused")
@ExperimentalPermissionsApi
@Stable
class MutablePermissionState(
    private val activity: Activity, private val context: Context
) : PermissionState {
    /**
     * Must be assigned before launchRequest; while null, launchRequest throws
     * IllegalStateException instead of requesting.
     */
    internal var launcher: ActivityResultLauncher<String>? = null
    /**
     * The first check runs during construction, so activity and context must already be usable
     * then.
     */
    internal val statusState: MutableState<PermissionStatus> = mutableStateOf(checkPermissionStatus())

    // 添加请求权限
    override fun launchRequest() {
        launcher?.launch(Manifest.permission.RECORD_AUDIO) ?: error("ActivityResultLauncher cannot be null")
    }

    /**
     * Granted when checkSelfPermission reports PERMISSION_GRANTED; otherwise Denied, carrying
     * whether the activity should show a rationale.
     */
    internal fun checkPermissionStatus(): PermissionStatus {
        return if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Granted
        } else {
            val shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                )
            Denied(shouldShowRationale = shouldShowRationale)
        }
    }

    /** Reads the permission again, e.g. after the system's request dialog answered. */
    fun refreshPermissionStatus() {
        statusState.value = checkPermissionStatus()
    }

    // 获取权限状态
    override val status: PermissionStatus
        get() = statusState.value


}
