/*
 * Sets up a screen whose five laid-out views each turn invisible when tapped, and reports each tap
 * to CdpAutoTrackHelper after the view is hidden; creation ends by showing a short toast. Every
 * lifecycle callback is final and places the platform's super call between a pre and a post notice
 * to EnhancedActivityLifeCycleManager, so the manager is told when each stage begins and when the
 * platform has finished it.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Activity with five views that hide themselves when clicked.
 */
public class ButtonDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, and the post-create notice is the
        // last statement, so the pair encloses all of the setup below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This call must come before any findViewById call. Each id looked up below has to exist
        // in this layout, or findViewById returns null and the setOnClickListener call after it
        // throws.
        setContentView(R.layout.layout_danyjmxdtd);

        // 按钮1
        final View btn1 = findViewById(R.id.bqergcicbo);
        // btn1 is final so the anonymous listener can capture it; because this listener is
        // attached only to btn1, v and btn1 are the same view.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift,
                // and an invisible view gets no further touch events, so a tap hides it once.
                btn1.setVisibility(View.INVISIBLE); // 隐藏按钮
                // The tap is reported after the view is hidden, so the tracker gets the view
                // already in its INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 按钮2
        final View btn2 = findViewById(R.id.ksdbcijnwu);
        // The same hide-then-report handler as the first view, here bound to the second id.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn2.setVisibility(View.INVISIBLE); // 隐藏按钮
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 按钮3
        final View btn3 = findViewById(R.id.dtmffwbpcg);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn3.setVisibility(View.INVISIBLE); // 隐藏按钮
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 按钮4
        final View btn4 = findViewById(R.id.lzhsbpigkt);
        // Views four and five repeat the pattern; each listener captures only its own view, so a
        // tap never hides another one.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn4.setVisibility(View.INVISIBLE); // 隐藏按钮
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // 按钮5
        final View btn5 = findViewById(R.id.cfrlpjtzmo);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // 默认 Button
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);

        // 默认 Toast
        Toast.makeText(this, getString(R.string.ievbzqtopo), Toast.LENGTH_SHORT).show();
        // This runs after the toast is queued and closes the creation pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // Destruction keeps the same order: pre notice, then super.onDestroy, then the post
        // notice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop all follow the same pre, super, post order, and final keeps a
     * subclass from dropping either notice.
     */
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
