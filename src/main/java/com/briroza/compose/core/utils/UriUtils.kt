package com.briroza.compose.core.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The file name that the uri's provider shows for it, else its last path segment.
 */
fun uriToString(context: Context, uri: Uri): String {
    val displayName = context.contentResolver
        .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    return displayName ?: uri.lastPathSegment ?: uri.toString()
}
