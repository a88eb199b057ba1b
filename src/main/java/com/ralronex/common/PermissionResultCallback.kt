/*
 * Turns permission results into the next step of media selection: requestKind 0 expects a single
 * Boolean for the camera, and any other value expects a map of permission to grant state. When
 * access is granted, it starts the camera or the picker through the selector's launchers. When
 * access is denied, it shows a toast and calls onDenied(true).
 */
package com.ralronex.common

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.ralronex.baselib.R
import com.ralronex.common.mediaselector.PictureSelectorActivity

class PermissionResultCallback<T>(private val selector: SystemMediaSelector,private val activity: PictureSelectorActivity,private val onDenied:(isCancel:Boolean)->Unit,private val requestKind:Int): ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when(requestKind) {
            0 ->{
                if (result == true) {
                    // Passing true makes createImageUri insert a MediaStore entry under
                    // Pictures/ExampleApp on Android Q and later, and the camera writes the photo
                    // there.
                    selector.takePhotoLauncher.launch(SystemMediaSelector.createImageUri(activity,true))
                    return
                }
                Toast.makeText(activity,R.string.permission_camera,Toast.LENGTH_LONG).show()
                onDenied(true)
            }
            else -> {
                result as Map<String, Boolean>
                // Every requested permission must be granted; an empty map has no false value, so
                // it also counts as granted.
                if (!result.containsValue(false)){
                    selector.pickPictureLauncher.launch(selector.maxPickCount)
                    return
                }
                Toast.makeText(activity,R.string.permission_media,Toast.LENGTH_LONG).show()
                onDenied(true)
            }
        }
    }
}
