/*
 * Holds every argument of one Picker call. When run as a Function2 of a Composer and an int, it
 * calls Picker again with those stored values, so the picker can be run later without its original
 * caller.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PickerLambda implements Function2 {
    public final Function0 $confirm;
    public final Function1 $display;
    public final boolean $enabled;
    /**
     * The constructor keeps the caller's array references for both the lists and the selected
     * indices. Any writes made through those arrays after construction are seen by later calls.
     */
    public final List[] $itemChooserList;
    public final Function3 $itemToString;
    public final Integer[] $selectedIndex;
    public final boolean $showTitle;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    public PickerLambda(boolean enabled, List[] itemChooserList, Integer[] selectedIndex, String title, boolean showTitle, Function0 confirm, Function3 itemToString, Function1 display, int changed, int defaults) {
        this.$enabled = enabled;
        this.$itemChooserList = itemChooserList;
        this.$selectedIndex = selectedIndex;
        this.$title = title;
        this.$showTitle = showTitle;
        this.$confirm = confirm;
        this.$itemToString = itemToString;
        this.$display = display;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int passed in is ignored. $$changed gets its lowest bit set and goes through
     * updateChangedFlags, while $$default is passed to Picker unchanged as the last argument.
     */
    public final void invoke(Composer composer, int changed) {
        PickerKt.Picker(this.$enabled, this.$itemChooserList, this.$selectedIndex, this.$title, this.$showTitle, this.$confirm, this.$itemToString, this.$display, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
