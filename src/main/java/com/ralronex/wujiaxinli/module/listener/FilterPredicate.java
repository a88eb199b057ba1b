/*
 * Runnable bound to a ListenerIntroductionLinkingFragment that either requests teacher info again
 * or accepts an order through the fragment's chat view model. The choice depends on the action
 * code.
 */
package com.ralronex.wujiaxinli.module.listener;

public final class FilterPredicate implements Runnable {
    public final ListenerIntroductionLinkingFragment fragment;
    public final int action;

    public FilterPredicate(ListenerIntroductionLinkingFragment listenerIntroductionLinkingFragment, int action) {
        this.action = action;
        fragment = listenerIntroductionLinkingFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            // Code 0 requests teacher info without any lifecycle check. The other codes act only
            // while the fragment is neither detached nor being removed.
            case 0:
                fragment.requestTeacherInfo(null);
                break;
            case 1:
                if (!fragment.isDetached() && !fragment.isRemoving()) {
                    // The order source is passed as text, for example source 3 is sent as "3".
                    fragment.chatViewModel.acceptOrder(String.valueOf(fragment.startParams.source));
                    return;
                }
                return;
            default:
                if (!fragment.isDetached() && !fragment.isRemoving()) {
                    fragment.requestTeacherInfo(null);
                    return;
                }
                return;
        }
    }
}
