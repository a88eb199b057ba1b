/*
 * Sets up a screen with four views that each hide themselves on tap and report the tap to a click
 * tracker. Every lifecycle callback calls the shared EnhancedActivityLifeCycleManager pre hook,
 * then super, then the post hook, in that order. The overrides are final, so subclasses keep this
 * ordering.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsToggleActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All four ids looked up below must exist in this layout; a missing one leaves
        // findViewById returning null, and the following setOnClickListener call would throw.
        setContentView(R.layout.layout_avnknehazd);

        View viewById = findViewById(R.id.bsgpjkvbrl);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's layout space. No code here restores visibility, so
                // the view remains hidden until the layout is inflated again.
                viewById.setVisibility(View.INVISIBLE);
                // The tracker is called after hiding and receives the clicked view, which is the
                // same object as viewById.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById2 = findViewById(R.id.uztdkuiezd);
        viewById2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById3 = findViewById(R.id.mdksolhsjc);
        viewById3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewById4 = findViewById(R.id.ninibjshlo);
        viewById4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewById4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);

        // The toast is shown on each onCreate, including after recreation.
        Toast.makeText(this, getString(R.string.patxnovgec), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each callback below brackets super between its pre and post hooks, matching onCreate.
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
