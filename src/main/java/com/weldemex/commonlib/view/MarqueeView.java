package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical ticker: one line a notice, flipped in turn (setFlipInterval), each tap reporting the
 * shown notice's position.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public int inAnimResId = android.R.anim.fade_in;
    public int outAnimResId = android.R.anim.fade_out;
    public final List<String> notices = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setNotices(List<String> list) {
        notices.clear();
        notices.addAll(list);
    }

    /** Shows the notices from the first one, flipping with the given animations. */
    public void startWithAnim(int inAnim, int outAnim) {
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < notices.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            final int position = i;
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            addView(textView);
        }
        setInAnimation(getContext(), inAnim);
        setOutAnimation(getContext(), outAnim);
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
