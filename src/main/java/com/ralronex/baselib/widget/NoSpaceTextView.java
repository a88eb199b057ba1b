/*
 * Trims the empty space a TextView leaves above its first line and below its last line. After the
 * normal measure, the first and last lines are read from the layout and their glyph bounds are
 * compared with the font's top and bottom metrics. The top gap is removed by shifting the top
 * padding, and the bottom gap is subtracted from the measured height. A padding change only counts
 * in a later measure, so setText flags a second pass, which onMeasure runs right away at its end.
 */
package com.ralronex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 去除TextView上下部空白的问题
 */
@SuppressLint("AppCompatCustomView")
public class NoSpaceTextView extends TextView {
    /**
     * Set by setText and cleared by the extra pass it triggers, so each text change adds exactly
     * one more measure.
     */
    public boolean measurePending = false;

    /** The top padding change applied by the last measure pass, taken back out before the next one. */
    private int appliedTopShift = 0;

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout and measured size must exist before line text and measured height can be read
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String[] linesText = getLinesText();
        Paint paint = getPaint();
        Rect rect = new Rect();
        // Bounds of the first line's actual glyphs; rect.top is negative for ink above the
        // baseline.
        String firstLineText = linesText[0];
        paint.getTextBounds(firstLineText, 0, firstLineText.length(), rect);

        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fontMetricsInt);
        // Example: font top -30 and first-line ink top -22 give top = -8, i.e. 8 px of blank space
        // above the glyphs, so the padding shrinks by 8.
        int top = fontMetricsInt.top - rect.top;

        // The previous shift is added back before the new one is applied, so repeated measures
        // don't accumulate; with a previous -8 and a new -8 the padding is unchanged.
        setPadding(getPaddingLeft(), getPaddingTop() - appliedTopShift + top, getPaddingRight(),
                getPaddingBottom());
        appliedTopShift = top;

        String lastLineText = linesText[linesText.length - 1];
        paint.getTextBounds(lastLineText, 0, lastLineText.length(), rect);
        // Font bottom lies below the baseline, so subtracting the last line's ink bottom leaves
        // the blank space under the glyphs, e.g. 8 - 6 = 2 px cut from the height.
        int bottom = fontMetricsInt.bottom - rect.bottom;
        int measuredHeight = getMeasuredHeight() - bottom;
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
        // The padding set above only shows up in a fresh measure, so after a text change the view
        // measures itself once more.
        if (measurePending) {
            measurePending = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        measurePending = true;
    }

    //获取到每一行的文本
    private String[] getLinesText() {
        // Splits the text at the layout's line ends, so each entry is one displayed line including
        // any trailing break or space; it relies on the layout that super.onMeasure has just
        // built.
        String[] linesText = new String[getLineCount()];
        String text = getText().toString();
        Layout layout = getLayout();
        int lineStart = 0;
        int lineEnd;
        for (int i = 0; i < getLineCount(); i++) {
            lineEnd = layout.getLineEnd(i);
            linesText[i] = text.substring(lineStart, lineEnd);
            lineStart = lineEnd;
        }
        return linesText;
    }
}
