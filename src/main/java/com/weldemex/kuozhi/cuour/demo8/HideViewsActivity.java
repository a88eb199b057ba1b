/*
 * Lays out a screen of six views where tapping one hides it and reports the tap to
 * CdpAutoTrackHelper, then shows a short toast once creation finishes. Each overridden lifecycle
 * callback sends a pre notification to the EnhancedActivityLifeCycleManager singleton, calls the
 * platform super method, then sends the matching post notification. All of these methods are
 * final, so subclasses cannot break that pairing.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sending pre-created before super.onCreate lets the manager see the activity before any
        // content is set; the bundle is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gzorjxjxwu);
        // findViewById searches only the layout set just above; an id absent from it returns null
        // and the following setOnClickListener throws, ending onCreate before the toast and the
        // post-created call.
        final View view;
        view = findViewById(R.id.tqgkgcfgqd);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the remaining five views
                // stay where they were; hidden views take no more taps and no code here shows them
                // again.
                view.setVisibility(View.INVISIBLE);
                // The tap is reported only after the view is already hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2;
        view2 = findViewById(R.id.txennjzbmk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3;
        view3 = findViewById(R.id.qurlyziokl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4;
        view4 = findViewById(R.id.zskrfwpuqc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5;
        view5 = findViewById(R.id.xsnxbubfzq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6;
        view6 = findViewById(R.id.kuaghqwrad);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The created widget is never attached to the layout.
        new android.widget.EditText(this).setVisibility(android.view.View.VISIBLE);
        // Shown on every creation, including recreation after a configuration change, because
        // nothing here checks savedInstanceState.
        Toast.makeText(this, getString(R.string.tconlbupiq), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop are wrapped identically, pre call then super then
     * post call, so the manager gets the post event after the platform work completes.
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
