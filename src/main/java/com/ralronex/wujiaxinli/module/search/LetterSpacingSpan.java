/*
 * Spreads letters by half an em while text is both measured and drawn, so the spaced text is laid
 * out at the same width it is drawn.
 */
package com.ralronex.wujiaxinli.module.search;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingSpan extends MetricAffectingSpan {
    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setLetterSpacing(0.5f);
    }


    @Override
    public final void updateMeasureState(TextPaint p) {
        p.setLetterSpacing(0.5f);
    }
}
