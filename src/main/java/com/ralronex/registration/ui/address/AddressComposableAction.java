/*
 * One recompose callback shared by two composables. The constructor chosen fixes kind, and invoke
 * casts the two generic fields back to the types that kind needs before repeating the stored call
 * with the given Composer. Kind 0 redraws AddAddressScreenKt.infoCellContent and kind 1 redraws
 * LoginJFScreenKt.JFSwitchRow. Both receive the stored title, both booleans, and defaultFlags
 * unchanged.
 */
package com.ralronex.registration.ui.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared recompose callback; kind 0 re-invokes the address info cell, any other kind the switch row.
 */
public final class AddressComposableAction implements Function2 {
    public final String title;
    public final boolean enabled;
    public final boolean secondaryEnabled;
    /**
     * Holds a Modifier for kind 0 and the first Function0 for kind 1.
     */
    public final Object first;
    /**
     * Holds the content Function2 for kind 0 and the second Function0 for kind 1.
     */
    public final Function callback;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    /**
     * Chosen when the arguments start with a String. It sets kind 1, so invoke treats first and
     * callback as two Function0 handlers.
     */
    public AddressComposableAction(String title, boolean enabled, boolean secondaryEnabled, Function0 first, Function0 callback, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.title = title;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.first = first;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Chosen when the first argument is a Modifier, and sets kind 0.
     */
    public AddressComposableAction(Modifier first, String title, boolean enabled, boolean secondaryEnabled, Function2 callback, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.first = first;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches set the lowest bit of these flags before updateChangedFlags, e.g. 8
        // becomes 9.
        int flags = this.changedFlags;
        Function callback = this.callback;
        Object first = this.first;
        switch (kind){
            case 0:
                ((Integer) changed).getClass();
                Modifier modifier = (Modifier) first;
                Function2 content = (Function2) callback;
                AddAddressScreenKt.infoCellContent(modifier, this.title, this.enabled, this.secondaryEnabled, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return unit;
            default:
                ((Integer) changed).getClass();
                Function0 onFirst = (Function0) first;
                Function0 onSecond = (Function0) callback;
                int initial = LoginJFScreenKt.initialValue;
                LoginJFScreenKt.JFSwitchRow(this.title, this.enabled, this.secondaryEnabled, onFirst, onSecond, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return unit;
        }
    }
}
