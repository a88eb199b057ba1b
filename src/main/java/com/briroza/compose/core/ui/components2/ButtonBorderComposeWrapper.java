/*
 * Stores the arguments of one ButtonKt.BorderButton call and replays it when invoked, with the
 * first argument cast to the Composer and the second ignored. The modifier, padding, shape, border
 * stroke, colors, text, packed text color, font weight, packed text size and click callback are
 * forwarded in construction order. The adjusted change mask and the defaults mask follow them. The
 * two masks are handled differently: only the change mask is altered, by setting bit 0 and passing
 * it through updateChangedFlags, while the defaults mask is forwarded as captured.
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

public final class ButtonBorderComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final String text;
    /**
     * Packed color value kept as a long and passed on without conversion.
     */
    public final long textColor;
    public final FontWeight fontWeight;
    /**
     * Packed text size kept as a long. Both it and textColor are longs, so swapping them at a call
     * site still compiles but hands the wrong values to BorderButton.
     */
    public final long textSize;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ButtonBorderComposeWrapper(Modifier modifier, PaddingValues paddingValues, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, String str, long j, FontWeight fontWeight, long j2, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.shape = shape;
        this.border = borderStroke;
        this.colors = buttonColors;
        this.text = str;
        this.textColor = j;
        this.fontWeight = fontWeight;
        this.textSize = j2;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        PaddingValues paddingValues = this.contentPadding;
        Shape shape = this.shape;
        BorderStroke borderStroke = this.border;
        ButtonColors buttonColors = this.colors;
        String str = this.text;
        long j = this.textColor;
        FontWeight fontWeight = this.fontWeight;
        long j2 = this.textSize;
        Function0 function0 = this.onClick;
        int i2 = this.defaultFlags;
        ButtonKt.BorderButton(modifier, paddingValues, shape, borderStroke, buttonColors, str, j, fontWeight, j2, function0, (Composer) obj, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
