package com.ralronex.listener.ui.cases

import android.net.Uri

/**
 * @decs: 文件信息
 */
data class FileInfo (
    val uri: Uri,
    val fileName: String,
    val fileSize: Long,
    val mimeType: String
)
