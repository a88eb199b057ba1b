/*
 * Maps an id to one call on an UnregisteredViewModel: id 0 calls requestData, and any other id
 * runs the refresh function of the state then held in uiState.
 */
package com.ralronex.registration.ui.registered;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisteredViewModelAction implements Function0 {
    public final int id;
    public final UnregisteredViewModel viewModel;

    public UnregisteredViewModelAction(UnregisteredViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.requestData();
                break;
            // The state is read from uiState at call time and cast to UnregisteredUiState before
            // its refresh runs.
            default:
                ((UnregisteredUiState) this.viewModel.uiState.getValue()).refresh.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
