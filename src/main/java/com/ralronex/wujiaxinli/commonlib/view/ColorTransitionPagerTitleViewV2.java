/*
 * Pager tab title text view that fades its text color between normalColor and selectedColor. It
 * switches between plain and bold typefaces through the four single-letter callbacks of
 * IMeasurablePagerTitleView. The content getters report the text's box centered in the view, so an
 * indicator can measure against it. Both colors stay 0 until their setters are called.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 切换文本颜色和Typeface
 */
public class ColorTransitionPagerTitleViewV2 extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Stays 0, a fully transparent color int, until set.
     */
    public int normalColor;
    public int selectedColor;

    public ColorTransitionPagerTitleViewV2(Context context, int padding) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // Applies the same padding on the left and right and none vertically.
        int pad = UIUtil.a(padding, context);
        setPadding(pad, 0, pad, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public final void a(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // a passes leavePercent with normalColor then selectedColor; d passes enterPercent with
        // the two colors swapped.
        setTextColor(ArgbEvaluatorHolder.a(leavePercent, normalColor, selectedColor));
    }

    @Override
    public void b(int index, int totalCount) {
        // b restores the regular typeface and c sets bold.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void c(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public final void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.a(enterPercent, selectedColor, normalColor));
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Example: a view height of 40 and a font height of 20 give a bottom of 30 and, in
        // getContentTop, a top of 10; both are relative to the view's own top, unlike left and
        // right.
        return (int) (getHeight() / 2.0 + (fm.bottom - fm.top) / 2.0);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text;
        // For multi-line text, the longest line by character count stands in for the width; on
        // ties the first line wins.
        if (getText().toString().contains("\n")) {
            String[] texts = getText().toString().split("\\n");
            text = "";
            for (String temp : texts) {
                if (temp.length() > text.length()) {
                    text = temp;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // Example: left 100, width 80 and a 40px text give 120, in parent coordinates through
        // getLeft.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text;
        if (getText().toString().contains("\n")) {
            String[] texts = getText().toString().split("\\n");
            text = "";
            for (String temp : texts) {
                if (temp.length() > text.length()) {
                    text = temp;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // Mirrors getContentLeft; with the same numbers it gives 160.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2.0 - contentHeight / 2.0);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
