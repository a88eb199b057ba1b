/*
 * Handles the result of taking a photo or picking images, choosing the case by requestKind: 0
 * treats the result as one captured Uri, and any other value treats it as a list of picked Uris.
 * Each picked image is copied into a new app-owned Uri from SystemMediaSelector.createImageUri
 * before it is handed on. When the selector's useCrop is set, the first Uri goes to startCrop
 * instead of onPicked. Otherwise onPicked receives the Uris. A null result, an empty result or a
 * failed copy calls onFailed(false).
 */
package com.ralronex.common

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.ralronex.common.mediaselector.PictureSelectorActivity
import kotlin.io.copyTo
import java.io.IOException

class MediaResultCallback<T>(private val selector: SystemMediaSelector, private val onPicked:(result:List<Uri?>)->Unit, private val activity: PictureSelectorActivity, private val onFailed:(isCancel:Boolean)->Unit, private val requestKind:Int): ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when(requestKind) {
            0 -> {
                // TakePhoto.parseResult yields null unless the camera returned RESULT_OK, so null
                // here means no photo was taken.
                val takePhotoResult: Uri? = result as Uri?
                Log.d("PickMediaUtil", "takePhotoResult:${takePhotoResult}")
                takePhotoResult.let {
                    if (it != null) {
                        // With cropping on, onPicked is not called here; the cropped image comes
                        // back later through the selector's uCropLauncher.
                        if (selector.useCrop) selector.startCrop(it,activity)
                        else return onPicked(listOf(takePhotoResult))
                    }
                    else onFailed(false)
                }
            }
            else ->{
                result as List<Uri?>?
                Log.d("PickMediaUtil","pickPictureResult:${result}")
                if (result!!.isNotEmpty()) {
                    val resultUris = mutableListOf<Uri?>()
                    result.forEach { uri->
                        val output = SystemMediaSelector.createImageUri(activity,false)
                        try {
                            activity.contentResolver.openInputStream(uri!!).use { input ->
                                activity.contentResolver.openOutputStream(output).use { out ->
                                    input?.copyTo(out!!)
                                }
                            }
                        } catch (e: IOException) {
                            Log.e("PickMediaUtil", "copy picked image failed", e)
                            // This returns from onActivityResult itself, not just from the forEach
                            // lambda, so the remaining images are skipped and onPicked is never
                            // called.
                            return onFailed(false)
                        }
                        resultUris.add(output)
                    }
                    if (!selector.useCrop) return onPicked(resultUris)
                    // Only the first copied image is cropped; the other copies are not passed on.
                    selector.startCrop(resultUris[0]!!,activity)
                }
                else onFailed(false)
            }
        }
    }

}
