/*
 * Renders one of two text-editing composables for the captured text and view model when invoked
 * with a Composer. Variant 0 gives AutographEditScreen, and every other variant gives
 * NicknameEditScreen. Both receive the same flags, derived from changed.
 */
package com.ralronex.listener.ui.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditScreenLambda implements Function2 {
    public final int variant;
    public final String text;
    public final UserInfoViewModel viewModel;
    public final int changed;

    public EditScreenLambda(String text, UserInfoViewModel userInfoViewModel, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.viewModel = userInfoViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is matched exactly, so negative and larger variants all fall through to the
        // nickname screen.
        switch (i) {
            case 0:
                // With changed 0, the value handed to updateChangedFlags is 1; the flag argument
                // passed to invoke does not affect it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AutographEditScreenKt.AutographEditScreen(this.text, this.viewModel, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NicknameEditScreenKt.NicknameEditScreen(this.text, this.viewModel, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
