package com.weldemex.commonlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.weldemex.commonlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice board: shows the notices one after another, each sliding in from below, and
 * reports which notice was tapped.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public int inAnimResId = R.anim.marquee_anim_bottom_in;
    public int outAnimResId = R.anim.marquee_anim_top_out;
    public final List<String> notices = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotices(List<String> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the notices from the first; with more than one they flip with the given animations. */
    public void startWithAnim(int inAnim, int outAnim) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            addView(textView);
        }
        if (notices.size() > 1) {
            setInAnimation(getContext(), inAnim);
            setOutAnimation(getContext(), outAnim);
            startFlipping();
        }
    }
}
