/*
 * Requests the discussion screen by setting the router's action2Discussion flag to true.
 */
package com.baijiayun.liveuibase.chat

internal class FloatingAdapterDiscussionAction(private val fragment: ChatPadFragment) : () -> Unit {
    override fun invoke() {
        fragment.routerViewModel.action2Discussion.value = true
    }
}
