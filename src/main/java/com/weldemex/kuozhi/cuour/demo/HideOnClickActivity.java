/*
 * Builds a screen from one layout and wires sixteen views so that a click makes the clicked view
 * invisible and then reports that click to CdpAutoTrackHelper. onCreate does all of this wiring
 * and shows a short toast once per creation. Each overridden lifecycle method brackets its super
 * call with a pre and a post callback on the EnhancedActivityLifeCycleManager singleton, so every
 * framework step sits inside the same before/after pair. The overrides are final, so subclasses
 * cannot drop those callbacks.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {

    /**
     * Runs once per activity instance. The views are inflated anew each time, and visibility is
     * not saved to the state bundle, so views hidden earlier are visible again after the activity
     * is recreated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created callback goes before super.onCreate so it is reported ahead of any
        // framework or layout work. savedInstanceState is passed through unchanged and is null on
        // a first launch.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below. Before the layout is set, lookups return
        // null and the first setOnClickListener would throw a NullPointerException. For the same
        // reason, each id used below must exist in this layout.
        setContentView(R.layout.layout_llxeneewyk);
        // Each view hides itself when clicked.
        {
            // Each block has its own braces so the local name v can be reused. v is never
            // reassigned, which lets the anonymous listener capture it.
            View v = findViewById(R.id.lizqqxurtk);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // v and clickedView are the same object, since this listener is attached only
                    // to v. INVISIBLE keeps the view's space in the layout, so neighbouring views
                    // do not shift. A hidden view no longer receives touches, and nothing in this
                    // class makes it visible again.
                    v.setVisibility(View.INVISIBLE);
                    // Tracking runs after hiding, so if the helper throws, the view is already
                    // invisible.
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            // Same pattern as the first block: hide on click, then report the click.
            View v = findViewById(R.id.fbvmnyqvyb);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.gakpfponlz);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.khgpvhjdgn);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.ybzsbjezsw);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.hfzwxlcjwi);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.uzbbtxzish);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.ascbaskwii);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.bvrotajjar);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.intdwlhqrd);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.madsmnzblf);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.dkxigizkuj);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.hgqegxhuln);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.ihybeyvkdk);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            View v = findViewById(R.id.eftpnftheh);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        {
            // This is the last of the sixteen hide-on-click views. Another one would need its own
            // block and a matching id in the layout.
            View v = findViewById(R.id.tjhhqaudyp);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    v.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        ToggleButton toggle = new ToggleButton(this);
        toggle.setVisibility(View.VISIBLE);

        // Shown once per onCreate, so a recreated activity shows it again. The text comes from a
        // string resource.
        Toast.makeText(this, getString(R.string.trobfsjxob), Toast.LENGTH_SHORT).show();
        // The post-created callback is the final step, so it fires only after all listeners are
        // attached and the toast is queued.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Same bracketing as onCreate: the pre callback, then framework teardown, then the post
        // callback.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre-paused and post-paused callbacks sit on either side of super.onPause, so the
        // manager sees both edges of the pause.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post-resumed callback runs only once super.onResume has returned.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start callbacks follow the same pre, super, post order as the other lifecycle
        // methods.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The post-stopped callback fires only after super.onStop has completed.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
