/*
 * Redraws the appointment status tag composable with the painter, label and color it was created
 * with. It is called as a restart lambda with a Composer and an Integer whose value is ignored.
 */
package com.ralronex.listener.ui.cases;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupervisionCaseImageLambda implements Function2 {
    /**
     * The color is kept and passed as a raw long, the packed form a Compose Color value takes.
     */
    public final long $color;
    public final int $$changed;
    public final Painter $painter;
    public final String $tagLabel;

    public SupervisionCaseImageLambda(Painter painter, String str, long j, int i) {
        this.$painter = painter;
        this.$tagLabel = str;
        this.$color = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags, so saved flags 2
        // become 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Painter painter = this.$painter;
        String str = this.$tagLabel;
        long j = this.$color;
        // The arguments go in the same order the constructor took them, followed by the composer
        // and the adjusted flags.
        SupervisionCasesScreenKt.appointmentStatusWeightTag(painter, str, j, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
