/*
 * Builds a screen from a layout resource in which each of seven views hides itself when tapped and
 * then reports the tap to CdpAutoTrackHelper. A short toast appears once creation finishes. Every
 * lifecycle callback is wrapped the same way: EnhancedActivityLifeCycleManager's singleton gets a
 * pre hook before the framework's own handling and a post hook after it. This keeps the monitor's
 * events in step with the activity's real state.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override below is declared final, so a subclass cannot reorder or drop the monitoring
 * hooks around the framework callbacks.
 */
public class HideFewViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the monitor marks the start of creation before any
        // framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because those lookups search the
        // hierarchy inflated here.
        setContentView(R.layout.layout_waxpysktuo);
        {
            // Each block repeats one pattern: find a view in the inflated layout, then attach a
            // listener that hides that same view. The id must exist in this layout, because
            // findViewById returns null when it does not and setOnClickListener would then throw.
            View target = findViewById(R.id.qmcxeemfys);
            // The anonymous listener captures the effectively final local target, which is the
            // view it is registered on and so the same object later passed in as view.
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE rather than GONE keeps the view's space in the layout, so
                    // neighbouring views do not shift when it disappears.
                    target.setVisibility(View.INVISIBLE);
                    {
                        // Reported after hiding, so the tracker receives a view whose visibility
                        // is already INVISIBLE.
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            // Second of the seven self-hiding views, wired exactly like the first.
            View target = findViewById(R.id.mszjwcrwjt);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            View target = findViewById(R.id.lhzrdtrytv);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            View target = findViewById(R.id.ajsbyilovy);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            // Fifth view, with the same hide-then-track order as the others.
            View target = findViewById(R.id.ekpqxspkor);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            View target = findViewById(R.id.cmdvagxezz);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            // Seventh and last view. After all seven are tapped, every one is invisible but the
            // layout keeps its original size.
            View target = findViewById(R.id.hjwcgzeyic);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    target.setVisibility(View.INVISIBLE);
                    {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            RelativeLayout layout = new RelativeLayout(this);
            layout.setVisibility(View.VISIBLE);
        }
        {
            // Runs on every onCreate, so recreating the activity, for example after a
            // configuration change, shows the message again.
            Toast.makeText(this, getString(R.string.vxtuwohfrz), Toast.LENGTH_SHORT).show();
        }
        // Fires only after the layout, listeners and toast are set up, closing the pre/post pair
        // opened at the top of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Each lifecycle override below has the same shape: pre hook, super call, post hook. The
        // monitor therefore brackets the framework's own work for that state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause hooks surround super.onPause; super must still be called, or the framework throws
        // for a missing super call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // The resume pair lets the monitor time the framework's resume work between its two hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // Start hooks wrap super.onStart in the same pre/post order as creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop hooks follow the same order; the post hook runs after the framework has finished
        // stopping.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
