/*
 * Replays one PageStateViewKt.PageStateView call from captured arguments: a modifier, a packed
 * color, four two-argument functions (leading, title, trailing and content), a trailing click
 * callback and a PageState. invoke takes the Composer from its first argument and sets bit 0 of
 * the change mask before updateChangedFlags. The defaults mask is forwarded unchanged.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageStateViewComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;
    public final Function2 content;
    public final long color;
    public final Function2 leading;
    public final PageState pageState;
    public final Function2 title;
    public final Function2 trailing;
    public final Function0 trailingIconClick;

    /**
     * The four Function2 parameters share one type, so only their position keeps them apart:
     * leading, title, trailing, then content after pageState. A swap still compiles but moves the
     * slots.
     */
    public PageStateViewComposeWrapper(Modifier modifier, long j, Function2 function2, Function2 function22, Function2 function23, Function0 function0, PageState pageState, Function2 function24, int i, int i2) {
        this.modifier = modifier;
        this.color = j;
        this.leading = function2;
        this.title = function22;
        this.trailing = function23;
        this.trailingIconClick = function0;
        this.pageState = pageState;
        this.content = function24;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PageState pageState = this.pageState;
        Function2 function2 = this.content;
        int i2 = this.defaultFlags;
        PageStateViewKt.PageStateView(this.modifier, this.color, this.leading, this.title, this.trailing, this.trailingIconClick, pageState, function2, (Composer) obj, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
