/*
 * Handles the taps on the picker screen. Action 0 picks from storage, action 1 uses the camera,
 * and any other action closes the screen. The crop bounds come from lazySecondary, used as
 * maxSizeY, and lazyTertiary, used as maxSizeX. Cropping happens only when both are above zero.
 * Each branch sets the fields on mediaSelector first and then calls its permission launcher.
 */
package app.mediapicker

import android.Manifest
import android.os.Build
import android.view.View
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class MediaPickerClickListener(
    val activity: PictureSelectorActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val width = activity.lazyTertiary
                val height = activity.lazySecondary
                // With lazySecondary at 0 and lazyTertiary at 300, this branch runs, so there is
                // no crop and the pick count comes from lazyPrimary.
                if (height.value <= 0 || width.value <= 0) {
                    val selector = activity.mediaSelector
                    selector.maxPickCount = activity.lazyPrimary.value
                    selector.useCrop = false
                    val launcher = selector.mediaPermissionLauncher
                    val permissions = ArrayList<String>()
                    // API 33 and up asks for READ_MEDIA_IMAGES
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                    // Below API 33 the list stays empty, so the launch gets an empty array.
                    launcher.launch(permissions.toTypedArray())
                } else {
                    val selector = activity.mediaSelector
                    val cropHeight = height.value
                    val cropWidth = width.value
                    // A crop allows a single item. For example, bounds of 400 and 300 set maxSizeY
                    // to 400 and maxSizeX to 300.
                    selector.maxPickCount = 1
                    selector.useCrop = true
                    selector.maxSizeY = cropHeight
                    selector.maxSizeX = cropWidth
                    val launcher = selector.mediaPermissionLauncher
                    val permissions = ArrayList<String>()
                    // API 33 and up asks for READ_MEDIA_IMAGES
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                    launcher.launch(permissions.toTypedArray())
                }
            }
            1 -> {
                val width = activity.lazyTertiary
                val height = activity.lazySecondary
                // The camera path uses the same size test. Without positive bounds, both maxSize
                // fields are set to 0.
                if (height.value <= 0 || width.value <= 0) {
                    val selector = activity.mediaSelector
                    selector.useCrop = true
                    selector.maxSizeY = 0
                    selector.maxSizeX = 0
                    selector.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    selector.useCrop = false
                } else {
                    val selector = activity.mediaSelector
                    val cropHeight = height.value
                    val cropWidth = width.value
                    selector.useCrop = true
                    selector.maxSizeY = cropHeight
                    selector.maxSizeX = cropWidth
                    selector.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            // Action 2 and every other code both just finish the activity.
            2 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }

        // Report action to CDP_SDK
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
