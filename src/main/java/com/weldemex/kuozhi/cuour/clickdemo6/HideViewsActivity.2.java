/*
 * Builds a screen from a layout resource holding seventeen clickable views. Each view hides itself
 * on tap and then reports the tap to CdpAutoTrackHelper. A short toast from a string resource
 * appears once the listeners are in place. All lifecycle callbacks share a single pattern:
 * EnhancedActivityLifeCycleManager's singleton is told before and after each framework callback,
 * so the monitor sees matching pre and post events for create, start, resume, pause, stop and
 * destroy. Only onCreate holds per-screen setup; the other overrides do nothing beyond this
 * bracketing.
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
 * Every callback override is final, so subclasses cannot break the pre/super/post ordering that
 * the monitor relies on.
 */
public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the monitor's creation window covers the framework's
        // restore of savedInstanceState as well as the layout inflation below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflates the layout that all seventeen lookups below search; moving these lookups above
        // this line would leave the activity with no content hierarchy to search.
        setContentView(R.layout.layout_azmemkgqfk);
        {
            // Every block below follows one pattern: find a view by id, then register a listener
            // that makes that same view invisible. Each id must be present in this layout, because
            // findViewById returns null otherwise and the following setOnClickListener call would
            // throw a NullPointerException.
            View target = findViewById(R.id.vavhniarxv);
            // The listener closes over the effectively final local target. Since it is registered
            // on target, the view argument in onClick is the same object.
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE keeps the view's measured space, so hiding one of the seventeen
                    // views never repositions its siblings.
                    target.setVisibility(View.INVISIBLE);
                    {
                        // The click is tracked after the visibility change, so the tracker sees
                        // the view already invisible.
                        CdpAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        {
            // Second view, wired with the same hide-then-track listener.
            View target = findViewById(R.id.uqkuohjahh);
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
            View target = findViewById(R.id.tcsisqwwiz);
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
            // Fourth view; each block declares its own target inside braces, which lets the same
            // variable name be reused without clashing.
            View target = findViewById(R.id.srlfytvylz);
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
            View target = findViewById(R.id.ydttzdzedy);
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
            // Sixth view, identical in behavior to the others.
            View target = findViewById(R.id.lzecfofnru);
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
            View target = findViewById(R.id.asxhtnkpiu);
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
            // Eighth view. Hiding is one-way here, since no code in this class makes a view
            // visible again.
            View target = findViewById(R.id.agqvhwycgk);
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
            View target = findViewById(R.id.rhrmrjtbdc);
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
            // Tenth view, same pattern.
            View target = findViewById(R.id.umbqulkqbs);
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
            View target = findViewById(R.id.ymjxbtqbmk);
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
            // Twelfth view, same pattern.
            View target = findViewById(R.id.rdfhfjpbzr);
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
            View target = findViewById(R.id.igwbicdftg);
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
            // Fourteenth view, same pattern.
            View target = findViewById(R.id.eabllbmwyw);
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
            View target = findViewById(R.id.lyfgccnclb);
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
            // Sixteenth view, same pattern.
            View target = findViewById(R.id.ovkkcjcrvl);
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
            // Seventeenth and last view. With all seventeen tapped, every listed view is invisible
            // while the container keeps its original size.
            View target = findViewById(R.id.zdicxhdqfo);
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
            // Shown each time onCreate runs, including after the system recreates the activity,
            // because nothing records that it was already displayed.
            Toast.makeText(this, getString(R.string.fquryrpigo), Toast.LENGTH_SHORT).show();
        }
        // Closes the creation pair only after all listeners and the toast are in place, so the
        // monitor's creation window includes that setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // Pre hook before super.onDestroy and post hook after it, matching the bracketing used in
        // onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pause follows the same bracketing; super.onPause must stay between the hooks so the
        // monitor measures the framework's pause work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // Resume bracketing lets the monitor record the moment just before and just after the
        // activity becomes interactive.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // Start hooks wrap super.onStart in the same pre/post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop hooks wrap super.onStop; the post hook runs after the framework has finished
        // stopping the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
