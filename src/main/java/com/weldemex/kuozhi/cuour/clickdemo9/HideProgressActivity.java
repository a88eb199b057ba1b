/*
 * Inflates a layout with four views, and each one hides itself when clicked and reports that click
 * to CdpAutoTrackHelper. Once setup ends, a short toast shows a string resource. Every lifecycle
 * callback sends a pre notice to the EnhancedActivityLifeCycleManager singleton, calls the
 * framework, then sends a post notice.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideProgressActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the manager's record of creation starts ahead of the
        // framework's own handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The view lookups below depend on this layout being set first. A missing id makes
        // findViewById return null, and the next setOnClickListener call throws.
        setContentView(R.layout.layout_ppkbcapzhe);

        View firstView = findViewById(R.id.elirmhyckm);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Each listener hides only the view it captured, so clicking one of the four
                // leaves the rest visible and in place; INVISIBLE keeps the space the view took.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.xxldclkmlc);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.azykglzjma);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                // The click is tracked after the visibility change, so the helper sees the view in
                // its hidden state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.wycmhleuul);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never attached to the layout
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // The text comes from a string resource through getString, and LENGTH_SHORT keeps the
        // toast brief.
        Toast.makeText(this, this.getString(R.string.gzoqepeeag), Toast.LENGTH_SHORT).show();
        // Sent only after all four listeners and the toast are set up, so the create pair brackets
        // the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre destroy goes before super.onDestroy and post destroy after it, the same bracket used
        // by pause, resume, start and stop below.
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
