/*
 * Fills a lazy list from the view model's privacy entries: the entry flagged new comes first as
 * its own item, then all other entries in list order.
 */
package com.ralronex.listener.ui.privacy

import androidx.compose.foundation.lazy.LazyListScope

class PrivacyListContentBuilder(
    private val viewModel: PrivacyListViewModel
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // 最新隐私政策
            val latestPrivacy = viewModel.privacyList.find { it.isNew == 1 }
            latestPrivacy?.let { info ->
                item {
                    PrivacyListInfoLambda(info)
                }
            }

            val historyList = viewModel.privacyList.filter { it.isNew != 1 }

            items(
                count = historyList.size,
                key = null,
                itemContent = { index ->
                    val info = historyList[index]
                    PrivacyListInfoLambda(info)
                }
            )
        }
    }
}
