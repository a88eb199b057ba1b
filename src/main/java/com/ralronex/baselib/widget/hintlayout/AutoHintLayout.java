/*
 * Wraps an EditText and paints an animated hint over its content area while the field is empty.
 * When an EditText child is added, its hint colours, text size, typeface and gravity are copied to
 * the shared AutoHintHelper, and a text watcher toggles showHint. Each layout pass passes the
 * field's padded content rectangle to the helper, and draw paints the hint after the children so
 * it appears on top. setHint forwards new hint text, optionally animated.
 */
package com.ralronex.baselib.widget.hintlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class AutoHintLayout extends LinearLayout {

    public final AutoHintHelper helper;
    public boolean inDrawableState;

    public AutoHintLayout(Context context) {
        this(context, null);
    }

    public AutoHintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip draw by default; clearing the flag lets the overridden draw paint the
        // hint.
        setWillNotDraw(false);
        helper = new AutoHintHelper(this,new DefaultAutoHintDrawer());
    }

    public EditText editText;

    /**
     * Every addView overload ends here, so EditText children from XML inflation are caught too; a
     * later EditText replaces the earlier one as the tracked field.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            setEditText((EditText) child);
        }
    }


    /**
     * Each added EditText gets its own watcher; any watcher reads the current editText field
     * rather than the view it was attached to.
     */
    private void setEditText(EditText child) {
        editText = child;
        ColorStateList textColor = child.getHintTextColors();
        helper.hintColors = textColor;

        float textSize = child.getTextSize();
        // Text size, typeface and gravity each change the measured widths or alignment, so
        // positions are recomputed after every one.
        helper.paint.setTextSize(textSize);
        helper.updatePositions();

        Typeface tf = child.getTypeface();
        helper.paint.setTypeface(tf);
        helper.updatePositions();

        int gravity = child.getGravity();
        helper.gravity = gravity;
        helper.updatePositions();
        // The hint starts visible only if the field is empty.
        helper.showHint = TextUtils.isEmpty(child.getText());
        this.invalidate();
        child.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AutoHintHelper autoHintHelper = AutoHintLayout.this.helper;
                String inputString = AutoHintLayout.this.editText.getText().toString();
                // Shows the hint when the field becomes empty and hides it once any text is
                // entered.
                if (TextUtils.isEmpty(inputString)) {
                    autoHintHelper.showHint = true;
                    AutoHintLayout.this.invalidate();

                } else {
                    autoHintHelper.showHint = false;
                    AutoHintLayout.this.invalidate();

                }
            }
        });

    }


    public final void setHint(String newHint,boolean needAnimator) {
        helper.setText(newHint,needAnimator);
    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (editText != null) {

            // Converts the EditText bounds into this layout's coordinates and insets them by
            // compound padding, which covers padding and compound drawables, so the hint lines up
            // with typed text.
            Rect rect = new Rect();
            rect.set(0, 0, editText.getWidth(), editText.getHeight());
            offsetDescendantRectToMyCoords(editText, rect);
            int left = rect.left + editText.getCompoundPaddingLeft();
            int right = rect.right - editText.getCompoundPaddingRight();
            int top = rect.top + editText.getCompoundPaddingTop();
            int bottom = rect.bottom - editText.getCompoundPaddingBottom();
            helper.setBounds(left, top, right, bottom);
        }
    }


    @Override
    public final void draw(Canvas canvas) {
        // Children first, then the hint, so the hint is drawn over the field.
        super.draw(canvas);
        helper.draw(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        // Guard against re-entrant drawable state updates.
        if (inDrawableState) {
            return;
        }

        inDrawableState = true;
        super.drawableStateChanged();
        // Stores this layout's drawable state so the next draw uses the matching hint colour.
        helper.drawableState = getDrawableState();

        inDrawableState = false;
    }


    public AutoHintHelper getmAutoHintHelper() {
        return helper;
    }
}
