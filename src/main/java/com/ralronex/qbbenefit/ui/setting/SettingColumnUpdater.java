/*
 * Compose restart lambda for a column of time settings. When the runtime calls it, it redraws
 * TimeConfigContainer with the title, subtitle, item list, selection list and change handler it
 * captured, taking either the teacher-settings version or the reserve-popup version by mode.
 */
package com.ralronex.qbbenefit.ui.setting;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherPopKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingColumnUpdater implements Function2 {
    public final int mode;
    public final ColumnScope scope;
    public final String title;
    public final String subtitle;
    public final List items;
    public final SnapshotStateList selected;
    public final Function1 onChange;
    public final int changed;

    /**
     * changed is the second-to-last int and mode the last; swapping them would pick the wrong
     * screen and corrupt the flags.
     */
    public SettingColumnUpdater(ColumnScope columnScope, String str, String str2, List list, SnapshotStateList snapshotStateList, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.scope = columnScope;
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.selected = snapshotStateList;
        this.onChange = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 draws the TeacherReserveSettingScreenKt version; every other mode draws the
        // ReserveTeacherPopKt version with the same arguments.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The selection list is a SnapshotStateList, so changes made through it are
                // tracked by Compose snapshots and trigger recomposition; changed | 1 sets the
                // lowest bit, so 4 becomes 5.
                TeacherReserveSettingScreenKt.TimeConfigContainer(this.scope, this.title, this.subtitle, this.items, this.selected, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReserveTeacherPopKt.TimeConfigContainer(this.scope, this.title, this.subtitle, this.items, this.selected, this.onChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
