package com.ralronex.wujiaxinli.module.listener;

/**
 * Action 0 requests teacher info unconditionally. The other actions first check that the fragment
 * is still attached and not being removed, because they may run after it leaves.
 */
public final class FilterPredicate implements Runnable {
    public final ListenerIntroductionLinkingFragment fragment;
    public final int action;

    public FilterPredicate(ListenerIntroductionLinkingFragment listenerIntroductionLinkingFragment, int i) {
        action = i;
        fragment = listenerIntroductionLinkingFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.requestTeacherInfo(null);
                break;
            case 1:
                ListenerIntroductionLinkingFragment listenerIntroductionLinkingFragment = fragment;
                if (!listenerIntroductionLinkingFragment.isDetached() && !listenerIntroductionLinkingFragment.isRemoving()) {
                    // The order id is sent as a string, e.g. id 42 becomes "42".
                    listenerIntroductionLinkingFragment.chatViewModel.acceptOrder(String.valueOf(listenerIntroductionLinkingFragment.startParams.source));
                    return;
                }
                return;
            default:
                ListenerIntroductionLinkingFragment listenerIntroductionLinkingFragment2 = fragment;
                if (!listenerIntroductionLinkingFragment2.isDetached() && !listenerIntroductionLinkingFragment2.isRemoving()) {
                    listenerIntroductionLinkingFragment2.requestTeacherInfo(null);
                    return;
                }
                return;
        }
    }
}
