/*
 * Replays a ClassicRefreshHeader call: fields V through f0 hold the refresh state, a modifier, two
 * Function2 values, two text styles, a flag, padding, two painters and a float, and invoke passes
 * them back in that order followed by the Composer it receives. Nothing is mutated, and the second
 * invoke argument is unused.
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

public final class b implements Function2 {
    public final UltraSwipeRefreshState V;
    public final Modifier W;
    public final Function2 X;
    public final Function2 Y;
    public final TextStyle Z;
    public final TextStyle a0;
    public final boolean b0;
    public final PaddingValues c0;
    public final Painter d0;
    public final Painter e0;
    public final float f0;
    public final int g0;
    public final int o0;

    public b(UltraSwipeRefreshState state, Modifier modifier, Function2 function, Function2 function1, TextStyle style,
            TextStyle style1, boolean flag, PaddingValues paddingValues, Painter painter, Painter painter1, float f,
            int changed, int changed1) {
        V = state;
        W = modifier;
        X = function;
        Y = function1;
        Z = style;
        a0 = style1;
        b0 = flag;
        c0 = paddingValues;
        d0 = painter;
        e0 = painter1;
        f0 = f;
        g0 = changed;
        o0 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unlike the fields above, the masks are not passed raw: g0 has its low bit set, which the
        // Compose runtime reads as a forced call, then both g0 and o0 pass through
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(g0 | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(o0);
        ClassicRefreshHeaderKt.ClassicRefreshHeader(V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, composer,
                updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
