/*
 * Shows a banner carousel. setData turns a list of BannerBean into page views and indicator dots,
 * then starts auto-scrolling. In cycle mode the pages are wrapped as [last, b0..bn-1, first]:
 * onPageSelected maps each edge copy to its real page and moves the indicator, and
 * onPageScrollStateChanged jumps to that page once the pager is idle. Auto-scroll is a loop:
 * wheelTask posts a message to handler, and handler advances the page and posts wheelTask again
 * after delay ms. A user swipe updates lastScrollTime, which postpones the next step. setData must
 * run before any paging, since views, banners and indicators are filled only there.
 */
package com.weldemex.kuozhi.cuour.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;
import com.ralronex.common.utils.CommonUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    public final Context context;

    /**
     * Serves the prebuilt views list one page per entry; pages are never inflated here.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View currentView = (View) views.get(position);
            if (listener != null) {
                currentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads currentPosition when the click happens, not the position captured
                        // at creation. In cycle mode currentPosition 1..n maps to banner 0..n-1,
                        // so page 1 opens banner 0.
                        listener.onImageClick((BannerBean) banners.get(currentPosition - 1));
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            container.addView(currentView);
            return currentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Builds one page: a RelativeLayout holding an image stretched with FIT_XY, and loads url into
     * that image with 10dp converted to pixels as the rounding argument.
     */
    public static RelativeLayout createBannerView(Context context, String url) {
        RelativeLayout layout = new RelativeLayout(context);
        ImageView imageView = new ImageView(context);
        // -1 is MATCH_PARENT for both width and height.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                -1, -1
        );
        layoutParams.dimensionRatio = "69:32";
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParams);
        ShowImageUtils.loadRoundedUrlImage(context, imageView, url, R.color.white, CommonUtil.dpToPx(context, 10.0F));
        layout.addView(imageView);
        return layout;
    }

    public interface ImageCycleViewListener {
        void onImageClick(BannerBean info);
    }

    /**
     * Message codes handled by handler: 100 advances one page, 101 only restarts the timer.
     */
    public final int scrollMessage = 100;
    public final int resetMessage = 101;

    /**
     * Page views in pager order. In cycle mode it holds two more entries than banners.
     */
    public final ArrayList views = new ArrayList();
    public final LinearLayout indicatorLayout;
    public final ViewPager viewPager;
    /**
     * True while the user drags (state 1) and cleared on any other state; auto-scroll skips the
     * page change while it is set.
     */
    public boolean scrolling = false;

    public ImageCycleViewListener listener;

    public List banners;
    public ViewPagerAdapter pagerAdapter;
    public boolean cycle = true;
    public boolean wheel = true;
    /**
     * Auto-scroll interval in milliseconds.
     */
    public int delay = 4000;
    /**
     * Index into views of the real page on screen. After onPageSelected it is never an edge copy
     * in cycle mode.
     */
    public int currentPosition = 0;

    /**
     * Time of the last manual settle or auto step; wheelTask compares it with delay.
     */
    public long lastScrollTime = 0;
    public final Handler handler;
    public final int indicatorSelectedRes = com.ralronex.baselib.R.drawable.point_sel;
    public final int indicatorNormalRes = com.ralronex.baselib.R.drawable.point_normal;

    public ImageView[] indicators;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.kt_layout_cycle_view, this, true);
        viewPager = (ViewPager) findViewById(R.id.cycle_view_pager);
        final TextView mTextViewTitle = (TextView) findViewById(R.id.cycle_title);
        indicatorLayout =  (LinearLayout) findViewById(R.id.cycle_indicator);

        // The no-argument Handler binds to the looper of the constructing thread, so the view must
        // be built on the UI thread for setCurrentItem to run there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == scrollMessage && views.size() > 0) {
                    if (!scrolling) { // 没有滑动时才会自动滚动
                        // Wraps with modulo. Example: 3 banners give 5 views; from currentPosition
                        // 3 the next item is 4 (the copy of the first banner), and onPageSelected
                        // maps that to 1.
                        int count = (currentPosition + 1) % views.size();
                        boolean smoothScroll = true;

                        viewPager.setCurrentItem(count, smoothScroll);
                    }
                    lastScrollTime = System.currentTimeMillis();
                    // Removes any pending wheelTask before posting, so this path keeps a single
                    // timer.
                    handler.removeCallbacks(wheelTask);
                    handler.postDelayed(wheelTask, delay);
                } else if (msg.what == resetMessage && views.size() > 0) {
                    // 刚手动滑动过，重新计时后再自动滚动
                    handler.removeCallbacks(wheelTask);
                    handler.postDelayed(wheelTask, delay);
                }

            }
        };
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Also forces cycle to true. When wheel is on, it posts wheelTask without removing one already
     * pending.
     */
    public void setWheel(boolean wheel) {
        this.wheel = wheel;
        cycle = true;
        if (wheel) {
            long interval = delay;
            handler.postDelayed(wheelTask, interval);
        }
    }

    public final Runnable wheelTask = new Runnable() {
        @Override
        public void run() {
            if (context == null || !wheel) {
                return;
            }
            long now = System.currentTimeMillis();

            // The 500 ms slack lets an auto step pass its own check. With delay 4000, the task
            // runs about 4000 ms after lastScrollTime, which is more than 3500, so it scrolls. A
            // swipe 2000 ms ago gives 2000 < 3500, so the timer only restarts.
            if (now - lastScrollTime > delay - 500) {
                handler.sendEmptyMessage(scrollMessage);
            } else {
                handler.sendEmptyMessage(resetMessage);
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending wheelTask and message, so nothing scrolls after detach. Only a later
        // setWheel(true) or setData restarts the loop.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resets every dot, then selects one if the index is in range. The catch logs any exception,
     * such as indicators still being null before setData or a negative index.
     */
    private void setIndicator(int selectedPosition) {
        try {
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setBackgroundResource(indicatorNormalRes);
            }
            if (indicators.length > selectedPosition) {
                indicators[selectedPosition].setBackgroundResource(indicatorSelectedRes);
            }
        } catch (Exception e) {
            Log.i("CycleViewPager", "指示器路径不正确");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 如果开始滚动，则不能启动定时器
        if (state == 1) {
            this.scrolling = true;

        } else {
            // State 0 is idle. The jump without animation replaces an edge copy with its real
            // page, and the timestamp delays the next auto step.
            if (state == 0) {
                lastScrollTime = System.currentTimeMillis();
                viewPager.setCurrentItem(currentPosition, false);
            }
            this.scrolling = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example with 3 banners in cycle mode: maxIndex is 4. Page 0 becomes currentPosition 3
        // (dot 2), page 4 becomes 1 (dot 0), and page 2 stays 2 (dot 1). Without cycle the page
        // index is used as the dot index directly.
        int maxIndex = views.size() - 1;
        currentPosition = position;
        if (cycle) {
            if (position == 0) {
                currentPosition = maxIndex - 1;
            } else if (position == maxIndex) {
                currentPosition = 1;
            }
            position = currentPosition - 1;
        }
        setIndicator(position);
    }

    public void setData(ArrayList data, ImageCycleViewListener listener) {
        // A null or empty list hides the whole view and keeps the previous pages.
        if (data == null || data.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        views.clear();

        // Keeps the caller's list itself; clicks later index into it.
        banners = data;
        if (cycle) {
            views.add(createBannerView(context, ((BannerBean) banners.get(banners.size() - 1)).getSrc()));
            for (int i = 0; i < banners.size(); i++) {
                views.add(createBannerView(context, ((BannerBean) banners.get(i)).getSrc()));
            }
            views.add(createBannerView(context, ((BannerBean) banners.get(0)).getSrc()));
        } else {
            for (int i = 0; i < banners.size(); i++) {
                views.add(createBannerView(context, ((BannerBean) banners.get(i)).getSrc()));
            }
        }


        if (views == null || views.size() == 0) {
            setVisibility(GONE);
            return;
        }
        this.listener = listener;

        // One dot per real banner: in cycle mode the two edge copies are subtracted.
        int indicatorNum = views.size();
        indicators = new ImageView[indicatorNum];
        if (cycle) {
            indicatorNum -= 2;
            indicators = new ImageView[indicatorNum];
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, not dp.
            layoutParams.setMargins(10, 0, 10, 0);
            indicators[i].setLayoutParams(layoutParams);
            indicatorLayout.addView(indicators[i]);
        }
        pagerAdapter = new ViewPagerAdapter();
        setIndicator(0);

        viewPager.setOffscreenPageLimit(3);
        // Adds this listener again on every setData call.
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        int pos = 0;
        if (cycle) {
            pos = 1;
        }
        // Cycle mode starts on page 1, the first real banner, so page 0 (the copy of the last
        // banner) is reachable by swiping back.
        viewPager.setCurrentItem(pos);
        setWheel(true);
    }
}
