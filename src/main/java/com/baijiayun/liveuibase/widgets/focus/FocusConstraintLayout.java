package com.baijiayun.liveuibase.widgets.focus;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout that can take the focus itself (for key/remote navigation on TV-style
 * devices) and shows it through its state list: it is focusable and draws the focused state.
 */
public class FocusConstraintLayout extends ConstraintLayout {
    public FocusConstraintLayout(Context context) {
        this(context, null);
    }

    public FocusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setClickable(true);
    }
}
