/*
 * Uploads a post's images, then an optional local audio file, to storage using the given OssData,
 * and hands the resulting URLs to PublishActivity.submitContent on the main thread. Each image is
 * compressed with Luban and measured first, so its UploadImageInfo gets width, height and url
 * filled in place. Any failed upload shows a toast, dismisses the loading dialog and stops without
 * submitting anything.
 */
package com.ralronex.ktfamilybc.moments

import android.graphics.BitmapFactory
import android.graphics.Rect
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.oss.OssServiceUtil
import com.ralronex.common.utils.oss.bean.OssData
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

class PublishMomentsTask(
    private val activity: PublishActivity,
    private val data: OssData,
    private val content: String,
    private val images: ArrayList<UploadImageInfo>,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val audioPath = activity.audioUrl
            val ossService = OssServiceUtil(data)
            // Today's yyyyMMdd stamp is appended to both key prefixes, so the image and audio keys
            // of one day share the same prefix.
            val type = SimpleDateFormat("yyyyMMdd").format(Date())
            //图片
            val imagesObjectKey = "prod/xuexiquan/image/" + type
            // Images are compressed and uploaded strictly one after another; Luban skips
            // compressing files under the ignoreBy threshold of 1024.
            images.forEachIndexed { index, info ->
                val file = Luban.with(activity)
                    .load(info.file)
                    .ignoreBy(1024)
                    .filter { path -> !path.isNullOrBlank() }
                    .get()

                file.apply {
                    // Decoding with inJustDecodeBounds fills only outWidth and outHeight without
                    // building a bitmap; a read failure leaves the sizes unchanged and the upload
                    // still goes ahead.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true //只读取图片尺寸
                    val bitmapRect = try {
                        FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }
                        Rect(0, 0, options.outWidth, options.outHeight)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        null
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    bitmapRect?.apply {
                        info.width = this.width()
                        info.height = this.height()
                    }
                }

                // A null or blank URL from uploadFile counts as a failed upload.
                val url = ossService.uploadFile(file, imagesObjectKey)
                if (url.isNullOrBlank()) {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToast(PublishActivity.defaultType, "上传失败")
                        activity.loadDialog.dismiss()
                    }
                    // Leaving the whole withContext block skips the remaining images, the audio
                    // and submitContent.
                    return@withContext
                }
                info.url = url
            }

            //音频
            var audioUrl: String? = null
            // With no audio path, audioUrl stays null, and submitContent then omits both audio
            // fields.
            if (audioPath != null) {
                val audioObjectKey = "prod/xuexiquan/audio/" + type
                audioUrl = ossService.uploadFile(File(audioPath), audioObjectKey)
                if (audioUrl.isNullOrBlank()) {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToast(PublishActivity.defaultType, "上传失败")
                        activity.loadDialog.dismiss()
                    }
                    return@withContext
                }
            }


            // Switches to Main because submitContent reads a view and starts a request whose
            // results touch the UI; the images list now carries each URL and size.
            withContext(Dispatchers.Main) {
                activity.submitContent(content, images, audioUrl, activity.audioDuration)
            }
        }
    }
}
