/*
 * Groups the activity-result contracts and launchers for getting images from the camera or the
 * gallery, with optional square cropping through UCrop. The lateinit launchers must be assigned
 * before any callback or startCrop uses them; otherwise access throws
 * UninitializedPropertyAccessException. Control runs from PermissionResultCallback to
 * takePhotoLauncher or pickPictureLauncher, and then to MediaResultCallback. From there it goes
 * either to onPicked or to startCrop and uCropLauncher. useCrop, the max sizes and maxPickCount
 * are plain mutable settings that these steps read when they run.
 */
package com.ralronex.common

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

open class SystemMediaSelector{
    class PickPicture : ActivityResultContract<Int, List<Uri>>() {
        /**
         * Input is the largest number of images to select. Values of 1 or less add no limit
         * extras, so the picker stays in single-selection mode.
         */
        override fun createIntent(context: Context, input: Int): Intent {
            val maxItems = input
            // Android 13 and later use the system photo picker; earlier versions fall back to a
            // generic ACTION_PICK for images.
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                    if (maxItems > 1) {
                        putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                    }
                }
            } else Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
                if (maxItems > 1) {
                    @Suppress("DEPRECATION")
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    putExtra("android.intent.extra.PICK_IMAGES_MAX", maxItems)
                    putExtra("android.intent.extra.MAX_SELECTION_COUNT", maxItems)
                }
            }
        }

        /**
         * Multiple selections arrive in clipData and a single one in data, so clipData is used
         * whenever it has items. A non-OK result or a null intent returns an empty list, which
         * MediaResultCallback treats as a failure.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            val result = mutableListOf<Uri>()
            intent?.let {
                if (resultCode == Activity.RESULT_OK) {
                    val clipCount = intent.clipData?.itemCount ?: 0
                    if(clipCount > 0){
                        val clip = intent.clipData?.getItemAt(0)?.uri
                        for (i in 0 until clipCount) {
                            intent.clipData?.getItemAt(i)?.uri?.let { result.add(it) }
                        }
                    } else intent.data?.let { result.add(it) }
                }
            }

            return result
        }
    }
    /**
     * The camera writes into the Uri supplied by the caller and does not return it, so
     * createIntent stores both the Uri and the context for parseResult to use.
     */
    class TakePhoto : ActivityResultContract<Uri, Uri?>() {
        private var context: Context? = null
        lateinit var resultUri: Uri

        override fun createIntent(context: Context, input: Uri): Intent {
            this.context = context
            this.resultUri = input
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
        }

        /**
         * On success this returns the stored Uri. On cancel it deletes the pre-created entry so an
         * empty image does not remain. It returns null if createIntent never ran.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            context?.let {
                if (resultCode != Activity.RESULT_OK) {
                    try {
                        it.contentResolver.delete(resultUri, null, null)
                    } catch (e: SecurityException) {
                        // A failed delete is only logged; the result is still null.
                        Log.e(TAG, e.message, e)
                    }
                } else return resultUri
            }
            return null
        }
    }
    companion object {
        /**
         * For a public Uri on Q and later, this inserts a MediaStore row under Pictures/ExampleApp
         * named by the current millisecond. Otherwise it names a .jpg file in the app's external
         * pictures directory and wraps it with FileProvider. That FileProvider path needs a
         * provider declared with the authority packageName + ".fileprovider" that covers this
         * directory.
         */
        fun createImageUri(activity: PictureSelectorActivity, public: Boolean): Uri {
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && public) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "ExampleApp")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
                }
                uri = activity.contentResolver.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues
                )!!
            } else {
                val directory = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
                uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", directory)
            }
            return uri
        }
        /**
         * A file-scheme Uri is returned as its File without copying. Any other Uri is streamed
         * into the external cache directory under a millisecond name with the extension taken from
         * its MIME type. If openInputStream returns null, nothing is written, but the File is
         * still returned.
         */
        fun copyToCacheFile(context: Context, uri: Uri): File {
            if (uri.scheme == "file") {
                return File(uri.path)
            }
            val name = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri))
            val fileName = "${System.currentTimeMillis()}.${name}"
            val cacheFile = File(context.externalCacheDir, fileName)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(cacheFile).use { output -> input.copyTo(output) }
            }
            return cacheFile
        }
    }

    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var mediaPermissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>
    lateinit var pickPictureLauncher: ActivityResultLauncher<Int>
    lateinit var uCropLauncher: ActivityResultLauncher<Intent>
    /**
     * When true, MediaResultCallback routes the first result to startCrop instead of onPicked.
     */
    var useCrop = false
    /**
     * Passed to UCrop's withMaxResultSize along with maxSizeY in startCrop.
     */
    var maxSizeX = 0
    var maxSizeY = 0

    /**
     * Passed as the picker input when media permissions are granted; see PickPicture.createIntent
     * for how values of 1 or less are handled.
     */
    var maxPickCount = 0

    fun startCrop(uri: Uri, activity: PictureSelectorActivity) {
        // Square crop written to a fresh file under the cache directory
        val cropFile = activity.cacheDir.resolve("ucrop_cache/" + UUID.randomUUID())
        // The ucrop_cache directory may not exist yet, and UCrop needs its parent directory in
        // place to write the output file.
        cropFile.parentFile?.mkdirs()
        val intent = UCrop.of(uri, Uri.fromFile(cropFile))
            .withOptions(UCrop.Options())
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(maxSizeX, maxSizeY)
            .getIntent(activity)
        // The cropped result arrives through the callback registered for uCropLauncher, not
        // through this method.
        uCropLauncher.launch(intent)
    }
}
