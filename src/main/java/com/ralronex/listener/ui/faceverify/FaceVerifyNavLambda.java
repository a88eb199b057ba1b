/*
 * Restart lambda for composables that take a label and a click action. It keeps both values
 * together with a changed mask so the chosen composable can be called again on recomposition.
 */
package com.ralronex.listener.ui.faceverify;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.ui.listener.ListenerHomePageScreenKt;
import com.ralronex.registration.ui.address.MyAddressScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking a text and a click action: ItemText for selector 0,
 * realNameVerifiedDialog for 1, actionButton for any other value.
 */
public final class FaceVerifyNavLambda implements Function2 {
    public final int selector;
    public final String text;
    public final Function0 action;
    public final int changed;

    /**
     * selector comes last and the third argument is the changed mask.
     */
    public FaceVerifyNavLambda(String str, Function0 function0, int i, int i2) {
        this.selector = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    /**
     * The text and the action are passed through unchanged to whichever composable the selector
     * picks. Only the changed mask is adjusted before the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        String str = this.text;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        // Any selector other than 0 or 1, negative values included, falls through to actionButton.
        switch (i) {
            case 0:
                // The Compose-supplied Integer is read but not used; a null value would throw
                // NullPointerException here.
                number.intValue();
                // Setting bit 1 forces the restarted call to recompose. For example, a stored mask
                // of 0 becomes 1 before updateChangedFlags converts it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FaceVerifyScreenKt.ItemText(str, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListenerHomePageScreenKt.realNameVerifiedDialog(str, this.action, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                number.intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyAddressScreenKt.actionButton(str, this.action, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
