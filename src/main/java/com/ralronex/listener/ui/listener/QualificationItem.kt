/*
 * Holds a page detail and, when invoked as a composable inside a lazy list item, renders only its
 * qualification block.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralronex.listener.data.ListenerHomePageDetail

/** 函数作用：构建资质信息模块。 */
internal class QualificationItem(
    private val detail: ListenerHomePageDetail,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        QualificationSection(detail.qualificationBlock)
    }
}
