/*
 * A span that paints the text it covers in the paint's link color and turns underlining off.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

}
