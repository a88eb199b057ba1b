/*
 * Turns an LPOnlineUsersViewModel check into an RxJava Predicate. Kind 0 tests
 * LPResRoomUserMoreModel values with shouldAcceptUserMore, and any other kind tests LPUserModel
 * values with shouldAcceptUser; both receive the view model.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserMoreModel;

import io.reactivex.functions.Predicate;

/**
 * Predicate that delegates to the LPOnlineUsersViewModel check selected by {@code kind}.
 */
public final class OnlineUsersFilter implements Predicate {
    private final int kind;
    private final LPOnlineUsersViewModel viewModel;

    public OnlineUsersFilter(LPOnlineUsersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        // Both branches assign result, so this false initial value never reaches the return.
        boolean result = false;

        switch (this.kind) {
            case 0:
                result = LPOnlineUsersViewModel.shouldAcceptUserMore(this.viewModel, (LPResRoomUserMoreModel) obj);

                break;
            default:
                result = LPOnlineUsersViewModel.shouldAcceptUser(this.viewModel, (LPUserModel) obj);

                break;
        }

        return result;
    }
}
