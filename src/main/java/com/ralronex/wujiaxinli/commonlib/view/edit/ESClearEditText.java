/*
 * Edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when that icon is tapped. It registers itself as its own touch,
 * focus and text listener; the public touch and focus setters are overridden to store the caller's
 * listeners, which the internal handlers then forward to, so callers cannot displace the
 * clear-icon logic.
 */
package com.ralronex.wujiaxinli.commonlib.view.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralronex.wujiaxinli.R;

public class ESClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;
    public OnTouchListener touchListener;
    public OnFocusChangeListener focusChangeListener;

    public ESClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ESClearEditText(@NonNull Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ESClearEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Tinted with the current hint colour so the icon matches the hint text.
        Drawable clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.icon_number_close));
        DrawableCompat.setTint(clearIcon, getCurrentHintTextColor());
        this.clearIcon = clearIcon;
        // Bounds use the intrinsic height for both sides, giving a square icon.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // super is called because the overrides below only store listeners; this installs the view
        // itself as the real handler.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot switches between the
        // icon and null.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null, compoundDrawables[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener){
        this.focusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (this.focusChangeListener != null) {
            this.focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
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

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        // The hit zone is the strip just left of the right padding, as wide as the icon: for width
        // 600, padding 20 and a 48-pixel icon, x above 532 counts. Every event there is consumed,
        // and the text is cleared only on the up event.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            return true;
        }
        // Outside the icon, the result comes from the caller's listener, or false when none is
        // set.
        return touchListener != null && touchListener.onTouch(v, event);
    }

}
