/*
 * Replays a PopupDemo call with thirteen captured values: eleven composable arguments and two
 * changed masks. invoke casts its first argument to Composer, ignores the second, and forwards the
 * fields in constructor order, so the popup is redrawn with exactly the inputs it had when this
 * object was built.
 */
package com.briroza.compose.core.ui.components.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TipsPopupLambda implements Function2 {
    public final boolean $visible;
    /**
     * $type is a Function0 and goes to PopupDemo as its second argument, right after $visible.
     */
    public final Function0 $type;
    public final long $anchorId;
    public final ArrowDirection $direction;
    public final float $arrowOffset;
    public final float $cornerRadius;
    public final float $arrowWidth;
    public final long $backgroundColor;
    public final long $borderColor;
    public final float $borderWidth;
    public final Function2 $content;
    public final int $changed;
    public final int $changed1;

    public TipsPopupLambda(boolean z, Function0 function0, long j, ArrowDirection arrowDirection, float f, float f2, float f3, long j2, long j3, float f4, Function2 function2, int i, int i2) {
        this.$visible = z;
        this.$type = function0;
        this.$anchorId = j;
        this.$direction = arrowDirection;
        this.$arrowOffset = f;
        this.$cornerRadius = f2;
        this.$arrowWidth = f3;
        this.$backgroundColor = j2;
        this.$borderColor = j3;
        this.$borderWidth = f4;
        this.$content = function2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask, $changed, gets its low bit set before updateChangedFlags, which the
        // Compose runtime reads as forcing the call; $changed1 is adjusted without that bit.
        TipsPopupKt.PopupDemo(this.$visible, this.$type, this.$anchorId, this.$direction, this.$arrowOffset, this.$cornerRadius, this.$arrowWidth, this.$backgroundColor, this.$borderColor, this.$borderWidth, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
