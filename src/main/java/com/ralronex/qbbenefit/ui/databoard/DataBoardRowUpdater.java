/*
 * Compose restart lambda for data-board rows: when the runtime calls it with a Composer, it
 * redraws one row with the same scope, label, icon and value it was built with.
 */
package com.ralronex.qbbenefit.ui.databoard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataBoardRowUpdater implements Function2 {
    public final int mode;
    public final RowScope scope;
    public final String label;
    public final Painter painter;
    public final String value;
    public final int changed;

    /**
     * The mode comes last in the arguments, after the changed flags, so the two ints must not be
     * swapped.
     */
    public DataBoardRowUpdater(RowScope rowScope, String str, Painter painter, String str2, int i, int i2) {
        this.mode = i2;
        this.scope = rowScope;
        this.label = str;
        this.painter = painter;
        this.value = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mode 0 redraws the row as serviceCard; every other mode draws it as reserveDataItem.
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // changed | 1 sets the lowest flag bit, which Compose reads as a forced recompose,
                // before updateChangedFlags rewrites the flags; for example changed 6 becomes 7.
                DataBoardScreenKt.serviceCard(this.scope, this.label, this.painter, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                DataBoardScreenKt.reserveDataItem(this.scope, this.label, this.painter, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
