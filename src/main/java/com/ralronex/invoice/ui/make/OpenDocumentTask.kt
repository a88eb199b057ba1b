/*
 * Resolves a picked document's Uri to a display name and writes it into a Compose state.
 */
package com.ralronex.invoice.ui.make

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.briroza.compose.core.utils.uriToString

class OpenDocumentTask(private val context: Context, private val uri: Uri, private val outputState: MutableState<String>) {
    suspend fun openDocument() {
        val fileName: String? = uriToString(context, uri)
        // A null name falls back to a fixed label.
        outputState.value = fileName ?: "已选择证明文件"
    }
}
