/*
 * Re-invokes one of two composable screens with a shared view model and stored change flags,
 * chosen by variant: 0 renders SkillContent, and any other value renders introductionEditScreen.
 */
package com.ralronex.listener.ui.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicOrIntroductionScreenLambda implements Function2 {
    public final int variant;
    public final UserInfoViewModel viewModel;
    /**
     * Flags captured at construction; each invoke passes them on with bit 0 set.
     */
    public final int changed;

    public BasicOrIntroductionScreenLambda(UserInfoViewModel userInfoViewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = userInfoViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // ORs 1 into the stored flags before updateChangedFlags, so a stored 4 becomes 5;
                // the Integer given to invoke is unboxed but its value is not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BasicInfoScreenKt.SkillContent(this.viewModel, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IntrodctionEditScreenKt.introductionEditScreen(this.viewModel, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
