/*
 * Compose restart lambda for the left-hand day column. When the runtime calls it, it redraws
 * LeftDayContainer with the captured day list, selected index and select handler, in either the
 * teacher-settings or the reserve-popup version.
 */
package com.ralronex.qbbenefit.ui.setting;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherPopKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingScreenUpdater implements Function2 {
    public final int mode;
    public final RowScope scope;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int changed;

    /**
     * The argument order differs from the sibling updaters: selected index, changed flags, mode,
     * then scope, list and handler. For example (2, 0, 0, …) marks item 2 as selected and uses the
     * teacher-settings screen.
     */
    public SettingScreenUpdater(int i, int i2, int i3, RowScope rowScope, List list, Function1 function1) {
        this.mode = i3;
        this.scope = rowScope;
        this.items = list;
        this.selectedIndex = i;
        this.onSelect = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 draws the TeacherReserveSettingScreenKt day column; other modes draw the
        // ReserveTeacherPopKt one.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest flag bit before updateChangedFlags rewrites it; with
                // changed 0 the callee receives flags built from 1.
                TeacherReserveSettingScreenKt.LeftDayContainer(this.scope, this.items, this.selectedIndex, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReserveTeacherPopKt.LeftDayContainer(this.scope, this.items, this.selectedIndex, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
