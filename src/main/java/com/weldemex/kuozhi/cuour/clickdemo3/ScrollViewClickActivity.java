/*
 * Shows a layout with four tappable views that each hide themselves when tapped and then report
 * the tap to the click tracker. Every lifecycle callback is final and wraps its super call between
 * pre and post calls to the shared EnhancedActivityLifeCycleManager instance. The whole of
 * onCreate, including all four lookups, happens between the pre-created and post-created events.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook comes before super.onCreate, and every callback below keeps this pre,
        // super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_skrgahlxvr);
        View firstView = this.findViewById(R.id.emimgzybdl);
        // Each listener captures its own view through a local variable, so tapping one of the four
        // hides only that view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                // Once the view is invisible, its parent no longer dispatches touches to it, so a
                // later tap on its empty slot is not reported.
                firstView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Each of these ids must exist in the layout set above. A missing id gives null, and the
        // next setOnClickListener throws.
        View secondView = this.findViewById(R.id.nworxfhmlr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        View thirdView = this.findViewById(R.id.zfseirmbxa);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Views are wired in source order. If an earlier lookup fails, the views after it get no
        // listener and the post-created hook is skipped.
        View fourthView = this.findViewById(R.id.xtbxmcnfbc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
        public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(view);

            }
        });
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.jrbsnwiaaf), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // super.onDestroy runs between the two hooks, so the post-destroyed call comes after the
        // framework's destroy handling.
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
