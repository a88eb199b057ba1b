/*
 * Retry handler for the privacy list that sets the view model's isLoading to true before calling
 * loadPrivacyList, so the loading state is raised before the reload starts.
 */
package com.ralronex.listener.ui.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyListRetryAction implements Function0 {
    public final PrivacyListViewModel $viewModel;

    public PrivacyListRetryAction(PrivacyListViewModel privacyListViewModel) {
        this.$viewModel = privacyListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$viewModel.isLoading.setValue(Boolean.TRUE);
        this.$viewModel.loadPrivacyList();
        return Unit.INSTANCE;
    }
}
