/*
 * Renders the single-service product section of a page detail and forwards each tapped product's
 * goodId to a click handler built with argument 0.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralronex.listener.data.ListenerHomePageDetail

/** 函数作用：构建单项服务卡片。 */
internal class SingleProductItem(
    private val detail: ListenerHomePageDetail,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember reuses the handler across recompositions until context or detail changes.
        val handler = remember(context, detail) { ContextDetailClickHandler(context, detail, 0) }
        // A null product yields a null argument for the section.
        SingleProductSection(detail.product?.single) { handler.invoke(it.goodId) }
    }
}
