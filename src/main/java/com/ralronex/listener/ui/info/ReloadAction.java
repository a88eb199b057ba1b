/*
 * Restarts loading of user info: marks the view model's page state as Loading, then asks it to
 * request the user info again.
 */
package com.ralronex.listener.ui.info;

import com.briroza.compose.core.ui.components2.PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final int variant;
    public final UserInfoViewModel viewModel;

    public ReloadAction(UserInfoViewModel userInfoViewModel, int variant) {
        this.variant = variant;
        this.viewModel = userInfoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The Loading state is set first and the request made second; every variant runs
                // these same two steps and returns Unit.
                viewModel.getPageState().setValue(PageState.Loading.INSTANCE);
                viewModel.requestUserInfo();
                break;
            default:
                viewModel.getPageState().setValue(PageState.Loading.INSTANCE);
                viewModel.requestUserInfo();
                break;
        }
        return Unit.INSTANCE;
    }
}
