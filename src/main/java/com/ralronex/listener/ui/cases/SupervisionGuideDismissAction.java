/*
 * Handles two view model actions chosen by kind. Kind 0 dismisses the supervision case guide and
 * records the dismissal in the config store. Any other kind shows loading and asks the view model
 * for fresh data.
 */
package com.ralronex.listener.ui.cases;

import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupervisionGuideDismissAction implements Function0 {
    public final SupervisionCasesViewModel viewModel;
    public final int kind;

    public SupervisionGuideDismissAction(SupervisionCasesViewModel supervisionCasesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = supervisionCasesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Hides the guide at once, before the stored flag is written.
                viewModel.getShowCaseGuide().setValue(Boolean.FALSE);
                // remember per user and classroom that the guide was dismissed
                DataStoreUtils.getNewConfig().putBoolean(app.compose.ComposeHelpers.keyOfTwo(UserManagerKT.getUserId(), viewModel.getClassroomId(), "sp_show_supervision_case_guide:", ":"), false);
                return unit;
            // Loading is set to true before requestData so the UI shows it while the request runs.
            default:
                viewModel.getLoading().setValue(Boolean.TRUE);
                viewModel.requestData();
                return unit;
        }
    }
}
