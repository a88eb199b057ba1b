/*
 * Wraps a ListenerHomePageDetail so that calling the object as a composable inside a lazy list
 * item renders its introduction section.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralronex.listener.data.ListenerHomePageDetail

/** 函数作用：构建介绍模块。 */
internal class IntroductionItem(
    private val detail: ListenerHomePageDetail,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        IntroductionSection(detail)
    }
}
