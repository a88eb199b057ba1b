package com.weldemex.kuozhi.cuour.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. Dragging turns it an item at a time; the item in the middle is
 * the selected one, drawn with paintSelected, and the listener hears of it when the finger lifts.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public final Paint paintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textColorNormal = 0xFFBBBBBB;
    public int textColorFocus = 0xFF0288CE;
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    // How far the selected item has been dragged from the middle, in px.
    private float offset;
    private float lastY;
    private boolean cycleDisable;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;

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

    public static class DividerConfig {
        public boolean visible = true;
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public void setItems(int index, List<?> list) {
        items.clear();
        for (Object item : list) {
            items.add(String.valueOf(item));
        }
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** The size is in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintNormal.setTextSize(px);
        paintSelected.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setDividerConfig(DividerConfig dividerConfig) {
        this.dividerConfig = dividerConfig;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    private float itemHeight() {
        return paintSelected.getTextSize() * 2f;
    }

    private boolean canStep(int delta) {
        int index = selectedIndex + delta;
        return cycleDisable ? index >= 0 && index < items.size() : items.size() > 1;
    }

    private int wrap(int index) {
        return (index % items.size() + items.size()) % items.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, paintSelected.measureText(item));
        }
        setMeasuredDimension(resolveSize((int) (widest + itemHeight()), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float height = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paintSelected.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = selectedIndex + k;
            if (cycleDisable && (index < 0 || index >= items.size())) {
                continue;
            }
            canvas.drawText(items.get(wrap(index)), x, centerY + k * height + offset + baseline,
                    k == 0 ? paintSelected : paintNormal);
        }
        if (dividerConfig.visible) {
            canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, paintSelected);
            canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, paintSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float height = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > height / 2 && canStep(-1)) {
                    selectedIndex = wrap(selectedIndex - 1);
                    offset -= height;
                }
                while (offset < -height / 2 && canStep(1)) {
                    selectedIndex = wrap(selectedIndex + 1);
                    offset += height;
                }
                offset = Math.max(-height / 2, Math.min(height / 2, offset));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelected(selectedIndex);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
