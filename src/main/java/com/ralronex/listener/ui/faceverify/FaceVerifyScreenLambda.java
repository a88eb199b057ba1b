/*
 * Restart lambda that lets Compose call again either the bottom section or the full
 * face-verification screen, both with the same view model and a saved changed mask.
 */
package com.ralronex.listener.ui.faceverify;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for BottomContent (selector 0) or the whole FaceVerifyScreen (other values), both
 * driven by the same view model.
 */
public final class FaceVerifyScreenLambda implements Function2 {
    public final int selector;
    public final FaceVerifyViewModel viewModel;
    public final int changed;

    /**
     * The middle argument is the changed mask and the last is selector, which is the opposite of
     * the field order.
     */
    public FaceVerifyScreenLambda(FaceVerifyViewModel faceVerifyViewModel, int i, int i2) {
        this.selector = i2;
        this.viewModel = faceVerifyViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (this.selector) {
            case 0:
                number.intValue();
                // The mask gets its force bit (changed | 1) and is converted before the call. The
                // Integer supplied by Compose is ignored apart from the unboxing.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FaceVerifyScreenKt.BottomContent(this.viewModel, composer, changedFlags);
                break;
            default:
                number.intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FaceVerifyScreenKt.FaceVerifyScreen(this.viewModel, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
