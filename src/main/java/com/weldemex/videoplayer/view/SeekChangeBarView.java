/*
 * Shows a small overlay during a seek gesture with a back or forward icon and a "position/total"
 * time label whose total part is dimmed. Each call to showSeekInfo makes the view visible and
 * restarts a one-second timer on a Handler, and when that timer fires the view fades out and
 * becomes invisible. Every constructor inflates the layout and builds the handler through
 * initView, and detaching cancels any pending hide.
 */
package com.weldemex.videoplayer.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldemex.kuozhi.R;
import com.weldemex.videoplayer.util.Strings;

public class SeekChangeBarView extends FrameLayout {

    public ImageView seekIcon;
    public TextView seekInfo;
    public Handler hideHandler;
    public static final int WHAT_HIDE = 0;

    public SeekChangeBarView(Context context) {
        super(context, null);
        initView();
    }

    public SeekChangeBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeekChangeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initView();
    }

    /**
     * Runs from every constructor, so the child views and hideHandler exist before showSeekInfo
     * can be called.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_seek_change_bar_layout, this, true);
        seekInfo = findViewById(R.id.tv_seek_info);
        seekIcon = findViewById(R.id.tv_seek_icon);
        Drawable background = getResources().getDrawable(R.drawable.controller_play_seek_bg);
        // Alpha 128 out of 255 makes the background about half opaque.
        background.setAlpha(128);
        this.setBackground(background);
        // The no-argument Handler binds to the Looper of the constructing thread, normally the UI
        // thread, so the hide runs there.
        hideHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case WHAT_HIDE:
                        // The fade animation plays first, and the view is then made invisible so
                        // it no longer shows once the animation ends.
                        SeekChangeBarView.this.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                        SeekChangeBarView.this.setVisibility(INVISIBLE);
                        break;
                }
            }
        };
    }

    /**
     * Label shows the target time, not the current one: with currentPosition 60000 and offset
     * -10000 it formats 50000 and picks the back icon, since a negative offset means seeking
     * backwards.
     */
    public final void showSeekInfo(int offset, long currentPosition, long duration) {
        boolean isBack = offset < 0;
        seekIcon.setImageResource(isBack ? R.drawable.ic_controller_back : R.drawable.ic_controller_forward);
        seekInfo.setText(formatDurationCanWithSecondColor(currentPosition + offset, duration, "#80ffffff"));
        this.setVisibility(VISIBLE);
        // Cancelling before rescheduling means rapid repeated calls keep the bar visible until one
        // second after the last call.
        hideHandler.removeMessages(WHAT_HIDE);
        hideHandler.sendEmptyMessageDelayed(WHAT_HIDE, 1000);
    }

    /**
     * The color span starts at the length of the passed-time text, which is where the slash sits.
     * For example, a five-character passed string puts the span at index 5, covering "/" and the
     * total. "#80ffffff" parses as half-transparent white.
     */
    private CharSequence formatDurationCanWithSecondColor(long duration, long totalDuration, String colorStr) {
        String timePassedStr = Strings.formatDuration(duration);
        String totalDurationStr = "/" + Strings.formatDuration(totalDuration);
        int color = Color.parseColor(colorStr);
        StringBuffer stringBuffer = new StringBuffer(timePassedStr);
        int dividerIndex = stringBuffer.length();
        stringBuffer.append(totalDurationStr);
        SpannableString spanStr = new SpannableString(stringBuffer);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                color);
        spanStr.setSpan(colorSpan, dividerIndex, stringBuffer.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanStr;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hide so the handler does not animate a view that has left the window.
        hideHandler.removeMessages(WHAT_HIDE);
    }
}
