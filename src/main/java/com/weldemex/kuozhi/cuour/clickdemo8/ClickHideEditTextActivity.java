/*
 * Binds click handling to ten views of one layout: each view hides itself on its first tap and
 * reports that tap to CdpAutoTrackHelper, and the views act independently of one another. After
 * the wiring it shows a short toast and tells the shared EnhancedActivityLifeCycleManager that
 * creation has finished. Each lifecycle override is final and wraps the framework's super call
 * between a pre and a post notification to that manager, in that order.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideEditTextActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the pre and post creation notifications enclose the whole
        // of this method's setup, including any state restoration the framework does when
        // savedInstanceState is non-null.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_borajzxjcc);
        // Each of the ten ids must exist in this layout; a missing one makes findViewById return
        // null and setOnClickListener throw, which aborts onCreate before the post-created
        // notification is sent.
        View firstView = findViewById(R.id.qwmhjnwkvc);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures firstView itself rather than using v, and both are the
                // same view here. Hiding comes before tracking, so the view is already invisible
                // when the click is reported.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining nine blocks repeat the same pattern, and each listener hides only the view
        // it is attached to.
        View secondView = findViewById(R.id.gjxlbgxpqk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.lexzofuryr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.owvajkawjs);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space reserved, so neighbouring
                // views in the layout do not shift when it disappears.
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.xltgjtfglw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.njxgjuxmnf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.sdlfyuelrx);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.akgxrfhzbb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.fgmzhzpxcw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.nojqjudvxp);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        EditText editText =new EditText(this);
        editText.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.hjesdwhqfa), Toast.LENGTH_SHORT).show();
        // Sent last so the manager sees creation finished only after all ten listeners are
        // attached and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre and post calls bracket super.onDestroy. The other lifecycle overrides below keep the
        // same pre, super, post order, and because they are final, a subclass cannot override them
        // and drop a notification.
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
