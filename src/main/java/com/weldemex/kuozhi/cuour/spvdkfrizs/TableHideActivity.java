/*
 * Inflates a layout and wires three views so that a tap hides the tapped view and reports it to
 * the CDP auto-track helper, with every lifecycle callback bracketed by pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton. The layout must be set before the views are looked
 * up, and a toast is shown on each creation.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TableHideActivity extends Activity {
    /**
     * The pre-created hook precedes super.onCreate and the post-created hook ends the method, so
     * the monitor's two events enclose all of the setup below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mcftjimwms);// 使用布局文件设置内容视图
        // All three ids must exist in layout_mcftjimwms, since a null from findViewById would make
        // setOnClickListener throw.
        View firstView = findViewById(R.id.sgaxxbovnl); // 根据id获取sgaxxbovnl视图
        firstView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's place in the table; an invisible view stops receiving
                // taps, so each view is hidden once per activity instance and returns only when
                // the activity is recreated.
                firstView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.maxedjidxg); // 根据id获取maxedjidxg视图
        secondView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.gauhltjqhw); // 根据id获取gauhltjqhw视图
        thirdView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
        // The toast uses this activity as its Context and is shown on every onCreate, including
        // recreation after a configuration change.
        Toast.makeText(this,getString(R.string.jvurytmucl),Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Lifecycle overrides are final and keep the order pre-hook, super call, post-hook, the same
     * bracketing used in onCreate.
     */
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
