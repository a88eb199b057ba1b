/*
 * A NestedScrollView that passes each new vertical scroll offset to one optional listener. The
 * horizontal offset and the previous offsets are not forwarded.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ESNoHScrollView extends NestedScrollView {
    public OnScollChangedListener scrollListener = null;

    public ESNoHScrollView(Context context) {
        super(context);
    }

    public ESNoHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESNoHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // The parent's handling runs before the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);

        if(scrollListener != null) {
            scrollListener.onScrolled(t);
        }
    }

    /**
     * A new listener replaces the previous one. Passing null stops the callbacks.
     */
    public void setOnScollChangedListener(OnScollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScollChangedListener {

        void onScrolled(int scrollY);

    }
}
