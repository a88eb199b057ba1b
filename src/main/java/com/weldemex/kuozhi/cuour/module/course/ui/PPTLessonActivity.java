/*
 * Pages through a list of slide URLs passed in the intent, with a page counter and a button that
 * toggles a landscape full-screen mode. initView binds the three views, then initData fills the
 * pager and wires the listeners, so initView must run first. The counter is first written in
 * initData and afterwards by the page-change listener, which keeps currentPage in step with the
 * pager. setFullScreen requests an orientation, onConfigurationChanged adjusts the status bar, and
 * the back key in landscape returns to portrait. Lifecycle overrides bracket super with monitor
 * hooks.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.HackyViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.course.adapter.PPTPageAdapter;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

@Route(path = "/weldemex/course/lesson_ppt" )
public class PPTLessonActivity extends BaseToolbarActivity {

    public TextView pageCounter ;
    public ImageView screenButton ;
    public HackyViewPager pptViewPager ;
    /**
     * Replaced by the intent's list in initData, and may become null there if the extra is absent.
     */
    public ArrayList pageUrls = new ArrayList();
    /**
     * Holds 0 until the first page change, then the 1-based number of the shown page.
     */
    public int currentPage;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lesson_ppt;
    }

    @Override
    public final void initData() {
        pageUrls = getIntent().getStringArrayListExtra("list");
        // With no slides, a toast is shown and the method returns before the full-screen button
        // gets its listener, so that button then does nothing.
        if (pageUrls == null || pageUrls.isEmpty()) {
            ToastUtil.showToast(0, getString(R.string.lesson_no_ppt));
            return;
        } else {
            // currentPage is still 0 here, so with 5 slides the counter reads 1/5.
            pageCounter.setText(String.format("%d/%d", currentPage + 1, pageUrls.size()));

            PPTPageAdapter pptPageAdapter = new PPTPageAdapter();
            pptPageAdapter.activity = contextActivity;
            pptPageAdapter.list = pageUrls;
            pptViewPager.setAdapter(pptPageAdapter);
            pptViewPager.addOnPageChangeListener(pageChangeListener);
            // With currentPage at 0, this passes -1, which ViewPager clamps to the first page.
            pptViewPager.setCurrentItem(currentPage - 1);
        }
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current configuration, not the requested orientation, decides the toggle.
                // Portrait enters full screen, and any other orientation leaves it.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setFullScreen(true);
                } else {
                    setFullScreen(false);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void initView() {
        pageCounter = this.findViewById(R.id.ppt_page_start);
        screenButton = findViewById(R.id.ppt_page_screen);
        pptViewPager = findViewById(R.id.ppt_viewpager);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape, the toolbar and status bar are hidden and the shrink icon is shown. Any
        // other orientation restores both and shows the zoom icon.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 显示为横屏
            ((RelativeLayout) findViewById(com.ralronex.baselib.R.id.rl_toolbar)).setVisibility(View.GONE);
            screenButton.setImageResource(R.drawable.svg_screen_lessen);
            final WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            final WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.show(WindowInsetsCompat.Type.statusBars());
            ((RelativeLayout) findViewById(com.ralronex.baselib.R.id.rl_toolbar)).setVisibility(View.VISIBLE);
            screenButton.setImageResource(R.drawable.svg_screen_zoom);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Tests the orientation requested by setFullScreen, so back in full screen returns to
        // portrait and consumes the key instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setFullScreen(false);
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Locks the orientation to landscape or portrait and updates the toolbar and icon at once. The
     * status bar is left to onConfigurationChanged, which runs when the rotation is delivered.
     */
    public final void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((RelativeLayout) findViewById(com.ralronex.baselib.R.id.rl_toolbar)).setVisibility(View.GONE);
            screenButton.setImageResource(R.drawable.svg_screen_lessen);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((RelativeLayout) findViewById(com.ralronex.baselib.R.id.rl_toolbar)).setVisibility(View.VISIBLE);
            screenButton.setImageResource(R.drawable.svg_screen_zoom);
        }
    }

    /**
     * Created along with the activity object, so it already exists when initData registers it.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener =  new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the 1-based page number: position 2 gives currentPage 3, and the counter
            // shows 3/N.
            currentPage = position + 1;
            pageCounter.setText(currentPage + "/" + pageUrls.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public final void onCreate(Bundle bundle) {
        // Pre and post hooks around the super call let the monitor record both edges of each
        // lifecycle step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
