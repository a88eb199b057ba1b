/*
 * Handles a click that turns invoice preview off or on, keeping a Compose boolean state in step
 * with the view model. Variant 0 clears the state and tells the view model to leave preview. Any
 * other variant asks the view model to enter preview.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MakeInvoiceToggleAction implements Function0 {
    /**
     * Chosen at construction, so one class serves both the off and on buttons.
     */
    public final int variant;
    public final MakeInvoiceViewModel viewModel;
    public final MutableState state;

    public MakeInvoiceToggleAction(MakeInvoiceViewModel makeInvoiceViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.viewModel = makeInvoiceViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The state is set false before the call and togglePreview's result is
                    // ignored, so turning off always clears the state.
                    Boolean b = Boolean.FALSE;
                    this.state.setValue(b);
                    this.viewModel.togglePreview(false);
                    return Unit.INSTANCE;
                }
            default:
                // The state only turns on when the view model accepts the switch
                if (this.viewModel.togglePreview(true)) {
                    Boolean b = Boolean.TRUE;
                    this.state.setValue(b);
                }
                return Unit.INSTANCE;
        }
    }
}
