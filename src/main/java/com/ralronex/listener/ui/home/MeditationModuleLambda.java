/*
 * Restart lambda that stores every argument of MeditationModule, including a defaults mask, so
 * Compose can call it again with the same inputs when its scope is invalidated.
 */
package com.ralronex.listener.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.HomeModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeditationModuleLambda implements Function2 {
    public final HomeModule module;
    public final boolean enabled;
    public final float fraction;
    public final Function0 onClick;
    public final Function1 onItemClick;
    public final int changed;
    /**
     * Bitmask of parameters that were left at their default values; it is passed back without
     * change so the same defaults apply again.
     */
    public final int defaults;

    public MeditationModuleLambda(HomeModule homeModule, boolean z, float f, Function0 function0, Function1 function1, int i, int i2) {
        this.module = homeModule;
        this.enabled = z;
        this.fraction = f;
        this.onClick = function0;
        this.onItemClick = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeModule homeModule = MeditationModuleKt.previewModule;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the changed mask gets the force bit (changed | 1) and the updateChangedFlags
        // conversion, while defaults goes through as stored. The Integer passed to invoke is not
        // used.
        MeditationModuleKt.MeditationModule(this.module, this.enabled, this.fraction, this.onClick, this.onItemClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
