/*
 * Builds the scroll-hide screen by loading its layout and giving six views each a listener that
 * holds that same view, so a click makes it invisible. A short toast then appears. Each lifecycle
 * override sends a pre notice to the EnhancedActivityLifeCycleManager singleton, calls super, then
 * sends the matching post notice.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ScrollHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, or findViewById returns null and setOnClickListener
        // throws.
        setContentView(R.layout.layout_scroll_hide);

        // 为各个按钮设置隐藏功能
        View hideView1 = findViewById(R.id.scroll_hide_view_1);
        // Reuses the ButtonHideListener classes, one per view; each is handed the view it listens
        // on, so the clicked view hides itself.
        hideView1.setOnClickListener(new ButtonHideListener1(hideView1));

// Each scroll_hide_view id must exist in layout_scroll_hide, or this lookup yields null and the
// next call throws.
View hideView2 = findViewById(R.id.scroll_hide_view_2);
        hideView2.setOnClickListener(new ButtonHideListener2(hideView2));

View hideView3 = findViewById(R.id.scroll_hide_view_3);
        hideView3.setOnClickListener(new ButtonHideListener3(hideView3));

View hideView4 = findViewById(R.id.scroll_hide_view_4);
        hideView4.setOnClickListener(new ButtonHideListener4(hideView4));

View hideView5 = findViewById(R.id.scroll_hide_view_5);
        hideView5.setOnClickListener(new ButtonHideListener5(hideView5));

View hideView6 = findViewById(R.id.scroll_hide_view_6);
        hideView6.setOnClickListener(new ButtonHideListener6(hideView6));


        // 新建一个滚动视图并设为可见
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

        // Shown on every onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.scroll_hide_toast), Toast.LENGTH_SHORT).show();
        // Post-create notice follows all setup, so it marks when wiring of the six views is done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
        // The resume notices wrap super.onResume in the same pre, super, post order.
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
