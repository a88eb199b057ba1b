/*
 * Replays a BubbleWithArrow call: the constructor captures every argument of that call, and invoke
 * passes them back in the same order together with the Composer it receives. The second invoke
 * argument is ignored, and nothing captured changes after construction, so each call repeats the
 * same layout inputs.
 */
package com.briroza.compose.core.ui.components.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowBubbleLambda implements Function2 {
    public final Modifier $modifier;
    public final ArrowDirection $currentDirection;
    public final float $arrowOffset;
    public final float $cornerRadius;
    public final float $arrowWidth;
    public final long $backgroundColor;
    public final long $borderColor;
    public final float $borderWidth;
    public final Function2 $content;
    public final int $changed;

    public ArrowBubbleLambda(Modifier modifier, ArrowDirection arrowDirection, float f, float f2, float f3, long j, long j2, float f4, Function2 function2, int i) {
        this.$modifier = modifier;
        this.$currentDirection = arrowDirection;
        this.$arrowOffset = f;
        this.$cornerRadius = f2;
        this.$arrowWidth = f3;
        this.$backgroundColor = j;
        this.$borderColor = j2;
        this.$borderWidth = f4;
        this.$content = function2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured $changed mask gets its low bit set, marking the call as forced for the
        // Compose runtime, and is then passed through updateChangedFlags before use.
        ArrowBubbleKt.BubbleWithArrow(this.$modifier, this.$currentDirection, this.$arrowOffset, this.$cornerRadius, this.$arrowWidth, this.$backgroundColor, this.$borderColor, this.$borderWidth, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
