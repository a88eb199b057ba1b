package com.ralronex.listener.ui.completionrate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.qbbenefit.ui.databoard.DataBoardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking two ints: CourseDataHeader for selector 0, reserveData for
 * any other value.
 */
public final class CompletionRateScreenLambda implements Function2 {
    public final int selector;
    public final int firstValue;
    public final int secondValue;
    public final int changed;

    /**
     * The last argument is selector and the third is the changed mask, unlike the field order.
     */
    public CompletionRateScreenLambda(int i, int i2, int i3, int i4) {
        this.selector = i4;
        this.firstValue = i;
        this.secondValue = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                // Or-ing 1 forces this restarted scope to recompose instead of skipping.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CourseCompletionRateListScreenKt.CourseDataHeader(this.firstValue, this.secondValue, composer, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DataBoardScreenKt.reserveData(this.firstValue, this.secondValue, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
