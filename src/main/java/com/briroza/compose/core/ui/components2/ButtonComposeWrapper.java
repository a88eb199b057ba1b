/*
 * Captures one ButtonKt.PrimaryButton call, made of eleven value arguments and three int masks,
 * and replays it with the Composer given as invoke's first argument; the second argument is
 * ignored. The value arguments are forwarded in construction order, with enabled placed between
 * textSize and onClick. The two change masks are each passed through updateChangedFlags. The
 * defaults mask goes last, unchanged.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final String text;
    public final long textColor;
    public final FontWeight fontWeight;
    public final long textSize;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    /**
     * Second change mask for the call. Unlike changed, it is not ORed with 1 before
     * updateChangedFlags.
     */
    public final int changed1;
    public final int defaultFlags;

    public ButtonComposeWrapper(Modifier modifier, PaddingValues paddingValues, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, String str, long j, FontWeight fontWeight, long j2, boolean z, Function0 function0, int i, int i2, int i3) {
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.shape = shape;
        this.border = borderStroke;
        this.colors = buttonColors;
        this.text = str;
        // textColor and textSize are both longs, so swapping them at a call site compiles without
        // error.
        this.textColor = j;
        this.fontWeight = fontWeight;
        this.textSize = j2;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first mask gets bit 0 set. For example, a stored changed of 0 becomes 1 here,
        // while a changed1 of 0 goes into updateChangedFlags as 0.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int i = this.defaultFlags;
        Modifier modifier = this.modifier;
        PaddingValues paddingValues = this.contentPadding;
        Shape shape = this.shape;
        BorderStroke borderStroke = this.border;
        ButtonColors buttonColors = this.colors;
        String str = this.text;
        long j = this.textColor;
        FontWeight fontWeight = this.fontWeight;
        long j2 = this.textSize;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        ButtonKt.PrimaryButton(modifier, paddingValues, shape, borderStroke, buttonColors, str, j, fontWeight, j2, z, function0, (Composer) obj, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
