/*
 * Builds a screen from one layout in which fifteen views each get a click listener that hides the
 * tapped view and then passes it to the autotrack helper, and shows a short toast once setup is
 * done. Every lifecycle callback it overrides hands control to the framework between a pre and a
 * post notification on the singleton EnhancedActivityLifeCycleManager. The framework drives these
 * callbacks in the order onCreate, onStart, onResume, onPause, onStop, onDestroy. No state is kept
 * on the activity itself; each listener holds only its own view.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;

/**
 * Every overridden callback is declared final, so subclasses inherit the monitoring brackets
 * unchanged and cannot skip a pre or post notification.
 */
public class ToggleButtonScreenActivity extends Activity {

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // This is reported before super.onCreate, so the manager sees creation start before any
        // framework work in the super call.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // This must come before every findViewById below. Until the content view is set, those
        // lookups have no hierarchy to search and return null.
        setContentView(R.layout.layout_ftsbuxrxdj);

        // Each of these views hides itself when clicked.
        View firstView = findViewById(R.id.atgejkelet);
        // If the layout lacks this id, findViewById yields null and this call throws. That aborts
        // onCreate before the remaining fourteen views are wired and before the post-created hook
        // runs.
        firstView.setOnClickListener(new View.OnClickListener() {

            // The instance initializer fills this field from the captured local firstView, which
            // must be effectively final for the anonymous class to read it. Since the listener is
            // set on that same view, hiddenView is always the v passed to onClick.
            final View hiddenView;

            {
                this.hiddenView = firstView;
            }

            @Override
            public void onClick(View v) {
                // Uses INVISIBLE rather than GONE, so the layout keeps the view's space. Once
                // invisible, the view no longer receives touches. For example, after each of the
                // fifteen views is tapped once, the screen shows none of them and further taps on
                // their areas reach none of these listeners.
                hiddenView.setVisibility(View.INVISIBLE);
                // The helper receives the view after it has already been hidden.
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same pattern repeats for each id below. To add or remove a view, copy or delete one
        // whole block, so that each listener keeps referring to its own local.
        View secondView = findViewById(R.id.izbqmbamkc);
        secondView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = secondView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.uxwumuvxvw);
        thirdView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = thirdView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.ldsnqbcssr);
        fourthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = fourthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.uenoqsslun);
        fifthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = fifthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.zrkkthoiao);
        sixthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = sixthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.rljnhbmydd);
        seventhView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = seventhView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.cpwsjpcjnw);
        eighthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = eighthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.gtukdaozay);
        ninthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = ninthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.rhrexeeuuq);
        tenthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = tenthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.huyujjifvy);
        eleventhView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = eleventhView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.lvxkviuahj);
        twelfthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = twelfthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.dfudimlmml);
        thirteenthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = thirteenthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.kpveoxqwwg);
        fourteenthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = fourteenthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the fifteen. The toast and post-created hook below run only if every
        // lookup above found its view.
        View fifteenthView = findViewById(R.id.qwjvsoikeb);
        fifteenthView.setOnClickListener(new View.OnClickListener() {

            final View hiddenView;

            {
                this.hiddenView = fifteenthView;
            }

            @Override
            public void onClick(View v) {
                hiddenView.setVisibility(View.INVISIBLE);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        new ToggleButton(this).setVisibility(View.VISIBLE);

        // A new toast appears on every onCreate, including when the activity is recreated with a
        // non-null savedInstanceState. Hidden views come back visible then, since this code stores
        // no visibility across instances.
        Toast.makeText(this, getString(R.string.xpdjnsouqf), Toast.LENGTH_SHORT).show();

        // This runs last so the manager's post-created event covers the finished setup, listeners
        // included.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre-destroy comes before super.onDestroy and post-destroy follows it; the same pre, super,
     * post order holds in every override below.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Keep super.onResume between the hooks. Moving it before the pre call would make the
     * manager's pre event arrive after the framework has already resumed the activity.
     */
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop is bracketed like the rest, so the manager receives a matched pre and post event for it
     * on each call.
     */
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
