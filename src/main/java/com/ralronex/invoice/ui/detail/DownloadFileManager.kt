/*
 * Saves invoice files in two ways: from a URL in the invoice detail through the system
 * DownloadManager into the public Downloads folder, or from a bitmap already in memory into
 * MediaStore's external images. Both report with a short toast on the given activity and name
 * files invoice_ plus the current time in milliseconds.
 */
package com.ralronex.invoice.ui.detail

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.ralronex.invoice.data.InvoiceDetail

/**
 * Saves an invoice for the user: the PDF through the system's download manager, the PNG from the
 * bitmap that the popup already shows, into the pictures collection.
 */
class DownloadFileManager(private val activity: Activity) {

    enum class DownloadType { INVOICE_PDF, INVOICE_PNG }

    fun download(detail: InvoiceDetail, type: DownloadType) {
        // The type chooses the URL: PDF takes invoiceDownloadUrl, PNG the image URL.
        val url = (if (type == DownloadType.INVOICE_PDF) detail.invoiceDownloadUrl else detail.invoiceImgDownloadUrl)
        // A null or empty URL stops here with a toast and enqueues nothing.
        if (url.isNullOrEmpty()) {
            Toast.makeText(activity, "暂无可下载的发票", Toast.LENGTH_SHORT).show()
            return
        }
        // The file is fetched by the system service, so the toast after enqueue reports only that
        // the download was queued; the notification stays after it completes.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName(type))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName(type))
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show()
    }

    fun download(type: DownloadType, bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName(type))
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = activity.contentResolver
        // saved is true only when insert returns a URI, a stream opens and compress returns true;
        // a null from insert or openOutputStream gives false. The quality value 100 has no effect
        // for PNG, which is lossless.
        val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } == true
        Toast.makeText(activity, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }

    private fun fileName(type: DownloadType): String =
        "invoice_${System.currentTimeMillis()}" + if (type == DownloadType.INVOICE_PDF) ".pdf" else ".png"
}
