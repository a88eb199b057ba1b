/*
 * Keeps one selected index plus a drag distance, dragY, that is non-zero only while a finger is
 * down. onDraw shifts the items by dragY so the wheel follows the finger. On release onTouchEvent
 * turns the same distance into a whole-item step, clears dragY and commits the new index. The
 * listener hears only these touch changes, not setSelectedIndex or setItems. Item height is twice
 * the text size, so spacing and measured size follow setTextSize.
 */
package com.weldemex.kuozhi.cuour.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item in the middle between two divider lines, offset
 * items above and below it. A drag moves the selection by whole items and, when it changes, tells
 * the OnItemSelectListener. With cycling on, the ends join.
 */
public class WheelView extends View {
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public static class DividerConfig {
        public boolean visible = true;
    }

    public final Paint paintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textColorNormal = Color.GRAY;
    public int textColorFocus = Color.BLACK;
    public List<String> items = new ArrayList<>();
    public int selectedIndex;
    public int offset = 3;
    public boolean cycleDisable = true;
    public DividerConfig dividerConfig = new DividerConfig();
    public OnItemSelectListener onItemSelectListener;
    private float downY;
    private float dragY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintNormal.setTextAlign(Paint.Align.CENTER);
        paintSelected.setTextAlign(Paint.Align.CENTER);
        paintNormal.setColor(textColorNormal);
        paintSelected.setColor(textColorFocus);
        setTextSize(16);
    }

    /** Shows the given list (kept, not copied) with the item at index selected. */
    public void setItems(int index, List<String> list) {
        items = list;
        setSelectedIndex(index);
        requestLayout();
    }

    public void setSelectedIndex(int index) {
        // An empty list gives min(index, -1), which max lifts to 0, so selectedIndex is never
        // negative.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintNormal.setTextSize(px);
        paintSelected.setTextSize(px);
        requestLayout();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    private float itemHeight() {
        return paintSelected.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : items) {
            width = Math.max(width, paintSelected.measureText(item));
        }
        // Width is the widest item plus one item height of spare room; height fits offset items on
        // each side of the centre, seven rows for the default 3.
        setMeasuredDimension(resolveSize((int) (width + itemHeight()), widthMeasureSpec),
                resolveSize((int) (itemHeight() * (offset * 2 + 1)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        float centerY = getHeight() / 2f;
        int count = items.size();
        // shift counts the whole items dragged and rest the remainder, between minus and plus half
        // an item. With height 40 and dragY 50, shift is 1 and rest 10: the next item sits at the
        // centre, drawn 10 px higher.
        int shift = Math.round(dragY / height);
        float rest = dragY - shift * height;
        // One extra item past each edge fills the gap a partial drag opens; count > 0 keeps an
        // empty list from reaching the modulo below.
        for (int i = -offset - 1; count > 0 && i <= offset + 1; i++) {
            int index = selectedIndex + shift + i;
            if (cycleDisable && (index < 0 || index >= count)) {
                continue;
            }
            // Wraps when cycling is on, e.g. -1 with 5 items gives 4.
            index = (index % count + count) % count;
            Paint paint = i == 0 ? paintSelected : paintNormal;
            // Subtracting half of ascent plus descent centres the text on y rather than putting
            // its baseline there.
            float y = centerY + i * height - rest - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, y, paint);
        }
        if (dividerConfig == null || dividerConfig.visible) {
            canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, paintNormal);
            canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, paintNormal);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which moves the selection to later items.
                dragY = downY - event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int count = items.size();
                // Same rounding as onDraw, so the item committed is the one shown at the centre on
                // release. It is clamped to the ends without cycling and wrapped with it.
                int index = selectedIndex + Math.round(dragY / itemHeight());
                dragY = 0;
                if (count > 0) {
                    index = cycleDisable ? Math.max(0, Math.min(index, count - 1)) : (index % count + count) % count;
                    if (index != selectedIndex) {
                        selectedIndex = index;
                        if (onItemSelectListener != null) {
                            onItemSelectListener.onSelected(index);
                        }
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
