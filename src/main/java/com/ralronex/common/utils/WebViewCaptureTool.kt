/*
 * Saves a base64 data-URL image to the device gallery from a coroutine and reports the resulting
 * content URI, or null, through a callback. From API 29 on it creates a MediaStore entry under
 * Pictures and writes the image re-encoded as JPEG at quality 90; earlier versions hand the
 * decoded bitmap to MediaStore.insertImage.
 */
package com.ralronex.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.net.toUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WebViewCaptureTool {

    /**
     * 添加图片到相册
     * @param context Context
     * @param imgBase64 Base64
     * @param callback Function1<Uri?, Unit>
     */
    fun insertImageAsync(context: Context, imgBase64: String, callback: (imgLocalPath: Uri?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            var imgUri: Uri? = null
            if (Build.VERSION.SDK_INT >= 29) {
                // >= Android 10
                try {
                    val contentValues = ContentValues()
                    // The display name is the current time in milliseconds, so saves made at
                    // different moments get different names.
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}")
                    // The file is stored under Pictures/Ralronex in shared storage.
                    contentValues.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/Ralronex"
                    )
                    contentValues.put(
                        MediaStore.Images.Media.MIME_TYPE,
                        "image/JPEG"
                    )
                    val uri = context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    // If insert or openOutputStream returns null, the !! throws inside the try and
                    // the callback receives null.
                    val os = context.contentResolver.openOutputStream(uri!!, "rw")
                    val compressed = os!!.use {
                        val bytes = imgBase64.toByteArray()
                        // Only this prefix's length matters: 22 bytes are skipped from the front
                        // whatever the actual prefix is, and the rest is decoded.
                        val prefixLength = "data:image/png;base64,".toByteArray().size
                        // 跳过 data URL 前缀后解码
                        val decoded = Base64.decode(bytes, prefixLength, bytes.size - prefixLength, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(decoded, 0, decoded.size).compress(
                            Bitmap.CompressFormat.JPEG,
                            90, it
                        )
                    }
                    // The URI is reported only when compress says the JPEG was written.
                    if (compressed) imgUri = uri
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // < Android 10
                val bytes = imgBase64.toByteArray()
                val prefixLength = "data:image/png;base64,".toByteArray().size
                val decoded = Base64.decode(bytes, prefixLength, bytes.size - prefixLength, Base64.DEFAULT)
                val uri: String? =
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        BitmapFactory.decodeByteArray(decoded, 0, decoded.size),
                        "${System.currentTimeMillis()}",
                        "description"
                    )
                // insertImage gives null when it fails, which becomes a null URI here.
                imgUri = uri?.toUri()

            }
            // Runs on the main thread, since the coroutine was launched on Dispatchers.Main.
            callback(imgUri)
        }
    }

}
