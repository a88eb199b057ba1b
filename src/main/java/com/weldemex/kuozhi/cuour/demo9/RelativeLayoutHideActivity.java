/*
 * Builds a screen of ten views that each hide themselves when tapped, then shows a short toast.
 * Each click handler hides its view and then reports the click to an auto-track helper. Every
 * lifecycle callback brackets the framework's super call with a pre and a post notice to a shared
 * lifecycle manager singleton, so the manager sees each stage before and after the platform
 * handles it.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Lifecycle overrides are final, so a subclass cannot drop the paired pre and post notices around
 * the platform call.
 */
public class RelativeLayoutHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice must come before super.onCreate so the manager observes the
        // activity ahead of any framework setup or saved-state handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating the layout first is required, because every findViewById below searches this
        // hierarchy and returns null for an id it lacks, which would throw on the following
        // setOnClickListener.
        setContentView(R.layout.layout_ickphmmcrs);
        // The view is held as a final local so the anonymous listener can capture it; it is the
        // same object the framework later passes in as v.
        final View view = findViewById(R.id.vnjzxswkrz);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so siblings in the relative layout do
                // not shift; an invisible view stops receiving touches, so in practice this runs
                // once per view.
                view.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the helper receives a view whose visibility is
                // already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same hide-on-tap pattern repeats for the remaining nine ids; each listener closes
        // over its own view, so tapping one never hides another.
        final View view2 = findViewById(R.id.aigckytext);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.heayvabdzy);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.sxkolxblpf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.ulluxwrose);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.qvnbhxazkf);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.aeomqndtwf);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.hwcftaglmj);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.cbwznafnws);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.opoforcnzw);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        android.widget.RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
        // Runs on every onCreate, including recreation after a configuration change, so the toast
        // appears again each time the screen is rebuilt.
        Toast.makeText(this, getString(R.string.ffeqopxody), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, after all listeners are attached and the toast is
        // queued, so the manager sees the fully set up screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice goes out while the activity is still intact, before
        // super.onDestroy tears it down.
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
