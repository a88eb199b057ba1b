package com.baijiayun.groupclassui.window.group;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that keeps emoji out of a text field (kind 1): symbols outside the basic plane and
 * other pictographic symbols are dropped, everything else is typed as it is.
 */
public final class d_2 implements InputFilter {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                dropped = true;
            } else {
                kept.appendCodePoint(codePoint);
            }
            i += length;
        }
        // null keeps the typed text unchanged.
        return dropped ? kept.toString() : null;
    }

    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return Character.isSupplementaryCodePoint(codePoint)
                || type == Character.OTHER_SYMBOL
                || type == Character.SURROGATE
                || codePoint == 0x200D
                || codePoint == 0xFE0F;
    }
}
