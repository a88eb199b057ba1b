/*
 * Builds a screen of sixteen buttons, each of which hides itself when clicked, and then shows a
 * short toast. Every lifecycle callback is wrapped by a pair of calls on the shared
 * EnhancedActivityLifeCycleManager singleton. The pre-hook runs before the framework's super call
 * and the post-hook runs after it, so the manager sees both edges of each callback. onCreate
 * attaches all the click listeners before the post-created hook. Each listener first hides its
 * button and then reports the click to CdpAutoTrackHelper. Nothing stores which buttons were
 * hidden, so a fresh onCreate inflates them all visible again.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override here is final, so a subclass cannot drop or reorder the monitoring
 * hooks around the super calls.
 */
public class HideButtonsProgressActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the pre-created hook comes ahead of any framework or
        // layout work for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain all sixteen ids looked up below. findViewById returns null for a
        // missing id, and the following setOnClickListener would then throw, ending onCreate
        // before the post-created hook.
        setContentView(R.layout.layout_mtistubsmq);

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button1 = findViewById(R.id.hfjcomgftv);
        // The anonymous listener captures the effectively final local button1. The v passed to
        // onClick is that same view.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the other
                // buttons do not shift. Touches are no longer dispatched to a view that is not
                // VISIBLE, so later taps do not reach this listener.
                button1.setVisibility(View.INVISIBLE);

                // The click is reported after the hide, so tracking receives a view that is
                // already invisible. Every button below repeats this hide-then-track order.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button2 = findViewById(R.id.cwawhdxuts);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button2.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button3 = findViewById(R.id.qqdlwmhrur);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button3.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button4 = findViewById(R.id.jovuyvgikm);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button4.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button5 = findViewById(R.id.wabiodxyod);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button5.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button6 = findViewById(R.id.hefgigpmca);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button6.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button7 = findViewById(R.id.nuylkejtfr);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button7.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button8 = findViewById(R.id.tmydfyxzer);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button8.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button9 = findViewById(R.id.fdvziftdbp);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button9.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button10 = findViewById(R.id.rhvueptrao);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button10.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button11 = findViewById(R.id.bfnszxhmhe);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button11.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button12 = findViewById(R.id.ddmqgnglaq);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button12.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button13 = findViewById(R.id.euyzukvgrj);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button13.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button14 = findViewById(R.id.wkgeonjlxs);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button14.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button15 = findViewById(R.id.wtbczqitah);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button15.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 给按钮添加点击事件，点击立即隐藏该按钮
        View button16 = findViewById(R.id.funkroamce);
        // This is the last of sixteen identical blocks. Adding a button needs another id in the
        // layout and another block that keeps the same hide-then-track order.
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button16.setVisibility(View.INVISIBLE);

                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // getString resolves the resource for the current configuration. The toast is shown once
        // per onCreate call, so it appears again whenever the activity is created anew.
        Toast.makeText(this, getString(R.string.rraixjxrql), Toast.LENGTH_SHORT).show();

        // The post-created hook runs last, so inflation, listener wiring and the toast all fall
        // between the two creation hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // The destroy hooks wrap super.onDestroy in the same pre, super, post order used for
        // creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    @Override
    public final void onPause() {
        // Pause, resume, start and stop below all follow this pre-hook, super call, post-hook
        // order. Moving a hook to the other side of super would change which edge of the callback
        // the manager records.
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
        // The stop pair completes the set of bracketed callbacks, so every framework lifecycle
        // method this class overrides is reported to the manager twice.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
