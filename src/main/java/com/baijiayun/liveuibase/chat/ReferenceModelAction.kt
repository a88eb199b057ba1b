/*
 * Publishes a chosen message reference on the router's referenceModel, pairing the model with the
 * fragment's rendered content so observers need not rebuild the text.
 */
package com.baijiayun.liveuibase.chat

import com.baijiayun.livecore.models.LPMessageReferenceModel

import kotlin.Pair

internal class ReferenceModelAction(private val viewModel: ChatViewModel,
                                    private val fragment: ChatPadFragment) : (LPMessageReferenceModel) -> Unit {
    override fun invoke(referenceModel: LPMessageReferenceModel) {
        viewModel.routerViewModel.referenceModel.value = Pair(referenceModel, fragment.getReferenceContent(referenceModel))
    }
}
