/*
 * Fills a SingleColumnPickerState through picker.a with the stored title, one of two message lists
 * from MakeInvoiceViewModel, and the index currently held in the UI state. It then attaches a
 * MakeInvoiceUpdater built on the same view model.
 */
package com.ralronex.qbinvoice.ui.make;

import com.briroza.compose.core.ui.components.picker.SingleColumnPickerState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the single column picker: mode 0 for the title type, any other mode for the invoice content type.
 */
public final class PickerOpenAction implements Function0 {
    public final SingleColumnPickerState picker;
    public final String title;
    public final MakeInvoiceViewModel model;
    public final MakeInvoiceViewModel.UIState uiState;
    public final int mode;

    public PickerOpenAction(SingleColumnPickerState picker, String title, MakeInvoiceViewModel model, MakeInvoiceViewModel.UIState uiState, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.title = title;
        this.model = model;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
          // The updater mode is the reverse of this action's mode. Mode 0 uses the title type
          // messages, titleTypeIndex and updater mode 1. Every other mode uses the invoice context
          // messages, contextTypeIndex and updater mode 0.
          switch (mode){
              case 0:
                  MakeInvoiceViewModel model = this.model;
                  ArrayList titleTypes = model.getTitleTypeMessages();
                  picker.a(this.title, titleTypes, this.uiState.titleTypeIndex, new MakeInvoiceUpdater(model, 1));
                  return Unit.INSTANCE;
              default:
                  MakeInvoiceViewModel viewModel = this.model;
                  ArrayList contextTypes = viewModel.getInvoiceContextMessages();
                  picker.a(this.title, contextTypes, uiState.contextTypeIndex, new MakeInvoiceUpdater(viewModel, 0));
                  return Unit.INSTANCE;
          }
    }
}
