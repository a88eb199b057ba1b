/*
 * Calls headerContent again with a captured license-expiry flag, a total and a changed mask. The
 * Composer goes between the flag and the total, and the mask gets bit 0 set through
 * updateChangedFlags.
 */
package com.ralronex.listener.ui.qualification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyQualificationsLambda implements Function2 {
    public final int $$changed;
    public final boolean $isLicenseExpired;
    public final int $plusThreeYearTotal;

    /**
     * Constructor order is total, then expiry flag, then mask.
     */
    public MyQualificationsLambda(int i, boolean z, int i2) {
        this.$plusThreeYearTotal = i;
        this.$isLicenseExpired = z;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MyQualificationsScreenKt.headerContent(this.$isLicenseExpired, composer, this.$plusThreeYearTotal, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
