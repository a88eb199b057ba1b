/*
 * Calls one of two upload-certificate sections with a captured view model, disabled flag and
 * changed mask. Branch 0 calls typesSection and any other value calls categorySection; both get
 * the same arguments, with bit 0 of the mask set via updateChangedFlags.
 */
package com.ralronex.listener.ui.qualification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadCertificateLambda implements Function2 {
    public final int $branch;
    public final int $$changed;
    public final boolean $disabled;
    public final UploadCertificateViewModel $viewModel;

    /**
     * Parameters arrive as view model, disabled flag, changed mask, branch, which is not the field
     * declaration order.
     */
    public UploadCertificateLambda(UploadCertificateViewModel uploadCertificateViewModel, boolean z, int i, int i2) {
        this.$branch = i2;
        this.$viewModel = uploadCertificateViewModel;
        this.$disabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$branch) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UploadCertificateScreenKt.typesSection(this.$viewModel, this.$disabled, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UploadCertificateScreenKt.categorySection(this.$viewModel, this.$disabled, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
