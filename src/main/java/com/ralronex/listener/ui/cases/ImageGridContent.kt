/*
 * Serves two roles chosen by mode. Mode 0 fills a LazyGridScope with one item per selected file,
 * plus an add item while fewer than six files are chosen. Any other mode removes the captured Uri
 * from viewModel.files and from its cached file info. captured must be a Context for mode 0 and a
 * Uri otherwise.
 */
package com.ralronex.listener.ui.cases

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * ImageGridContent 封装图片网格的回调：
 * mode 0 构建网格内容，其他 mode 删除已选文件。
 */
internal class ImageGridContent(
    private val viewModel: CasesUploadViewModel,
    private val captured: Any?, // mode 0 为 Context，其他 mode 为要删除的文件 Uri
    private val mode: Int // 0: Content, 1: OnRemove
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> { // Content (LazyGridScope.() -> Unit)
                val context = captured as Context
                val scope = p as LazyGridScope
                val files = viewModel.files

                scope.items(
                    count = files.size,
                    itemContent = ImageFileItemContent(viewModel)
                )

                // 少于 6 个文件时追加一项
                if (files.size < 6) {
                    // With 5 files the grid shows 6 cells; at 6 files the add cell is no longer
                    // appended.
                    scope.item(content = ImageFileAddContent(context, viewModel))
                }
                Unit
            }

            else -> { // onRemove (Uri) -> Unit
                val uri = captured as Uri
                viewModel.files.remove(uri)
                viewModel.fileInfoCache.remove(uri)
                Unit
            }
        }
    }
}
