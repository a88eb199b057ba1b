/*
 * Drives a TextSwitcher as an upward-scrolling text ticker. The constructor registers itself as
 * the view factory, so the switcher creates its text views through makeView. It then builds
 * fade-and-slide animations whose travel equals the switcher's height, measuring the switcher
 * first if it has no height yet. Once items is filled and switchTask is posted to handler, each
 * run advances index cyclically, shows that item and reposts itself 4 seconds later. Clicks on the
 * switcher are only forwarded to the tracking helper.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

/**
 * 文字广播控件
 * 向上文字轮播
 */
public class TextSwitchBanner implements ViewSwitcher.ViewFactory, View.OnClickListener {
    /**
     * Parsed with Color.parseColor whenever a text view is made, so it must be a valid color
     * string.
     */
    public String textColor = "#000000";
    /**
     * Passed to setTextSize, so the unit is scaled pixels (sp).
     */
    public float textSize = 14;
    public final AnimationSet inAnimation;
    public final AnimationSet outAnimation;
    public TextView textView;
    public final Context context;
    public final TextSwitcher switcher;
    /**
     * Elements are cast to CharSequence when shown; the list must be non-empty before switchTask
     * runs.
     */
    public List items;
    public int index;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this object.
     */
    public final Handler handler = new Handler();
    public final Runnable switchTask = new Runnable() {

        @Override
        public void run() {
            // Pre-increment then wrap: with 3 items, index 2 becomes 3 % 3 = 0, returning to the
            // first item.
            index = ++index % items.size();
            switcher.setText((CharSequence) items.get(index));
            // Reposting itself means one post starts an endless 4-second cycle.
            handler.postDelayed(switchTask, 4000);
        }
    };

    public TextSwitchBanner(Context context, TextSwitcher switcher) {
        this.context = context;
        this.switcher = switcher;
        // Set before setFactory, because the switcher creates its views through makeView at that
        // point, and makeView reads these values.
        textColor = "#9AA5B8";
        textSize = 12;
        switcher.setFactory(this);
        switcher.setText("");
        int height = switcher.getHeight();
        // Before layout the height is 0, so the switcher is measured unconstrained to get its
        // natural single-line height.
        if (height <= 0) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            switcher.measure(widthMeasureSpec, heightMeasureSpec);
            height = switcher.getMeasuredHeight();
        }

        int duration = 1000;
        inAnimation = new AnimationSet(true);
        outAnimation = new AnimationSet(true);

        AlphaAnimation inAlpha = new AlphaAnimation(0f, 1f);
        // Incoming text slides up from one switcher height below into place while fading in; e.g.
        // with height 40 it moves from y 40 to 0.
        TranslateAnimation inTranslate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, height, Animation.ABSOLUTE, 0);
        inAnimation.addAnimation(inAlpha);
        inAnimation.addAnimation(inTranslate);
        inAnimation.setDuration(duration);

        AlphaAnimation outAlpha = new AlphaAnimation(1f, 0f);
        // Outgoing text moves from 0 to minus the height, up and out of view, while fading out.
        TranslateAnimation outTranslate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -height);
        outAnimation.addAnimation(outAlpha);
        outAnimation.addAnimation(outTranslate);
        outAnimation.setDuration(duration);

        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);
        switcher.setOnClickListener(this);
    }

    @Override
    public final View makeView() {
        // Called by the switcher for each view it holds; textView keeps only the last one made.
        textView = new TextView(context);
        textView.setGravity(Gravity.START);
        textView.setSingleLine(true);
        textView.setIncludeFontPadding(false);
        // TextView adds START when no horizontal gravity is given, so the text ends up
        // start-aligned and vertically centered.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(textColor));
        textView.setTextSize(textSize);
        return textView;
    }

    public interface OnItemClickListener {

    }

    @Override
    public final void onClick(View view) {
        // The click is only reported to the tracking helper; no item action runs.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
