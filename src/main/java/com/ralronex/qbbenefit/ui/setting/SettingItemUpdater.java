/*
 * Compose restart lambda for the right-hand time column of one day. When the runtime calls it, it
 * redraws RightTimeContainer for the captured ConfigDayItem, selected times and select handler, in
 * either the teacher-settings or the reserve-popup version.
 */
package com.ralronex.qbbenefit.ui.setting;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralronex.qbbenefit.data.ConfigDayItem;
import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherPopKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingItemUpdater implements Function2 {
    public final int mode;
    public final RowScope scope;
    public final ConfigDayItem item;
    public final SnapshotStateList selectedTimes;
    public final Function1 onSelect;
    public final int changed;

    /**
     * The trailing ints are changed and then mode; mode 0 selects the teacher-settings screen.
     */
    public SettingItemUpdater(RowScope rowScope, ConfigDayItem configDayItem, SnapshotStateList snapshotStateList, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.scope = rowScope;
        this.item = configDayItem;
        this.selectedTimes = snapshotStateList;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 calls TeacherReserveSettingScreenKt.RightTimeContainer and any other mode calls
        // ReserveTeacherPopKt.RightTimeContainer; both get the same arguments.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on are changed with the lowest bit set, then rewritten by
                // updateChangedFlags; for example changed 2 goes in as 3.
                TeacherReserveSettingScreenKt.RightTimeContainer(this.scope, this.item, this.selectedTimes, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReserveTeacherPopKt.RightTimeContainer(this.scope, this.item, this.selectedTimes, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
