/*
 * Supplies a fresh Path set to even-odd fill on each call, so no two callers share one mutable
 * path.
 */
package com.king.ultraswiperefresh.indicator;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathFillType;

import kotlin.jvm.functions.Function0;

public final class EvenOddPathFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Path Path = AndroidPath_androidKt.Path();
        // With even-odd fill, regions covered an even number of times stay unfilled.
        Path.setFillType_oQ8Xj4U(PathFillType.Companion.getEvenOdd_Rg_k1Os());
        return Path;
    }
}
