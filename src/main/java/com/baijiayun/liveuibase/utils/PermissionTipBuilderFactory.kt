package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import com.baijiahulian.common.permission.PermissionTipsView
import com.baijiayun.bjyutils.kt.isOrientationLandscape
import com.baijiayun.liveuibase.R

/**
 * The banner that tells why a permission is asked, shown with the system's request. Only an
 * activity can show it; for any other context there is none.
 */
object PermissionTipBuilderFactory {

    @JvmStatic
    fun createPermissionTipsView(context: Context?, permission: String): PermissionTipsView? {
        val activity = context as? Activity ?: return null
        val (title, tips) = when (permission) {
            Manifest.permission.CAMERA ->
                R.string.bjy_base_permission_camera_title to R.string.bjy_base_permission_camera_tips
            Manifest.permission.BLUETOOTH_CONNECT ->
                R.string.bjy_base_permission_bluetooth_title to R.string.bjy_base_permission_bluetooth_tips
            else -> R.string.bjy_base_permission_audio_title to R.string.bjy_base_permission_audio_tips
        }
        return PermissionTipsView.Builder(activity)
            .setTitle(activity.getString(title))
            .setMessage(activity.getString(tips))
            .setOrientation(!isOrientationLandscape(activity))
            .build()
    }
}
