/*
 * Opens a single-column picker for one invoice field. It gives the picker the option list from the
 * view model, the selected index from the UI state, and an InvoiceFieldUpdater that writes the
 * choice back. Variant 0 uses group messages with invoiceTypeIndex, variant 1 uses title-type
 * messages with titleTypeIndex, and any other value uses context messages with contextTypeIndex.
 * The branches build updaters tagged 2, 1 and 0 in that order.
 */
package com.ralronex.invoice.ui.make;

import com.briroza.compose.core.ui.components.picker.SingleColumnPickerState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MakeInvoicePickerAction implements Function0 {
    public final int variant;
    public final SingleColumnPickerState pickerState;
    public final String title;
    public final MakeInvoiceViewModel viewModel;
    public final MakeInvoiceViewModel.UIState uiState;

    public MakeInvoicePickerAction(SingleColumnPickerState singleColumnPickerState, String str, MakeInvoiceViewModel makeInvoiceViewModel, MakeInvoiceViewModel.UIState uIState, int i) {
        this.variant = i;
        this.pickerState = singleColumnPickerState;
        this.title = str;
        this.viewModel = makeInvoiceViewModel;
        this.uiState = uIState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MakeInvoiceViewModel makeInvoiceViewModel = this.viewModel;
                List groupMessages = makeInvoiceViewModel.getInvoiceGroupMessages();
                // The list from getInvoiceGroupMessages is cast to ArrayList, so any other List
                // implementation throws ClassCastException here.
                this.pickerState.show(this.title, (ArrayList) groupMessages, this.uiState.invoiceTypeIndex, new InvoiceFieldUpdater(makeInvoiceViewModel, 2));
                return Unit.INSTANCE;
            case 1:
                MakeInvoiceViewModel makeInvoiceViewModel2 = this.viewModel;
                // When the view model reports a special invoice, the title-type picker is never
                // shown and the click does nothing.
                if (makeInvoiceViewModel2.isSpecialInvoice()) {
                    return Unit.INSTANCE;
                }
                this.pickerState.show(this.title, makeInvoiceViewModel2.getInvoiceTitleTypeMessages(), this.uiState.titleTypeIndex, new InvoiceFieldUpdater(makeInvoiceViewModel2, 1));
                return Unit.INSTANCE;
            default:
                MakeInvoiceViewModel makeInvoiceViewModel3 = this.viewModel;
                this.pickerState.show(this.title, makeInvoiceViewModel3.getInvoiceContextMessages(), this.uiState.contextTypeIndex, new InvoiceFieldUpdater(makeInvoiceViewModel3, 0));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets variant to 1, so instances built through it always open the title-type
     * picker. Unlike the five-argument form, it takes the view model first.
     */
    public MakeInvoicePickerAction(MakeInvoiceViewModel makeInvoiceViewModel, SingleColumnPickerState singleColumnPickerState, String str, MakeInvoiceViewModel.UIState uIState) {
        this.variant = 1;
        this.viewModel = makeInvoiceViewModel;
        this.pickerState = singleColumnPickerState;
        this.title = str;
        this.uiState = uIState;
    }
}
