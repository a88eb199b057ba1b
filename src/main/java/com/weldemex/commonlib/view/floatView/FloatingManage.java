/*
 * Lays a floating button, an image above a text, over an activity's content view, and shows or
 * hides it. imgUrl and text are read on each show, so set them before calling show or
 * setVisible(true). The single FloatView is added to the content view only while it has no parent;
 * later calls just refresh it and make it visible. Taps go to the listener set on floatView.
 */
package com.weldemex.commonlib.view.floatView;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.floatView.listener.FloatClickListener;

/**
 * The floating advisory button of a screen: imgUrl's image over text, laid over the activity's
 * content at its bottom corner. A tap goes to floatView's FloatClickListener.
 */
public class FloatingManage {
    public final Activity activity;
    public final FloatView floatView;
    public String imgUrl;
    public String text;

    public FloatingManage(Activity activity) {
        this.activity = activity;
        this.floatView = new FloatView(activity);
    }

    /** Shows the button at the bottom left corner, or the bottom right one when onLeft is false. */
    public void show(boolean onLeft) {
        ShowImageUtils.loadUrlImage2(activity, floatView.imageView, imgUrl, R.drawable.icon_mine_def_avatar);
        floatView.textView.setText(text);
        // The parent check keeps repeated shows from adding the view twice. Because of it, the
        // side chosen by the show that added the view sticks, and later onLeft values change
        // nothing.
        if (floatView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(floatView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | (onLeft ? Gravity.START : Gravity.END)));
        }
        floatView.setVisibility(View.VISIBLE);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            // Showing again always asks for the right side, which matters only if the view has not
            // been added yet.
            show(false);
        } else {
            floatView.setVisibility(View.GONE);
        }
    }

    public static class FloatView extends LinearLayout {
        public final ImageView imageView;
        public final TextView textView;
        public FloatClickListener floatClickListener;

        public FloatView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            imageView = new ImageView(context);
            textView = new TextView(context);
            // The image is fixed at 120 by 120 in raw pixels, since layout params take pixels, not
            // dp.
            addView(imageView, new LayoutParams(120, 120));
            addView(textView);
            setOnClickListener(v -> {
                if (floatClickListener != null) {
                    floatClickListener.onClick();
                }
            });
        }

        public void setFloatClickListener(FloatClickListener listener) {
            floatClickListener = listener;
        }
    }
}
