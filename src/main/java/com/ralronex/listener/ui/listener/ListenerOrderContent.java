/*
 * Renders one of two three-text composables from the same captured strings: variant 0 draws a
 * home-page statItem, and every other variant draws an orderCommentItem from the order detail
 * screen. Both receive the stored defaults as given and the stored changed flags with bit 0 set.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.ui.order.ListenerOrderDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerOrderContent implements Function2 {
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: changed comes first and variant last.
     */
    public ListenerOrderContent(int changed, String firstText, String secondText, String thirdText, int defaults, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting happens inside each branch, so an argument that is not a Composer fails only
        // once a branch runs. The texts keep their first, second, third order in both calls.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListenerHomePageScreenKt.statItem(this.firstText, this.secondText, this.thirdText, composer, updateChangedFlags, this.defaults);
                break;
            default:
                Composer orderComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int orderChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListenerOrderDetailScreenKt.orderCommentItem(this.firstText, this.secondText, this.thirdText, orderComposer, orderChangedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
