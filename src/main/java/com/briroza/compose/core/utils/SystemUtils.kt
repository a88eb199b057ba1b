@file:JvmName("SystemUtilsKt")

package com.briroza.compose.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts the text (empty for null) on the clipboard. */
fun copyText(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text.orEmpty()))
}
