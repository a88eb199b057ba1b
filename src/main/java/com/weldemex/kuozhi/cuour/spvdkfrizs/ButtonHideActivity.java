/*
 * Builds a screen from a layout resource and wires nineteen views so that tapping any one makes it
 * invisible and reports the tap to the CDP auto-track helper. Each lifecycle callback is bracketed
 * by pre and post calls on the shared EnhancedActivityLifeCycleManager singleton, in the order
 * pre-hook, framework super call, post-hook. onCreate must inflate the layout before it looks up
 * views, and every id it looks up has to exist in that layout. A toast built from a string
 * resource is shown each time the activity is created.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击追踪
 */
public class ButtonHideActivity extends Activity {
    /**
     * Runs once per activity instance, including when a configuration change recreates it; views
     * then come back in their declared visibility, because nothing here saves which views were
     * hidden.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook comes before super.onCreate so the monitor records the start of
        // creation before the framework does any work; savedInstanceState is null on a fresh
        // launch and is passed through unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because until the content view is set every
        // lookup returns null.
        setContentView(R.layout.layout_jkppkvyhhl);// 使用布局文件设置内容视图
        // findViewById returns null when the id is missing from layout_jkppkvyhhl, and the next
        // line would then throw a NullPointerException, so each of the nineteen ids must be
        // present in that layout.
        View firstView = findViewById(R.id.jelvgkzlvk); // 根据id获取jelvgkzlvk视图
        // The anonymous listener captures the local firstView, which Java allows because it is
        // effectively final; the captured view is the same view the framework passes in as the
        // parameter.
        firstView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift; an invisible view no longer receives taps, so in practice each view is
                // hidden on its first tap and stays hidden for the life of this activity.
                firstView.setVisibility(View.INVISIBLE); // 隐藏视图
                // The tap is reported after the view is hidden, so the tracker receives a view
                // that is already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The second through nineteenth views repeat the same lookup, capture and hide-then-track
        // steps with their own ids; adding a view means copying one block with a new local name
        // and an id from the same layout.
        View secondView = findViewById(R.id.fznrfaoxzr); // 根据id获取fznrfaoxzr视图
        secondView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.xvtudcendz); // 根据id获取xvtudcendz视图
        thirdView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.fawcapyquz); // 根据id获取fawcapyquz视图
        fourthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.tausfqhuok); // 根据id获取tausfqhuok视图
        fifthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.kzkmxkkxjh); // 根据id获取kzkmxkkxjh视图
        sixthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.pkrrfqyage); // 根据id获取pkrrfqyage视图
        seventhView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.ckjnrebcyq); // 根据id获取ckjnrebcyq视图
        eighthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.dynokhrygh); // 根据id获取dynokhrygh视图
        ninthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Registration order does not matter, because each listener touches only its own captured
        // view and taps on different views are independent.
        View tenthView = findViewById(R.id.lfvxieduam); // 根据id获取lfvxieduam视图
        tenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.uvjyddezcg); // 根据id获取uvjyddezcg视图
        eleventhView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.qbxyibdomw); // 根据id获取qbxyibdomw视图
        twelfthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.sygdcpiglh); // 根据id获取sygdcpiglh视图
        thirteenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.dyflgeulhd); // 根据id获取dyflgeulhd视图
        fourteenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.zcrvznqokr); // 根据id获取zcrvznqokr视图
        fifteenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.qesoivdkhx); // 根据id获取qesoivdkhx视图
        sixteenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthView = findViewById(R.id.utmkwjfcai); // 根据id获取utmkwjfcai视图
        seventeenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighteenthView = findViewById(R.id.spnfhlnmau); // 根据id获取spnfhlnmau视图
        eighteenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View nineteenthView = findViewById(R.id.nrrjmuipld); // 根据id获取nrrjmuipld视图
        nineteenthView.setOnClickListener(new View.OnClickListener() { // 设置点击监听器
            @Override
            public final void onClick(View view) {
                nineteenthView.setVisibility(View.INVISIBLE); // 隐藏视图
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // Toast.makeText needs a Context, here the activity itself; LENGTH_SHORT selects the short
        // display time, and the toast appears on every creation, including recreation.
        Toast.makeText(this,getString(R.string.woiyywreof),Toast.LENGTH_SHORT).show();
        // Called last so the monitor's post-created event covers the finished layout, the
        // listeners and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each lifecycle override is final, so a subclass cannot drop the pre and post hooks; all
     * follow pre-hook, super call, post-hook so the monitor's two events enclose the framework's
     * own work.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause is the first callback when the activity leaves the foreground; the post-paused event
     * is reported only after super.onPause returns.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume pairs with pause, so the monitor sees each foreground period open here and close in
     * onPause.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start pairs with stop and runs before onResume on every return to visibility.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop runs after onPause once the activity is no longer visible, and precedes onDestroy when
     * the activity is finishing.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
