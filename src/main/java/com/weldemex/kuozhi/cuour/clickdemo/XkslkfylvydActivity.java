/*
 * Sets up a screen of nine views that each turn invisible on tap and pass the tapped view to
 * CdpAutoTrackHelper. onCreate inflates layout_kslkfylvyd, registers the nine listeners, creates
 * an ImageView and shows a short toast. Every lifecycle callback is final and calls the
 * EnhancedActivityLifeCycleManager singleton immediately before and after the framework's own
 * handling, so the manager receives paired pre and post events for each transition.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class XkslkfylvydActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The pre call must come before super.onCreate so the manager is told before the framework
        // does any work. On a first launch savedInstanceState is null, and the same object later
        // goes to the post call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups. A missing id yields null from findViewById,
        // and the setOnClickListener call on the next line would then throw.
        setContentView(R.layout.layout_kslkfylvyd);

        final View v0 = findViewById(R.id.kyzdlyvwkp);
        // The view is hidden before the click is tracked. Because INVISIBLE still reserves space,
        // the layout does not shift, and later taps are not delivered while the view stays hidden.
        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v0.setVisibility(View.INVISIBLE);
                // The argument is the clicked view, which is v0 itself because this listener is
                // registered only there.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Views v1 through v8 follow the same pattern. Each anonymous listener needs its own final
        // local so it hides exactly the view it was registered on.
        final View v1 = findViewById(R.id.qdqnnkhkoh);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v2 = findViewById(R.id.kanglurmik);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v3 = findViewById(R.id.qzptuqtxlp);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v4 = findViewById(R.id.dfvyppkkpl);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v5 = findViewById(R.id.cqsslevskn);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v6 = findViewById(R.id.ytjsxupdig);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v7 = findViewById(R.id.lbwpqahngc);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v8 = findViewById(R.id.tgtexzumqi);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // The toast is built from string resource adxfjdogrw with the short duration and is
        // displayed only after show() is called.
        Toast toast = Toast.makeText(this, getString(R.string.adxfjdogrw), Toast.LENGTH_SHORT);
        toast.show();

        // The post call is the final step, so the manager is told after the layout, listeners and
        // toast have been set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre and post calls wrap super.onDestroy so that the manager sees the activity both
        // before and after the framework tears it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop use the same pre, super, post order as destroy, each with
        // its matching pair of manager methods.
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
