/*
 * Inflates a fixed layout and gives five of its views a listener that hides the tapped view and
 * reports the tap to CdpAutoTrackHelper. It shows a short toast on each creation. Each lifecycle
 * callback wraps its framework call between a pre and a post notice to
 * EnhancedActivityLifeCycleManager. The only state is the set of views each listener captures.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TableLayoutActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice must come before super.onCreate so the manager sees the activity
        // before the framework restores state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chntjdlkoh);

        // Each of the five ids must exist in this layout. A missing one makes findViewById return
        // null, and the following setOnClickListener throws NullPointerException, which aborts
        // onCreate before the post-create notice.
        final View firstView = findViewById(R.id.tdqjqkwwdo);

        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The listener hides the view it captured; v is that same view, since this
                // listener is registered only on firstView.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Wired like the first view. Each listener is independent, so hiding one leaves the others
        // clickable.
        final View secondView = findViewById(R.id.yngaaizfha);

        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hidden views stay INVISIBLE until a new instance inflates the layout again. For example,
        // tapping the first and third views leaves three of the five visible.
        final View thirdView = findViewById(R.id.ytyzgardnw);

        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hiding happens before the tracking call, so the view is already invisible when the click
        // is reported.
        final View fourthView = findViewById(R.id.zxetkhfqld);

        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Fifth and last wired view; any view in the layout not listed here gets no listener.
        final View fifthView = findViewById(R.id.iqrtsusfor);

        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout
        final TableLayout tableLayout = new TableLayout(this);

        tableLayout.setVisibility(View.VISIBLE);

        // Shown on every creation, including a recreation after a configuration change.
        Toast.makeText(TableLayoutActivity.this, getString(R.string.qngxlnjuus), Toast.LENGTH_SHORT).show();

        // Sent after all setup, so the post-create notice covers inflation, the five listeners and
        // the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);

    }

    /**
     * The destroy notices bracket super.onDestroy so the manager observes both sides of teardown.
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

    /**
     * Start, resume, pause and stop use the same pre, framework, post order. Being final, they
     * cannot be overridden in a way that skips a notice.
     */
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
