/*
 * invoke builds a ChatPadLiveDataObserver tagged 0; handleMainNavigation calls initSuccess on the
 * fragment only for true, while false and null do nothing.
 */
package com.baijiayun.liveuibase.chat

import androidx.lifecycle.Observer

internal class MainNavigationObserverProvider(private val fragment: ChatPadFragment) : () -> Observer<Boolean> {
    override fun invoke(): Observer<Boolean> {
        return ChatPadLiveDataObserver(fragment, 0)
    }

    companion object {
        fun handleMainNavigation(fragment: ChatPadFragment, aBoolean: Boolean?) {
            if (aBoolean == true) {
                fragment.initSuccess()
            }
        }
    }
}
