/*
 * Stores the arguments of one SingleColumnPicker call and calls SingleColumnPicker again with them
 * when invoked with a Composer and an int.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SingleColumnPickerLambda implements Function2 {
    public final boolean $enabled;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final ArrayList $options;
    /**
     * selectedIndex is captured as a plain int at construction, so every later call uses that same
     * index.
     */
    public final int $selectedIndex;
    public final String $title;
    public final int $$changed;

    public SingleColumnPickerLambda(boolean enabled, String title, ArrayList options, int selectedIndex, Function1 onSelect, Function0 onDismiss, int changed) {
        this.$enabled = enabled;
        this.$title = title;
        this.$options = options;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument goes unused; the flags come from $$changed with the low bit set and passed
     * through updateChangedFlags. The constructor keeps the caller's options list reference, so
     * changes made to that list after construction are passed on the next call.
     */
    public final void invoke(Composer composer, int changed) {
        SingleColumnPickerKt.SingleColumnPicker(this.$enabled, this.$title, this.$options, this.$selectedIndex, this.$onSelect, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
