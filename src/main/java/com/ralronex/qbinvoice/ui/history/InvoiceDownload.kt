package com.ralronex.qbinvoice.ui.history

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.ralronex.common.utils.ToastUtil

/** Hands the invoice file to the system's download manager, saved under Downloads with the given name. */
fun downloadInvoice(context: Context, url: String?, fileName: String) {
    if (url.isNullOrEmpty()) return
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    ToastUtil.showToast(Toast.LENGTH_SHORT, "开始下载")
}
