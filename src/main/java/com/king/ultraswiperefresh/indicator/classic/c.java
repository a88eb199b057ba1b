/*
 * Replays a ClassicRefreshIndicator call with sixteen captured values: thirteen arguments held in
 * V through o0, two changed masks p0 and q0, and a defaults mask r0. invoke casts its first
 * argument to Composer, ignores the second, and forwards everything in constructor order.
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

public final class c implements Function2 {
    public final UltraSwipeRefreshState V;
    public final boolean W;
    public final String X;
    public final String Y;
    public final Modifier Z;
    public final TextStyle a0;
    public final TextStyle b0;
    public final boolean c0;
    public final PaddingValues d0;
    public final Painter e0;
    public final Painter f0;
    public final float g0;
    public final String o0;
    public final int p0;
    public final int q0;
    public final int r0;

    /**
     * The boolean z is stored in W and the third string s2 in o0, which is passed last among the
     * regular arguments, after the float g0.
     */
    public c(UltraSwipeRefreshState state, boolean z, String s, String s1, Modifier modifier, TextStyle textStyle,
            TextStyle textStyle1, boolean flag, PaddingValues paddingValues, Painter painter, Painter painter1,
            float f, String s2, int changed, int changed1, int defaults) {
        V = state;
        W = z;
        X = s;
        Y = s1;
        Z = modifier;
        a0 = textStyle;
        b0 = textStyle1;
        c0 = flag;
        d0 = paddingValues;
        e0 = painter;
        f0 = painter1;
        g0 = f;
        o0 = s2;
        p0 = changed;
        q0 = changed1;
        r0 = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // p0 gets its low bit set, marking a forced call for the Compose runtime, while q0 is
        // updated without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(p0 | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(q0);
        // r0 is passed as given, without updateChangedFlags, as the final argument.
        ClassicRefreshIndicatorKt.ClassicRefreshIndicator(V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, o0, composer,
                updateChangedFlags, updateChangedFlags1, r0);
        return Unit.INSTANCE;
    }
}
