/*
 * Drives a dialog's visibility through a Boolean MutableState and ties each change to
 * MakeInvoiceViewModel.validateAndSubmit.
 */
package com.ralronex.qbinvoice.ui.make;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 hides the dialog; any other mode shows it once the submission check passes.
 */
public final class ToggleDialogAction implements Function0 {
    public final MakeInvoiceViewModel model;
    public final MutableState visibleState;
    public final int mode;

    public ToggleDialogAction(MakeInvoiceViewModel model, MutableState visibleState, int mode) {
        this.mode = mode;
        this.model = model;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (mode){
            case 0:
                // Hides the dialog first, then calls validateAndSubmit(false) and ignores its
                // result, so the dialog closes whatever that call returns.
                visibleState.setValue(Boolean.FALSE);
                this.model.validateAndSubmit(false);
                return Unit.INSTANCE;
            default:
                // Only a true result from validateAndSubmit(true) sets the state to TRUE. On false
                // the state is left unchanged.
                if (model.validateAndSubmit(true)){
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
