/*
 * Renders the set-meal product section of a page detail and forwards each tapped product's goodId
 * to a click handler built with argument 1.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralronex.listener.data.ListenerHomePageDetail

/** 函数作用：构建套餐服务卡片。 */
internal class SetMealItem(
    private val detail: ListenerHomePageDetail,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember keeps one handler per context and detail pair and rebuilds it only when either
        // changes.
        val handler = remember(context, detail) { ContextDetailClickHandler(context, detail, 1) }
        // product may be null, in which case null is passed straight to the section.
        SetMealProductSection(detail.product?.setMeal) { handler.invoke(it.goodId) }
    }
}
