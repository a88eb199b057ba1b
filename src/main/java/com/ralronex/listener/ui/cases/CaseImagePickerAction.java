/*
 * Opens the picture selector with a CaseUploadHandler bound to the view model as its result
 * callback. Kind 0 allows up to 6 images and uses handler kind 0; any other kind allows only the
 * slots left and uses handler kind 2.
 */
package com.ralronex.listener.ui.cases;

import android.content.Context;

import com.ralronex.common.mediaselector.PictureSelectorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaseImagePickerAction implements Function0 {
    public final Context context;
    public final CasesUploadViewModel viewModel;
    /**
     * Selects both the selection limit and the handler kind used in invoke.
     */
    public final int kind;

    public CaseImagePickerAction(Context context, CasesUploadViewModel casesUploadViewModel, int kind) {
        this.kind = kind;
        this.context = context;
        this.viewModel = casesUploadViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PictureSelectorActivity.Companion.startSelector(context, 6, (Function1) new CaseUploadHandler(viewModel, 0));
                return unit;
            // With 4 files already in the view model, the limit passed is 6 - 4 = 2.
            default:
                // only the remaining slots up to 6 images can be picked
                PictureSelectorActivity.Companion.startSelector(context, 6 - viewModel.getFiles().size(), (Function1) new CaseUploadHandler(viewModel, 2));
                return unit;
        }
    }
}
