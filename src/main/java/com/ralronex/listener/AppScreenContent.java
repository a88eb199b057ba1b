/*
 * Dispatches a Compose (Composer, Int) call to one of ten composables chosen by selector: cases 0
 * to 8 each name one target, and the default covers every other value. Every target gets the same
 * router string, the composer cast from the first argument, and changed with bit 0 set, passed
 * through updateChangedFlags. The second argument of invoke is never read, and each branch returns
 * Unit.INSTANCE.
 */
package com.ralronex.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.ui.cases.SupervisionCasesScreenKt;
import com.ralronex.listener.ui.common.SectionEmptyKt;
import com.ralronex.listener.ui.qualification.AuditStatusScreenKt;
import com.ralronex.qbbenefit.QbBenefitNavigationKt;
import com.ralronex.qbinvoice.ui.make.MakeInvoiceScreenKt;
import com.ralronex.registration.RegistrationAppKt;
import com.ralronex.registration.ui.registered.UnregisteredScreenKt;
import com.ralronex.userauth.AuthAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One callback class serves several screens. selector picks the composable, and each screen gets
 * the same router and changed mask. It is invoked as a (Composer, Int) function.
 */
public final class AppScreenContent implements Function2 {
    // Selects which composable this instance renders
    public final int selector;
    public final String router;
    /**
     * Bit mask captured at construction and reused unchanged on every invoke, so repeated calls
     * pass the same flags.
     */
    public final int changed;

    /**
     * Parameters come in the order router, changed, selector, which differs from the field order,
     * so callers must pass the selector last.
     */
    public AppScreenContent(String router, int changed, int selector) {
        this.selector = selector;
        this.router = router;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // If the first argument is not a Composer, this cast throws ClassCastException before any
        // branch runs.
        Composer composer = (Composer) composerArg;
        switch (this.selector) {
            case 0:
                // changed | 1 sets the low bit whatever the caller passed: 6 becomes 7, while 7
                // stays 7, and that value then goes through updateChangedFlags.
                CourseAppKt.CourseApp(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ListenerAppKt.ListenerApp(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SupervisionCasesScreenKt.sectionTitle(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                SectionEmptyKt.SectionEmpty(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                AuditStatusScreenKt.AuditFailTips(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                QbBenefitNavigationKt.QbBenefitNavigation(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                MakeInvoiceScreenKt.AmountText(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                RegistrationAppKt.CredentialsApp(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                UnregisteredScreenKt.labelText(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any selector other than 0 to 8, including negative values, renders authApp. An
            // unknown id therefore shows the auth screen instead of failing.
            default:
                AuthAppKt.authApp(this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
