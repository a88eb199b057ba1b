/*
 * Nested scroll view that records its height and total child height on each measure. When a touch
 * ends, it starts a background thread that samples the scroll position every 50 ms until the
 * position stops changing. A new touch down or move clears isWatching, which ends any running poll
 * loop. Each sample posts a runnable with an empty body to the main thread.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NewNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler handler;
    /**
     * 当前ScrollView的高度，在onMeasure()中获取
     */
    public int viewHeight;

    /**
     * ScrollView中内容总高度
     */
    public int contentHeight;

    /**
     * volatile because the polling thread reads it while the UI thread writes it; setting it to
     * false ends the loop.
     */
    public volatile boolean isWatching = false;

    /**
     * 上一次记录的ScrollView滚动y值
     */
    public volatile int lastScrollY;

    /**
     * 上一次检查滚动位置的时间
     */
    public volatile long lastScrollTime;

    /**
     * 滚动位置未变化时的差值
     */
    public static final int ZERO_SCROLL = 0;

    public NewNestedScrollView(@NonNull final Context context) {
        this(context, null);
    }

    public NewNestedScrollView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewNestedScrollView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollChangeListener(this);
        viewHeight = 0;
        contentHeight = 0;
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentHeight = 0;
        for (var i = 0; i < getChildCount(); i++) {
            // NestedScrollView accepts only one direct child, so this total is that child's
            // measured height.
            contentHeight += getChildAt(i).getMeasuredHeight();
        }
        // getHeight reflects the last layout rather than this measure pass, so it is 0 on the
        // first measure.
        viewHeight = getHeight();
    }

    @Override
    public final void onScrollChange(final NestedScrollView v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        if (contentHeight > viewHeight) {
            final var scrollYMax = contentHeight - viewHeight;
        }
        getScrollY();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch ends any poll loop still running from the previous gesture.
                isWatching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isWatching = false;
                break;
            // Cancel, up and outside each set the flag and start a new polling thread.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // 手指松开时监听滚动停止事件
                isWatching = true;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 每隔50ms比较一次滚动位置，位置不再变化时视为滚动停止
                        while (isWatching) {
                            // The loop checks the clock continuously and samples only once more
                            // than 50 ms have passed; lastScrollTime starts at 0, so the first
                            // check samples at once.
                            if ((System.currentTimeMillis() - lastScrollTime) > 50) {
                                final var scrollY = getScrollY();
                                lastScrollTime = System.currentTimeMillis();
                                // lastScrollY keeps the final value from the previous gesture; for
                                // example, a fling that ended at 500 followed by a tap at 500
                                // stops after one sample.
                                final var difference = scrollY - lastScrollY;
                                // Two equal positions 50 ms apart count as stopped; the loop ends
                                // after posting one last callback.
                                if (difference == ZERO_SCROLL) {
                                    isWatching = false;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                                // Stored after posting so the next sample is compared with this
                                // one.
                                lastScrollY = scrollY;
                            }
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface AddScrollChangeListener {

    }

    public enum ScrollState {
        DRAG, SCROLLING, IDLE
    }
}
