/*
 * Maps an id to one call on a RegisteredViewModel: ids 0, 1 and 2 call requestExamSummary, 3 calls
 * requestData, and any other id runs the refresh function of the view model's UI state.
 */
package com.ralronex.registration.ui.registered;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisteredViewModelAction implements Function0 {
    public final int id;
    public final RegisteredViewModel viewModel;

    public RegisteredViewModelAction(RegisteredViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.requestExamSummary();
                break;
            case 1:
                this.viewModel.requestExamSummary();
                break;
            case 2:
                this.viewModel.requestExamSummary();
                break;
            case 3:
                this.viewModel.requestData();
                break;
            default:
                // getUiState() is read when invoke runs, so the refresh of the state current at
                // that moment runs, not the one present at construction.
                this.viewModel.getUiState().refresh.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
