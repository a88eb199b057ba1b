/*
 * Adds a tappable clear icon at the end of an edit field, shown only while the field has focus and
 * holds text. The widget registers itself as its own touch, focus and text listener. Outside
 * listeners passed to the overridden setters are therefore only stored, and they are called after
 * this widget's own logic instead of replacing it. Focus changes and text edits toggle the icon,
 * and a touch that ends on the icon area empties the text.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.weldemex.commonlib.R;

public class ESClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher
{

    public Drawable clearIcon;
    public OnFocusChangeListener focusListener;
    public OnTouchListener touchListener;

    public ESClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ESClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ESClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        Drawable x = ContextCompat.getDrawable(context,R.drawable.icon_number_close);
        x = DrawableCompat.wrap(x);
        // The icon is tinted with the hint colour read at construction, so later hint colour
        // changes do not retint it.
        DrawableCompat.setTint(x, getCurrentHintTextColor());
        clearIcon = x;

        // The intrinsic height is used for both sides, so the icon is drawn square at its natural
        // height.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // These call the super setters directly, because the overrides below only store outside
        // listeners.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        // The left, top and bottom drawables are kept, and only the right one (index 2) is
        // swapped.
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(
                compoundDrawables[0],
                compoundDrawables[1],
                visible ? clearIcon : null,
                compoundDrawables[3]
        );
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (focusListener != null) {
            focusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        // The hit area is a strip as wide as the icon, just left of the right padding. For
        // example, with width 300, padding 20 and icon 24, any x above 256 is a hit. Every event
        // in that strip is consumed, but only ACTION_UP clears the text.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Emptying the text fires onTextChanged with length 0, which hides the icon again
                // while focused.
                setText("");
            }
            return true;
        }
        // Other touches go to the outside listener; without one this returns false, so normal
        // editing proceeds.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        focusListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs only while focused, so text set on an unfocused field leaves the icon hidden
        // until focus arrives.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

}
