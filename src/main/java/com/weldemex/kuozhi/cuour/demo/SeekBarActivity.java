/*
 * Shows layout_perwyxbqjs with four views, each of which hides itself on a click and reports that
 * click to CdpAutoTrackHelper, followed by a short toast. All six lifecycle callbacks are final
 * and place the framework call between a pre and a post hook on the
 * EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarActivity extends Activity {
    /**
     * super.onStop() sits between the hooks; removing it makes the platform throw
     * SuperNotCalledException.
     */
    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Both create hooks receive savedInstanceState unchanged; it is null unless the activity is
     * being recreated.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_perwyxbqjs);

        // Each listener hides the view it is attached to.
        final View firstView = findViewById(R.id.jyfpcjggns);
        // Each of the four ids must be in layout_perwyxbqjs; a missing one makes findViewById
        // return null and this call throw NullPointerException.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A click hides the view but keeps its layout space; no code in this class
                // restores it.
                firstView.setVisibility(View.INVISIBLE);
                // Reported after hiding, with v being the same view as firstView.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern for the second id; the captured final local ties this listener to
        // secondView alone.
        final View secondView = findViewById(R.id.picoajuarf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.pfxyavnskc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.fplgeplvee);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The widget is created but never attached to the layout.
        new SeekBar(SeekBarActivity.this).setVisibility(View.VISIBLE);
        // Shown once per onCreate, reading its text from the irdwbjfuul string resource.
        Toast.makeText(SeekBarActivity.this, getString(R.string.irdwbjfuul), Toast.LENGTH_SHORT).show();
        // Comes after all four listeners are set, so the post-create hook runs on a fully wired
        // screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
