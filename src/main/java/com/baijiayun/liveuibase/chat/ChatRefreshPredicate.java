/*
 * One target field serves two roles. As a swipe-refresh listener, it casts target to
 * ChatPadFragment and ignores the type. As an RxJava predicate, it casts target to a Kotlin
 * function and lets the type pick one of five ChatViewModel filter tests, with codes above 3 or
 * below 0 using the fifth. An instance built for one role throws ClassCastException if used in the
 * other.
 */
package com.baijiayun.liveuibase.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ChatRefreshPredicate implements Predicate, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int type;

    /**
     * Does not depend on type; it only works when target is a ChatPadFragment.
     */
    @Override
    public void onRefresh() {
        ChatPadFragment.onSwipeRefresh((ChatPadFragment) target);
    }

    @Override
    public boolean test(Object t) {
        switch (this.type) {
            case 0:
                return ChatViewModel.testFirstFilter(t, (Function1) target);
            case 1:
                return ChatViewModel.testSecondFilter(t, (Function1) target);
            case 2:
                return ChatViewModel.testThirdFilter(t, (Function1) target);
            case 3:
                return ChatViewModel.testFourthFilter(t, (Function1) target);
            default:
                return ChatViewModel.testFifthFilter(t, (Function1) target);
        }
    }

    public ChatRefreshPredicate(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
