/*
 * Re-invokes one of three upload screen composables with the saved view model and flags. It serves
 * as a restart lambda that receives a Composer and an Integer.
 */
package com.ralronex.listener.ui.cases;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaseUploadContentLambda implements Function2 {

    public final int flags;
    public final int kind;
    /**
     * Passed unchanged to whichever composable the kind selects.
     */
    public final CasesUploadViewModel viewModel;

    public CaseUploadContentLambda(CasesUploadViewModel casesUploadViewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = casesUploadViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 draws the image files, kind 1 the other-file item, and any other value the upload
        // holder.
        switch (this.kind) {
            case 0:
                // Each branch ORs 1 into the saved flags before updateChangedFlags, so flags 4
                // become 5.
                CaseUploadScreenKt.ImageFileContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CaseUploadScreenKt.OtherFileItem(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                CaseUploadScreenKt.UploadHolder(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
