/*
 * Replays a ClassicRefreshFooter call: the constructor stores the swipe-refresh state, a modifier,
 * a string, two Function2 values, two text styles, a flag, padding, two painters and a float in
 * fields V through g0, and invoke hands them back in that same order followed by the Composer it
 * receives. The second invoke argument is ignored.
 */
package com.king.ultraswiperefresh.indicator.classic;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final UltraSwipeRefreshState V;
    public final Modifier W;
    public final String X;
    public final Function2 Y;
    public final Function2 Z;
    public final TextStyle a0;
    public final TextStyle b0;
    public final boolean c0;
    public final PaddingValues d0;
    public final Painter e0;
    public final Painter f0;
    public final float g0;
    public final int o0;
    public final int p0;

    public a_2(UltraSwipeRefreshState state, Modifier modifier, String s, Function2 function, Function2 function1,
            TextStyle textStyle, TextStyle textStyle1, boolean flag, PaddingValues paddingValues, Painter painter,
            Painter painter1, float f, int changed, int changed1) {
        V = state;
        W = modifier;
        X = s;
        Y = function;
        Z = function1;
        a0 = textStyle;
        b0 = textStyle1;
        c0 = flag;
        d0 = paddingValues;
        e0 = painter;
        f0 = painter1;
        g0 = f;
        o0 = changed;
        p0 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // o0 is the first changed mask; ORing in 1 sets its low bit, which the Compose runtime
        // treats as forcing the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(o0 | 1);
        // p0, the second mask, goes through updateChangedFlags with its bits as captured.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(p0);
        ClassicRefreshFooterKt.ClassicRefreshFooter(V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, composer,
                updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
