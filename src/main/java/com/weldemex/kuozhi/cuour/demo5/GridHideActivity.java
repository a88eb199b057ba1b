/*
 * Shows a layout of eighteen views, each of which hides itself when tapped and reports the tap to
 * an analytics helper, then shows a short toast when creation is done. All state lives in the
 * views themselves: each listener captures the one view it was registered on and changes nothing
 * else. Every overridden lifecycle method sends a pre notification to a shared monitoring
 * singleton, calls the framework method, then sends a post notification. All of them are final, so
 * subclasses cannot break that order.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle sig) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, sig);
        super.onCreate(sig);
        // Inflating must come first, because every findViewById below searches this layout.
        setContentView(R.layout.layout_ttkkqoomel);
        // Each of the eighteen blocks below follows one pattern: look up a view by id, keep it in
        // an effectively final local so the anonymous listener can reach it, and register a
        // listener that hides only that view.
        View firstView = findViewById(R.id.qgrnalvrdl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so hiding one view leaves the
                // positions of the others unchanged.
                firstView.setVisibility(View.INVISIBLE);
                // v is the same object as firstView, since this listener is registered on
                // firstView alone, so the helper receives the view that was just hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View secondView = findViewById(R.id.ngvcppasyd);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Once invisible, the view no longer receives touches dispatched by its parent, so
                // a tap can trigger this listener at most once per inflation of the layout.
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View thirdView = findViewById(R.id.umpuuqzvcc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View fourthView = findViewById(R.id.zbeclvclaw);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View fifthView = findViewById(R.id.flwtzdkmcz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View sixthView = findViewById(R.id.hzyyxmdokn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View seventhView = findViewById(R.id.sbrghqsfrj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View eighthView = findViewById(R.id.ezuhiiqqhq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View ninthView = findViewById(R.id.wmjndcdxta);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        // If an id here is absent from the inflated layout, findViewById returns null and the next
        // line throws, which aborts onCreate before the post-create notification is sent.
        View tenthView = findViewById(R.id.xaimuelfhn);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View eleventhView = findViewById(R.id.nfigwxdshr);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View twelfthView = findViewById(R.id.kkkutbhxud);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View thirteenthView = findViewById(R.id.cvaycestjj);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View fourteenthView = findViewById(R.id.pkpnxaymms);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View fifteenthView = findViewById(R.id.bhlwplmbil);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View sixteenthView = findViewById(R.id.cxgegyamag);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        View seventeenthView = findViewById(R.id.eoauonhbzt);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        // This is the last lookup; adding or removing a view means adding or removing one complete
        // block with its own id and its own captured local.
        View eighteenthView = findViewById(R.id.nlokxzckol);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        new GridView(this).setVisibility(View.VISIBLE);
        // This runs on every onCreate, so a recreated activity shows the toast again, and the
        // freshly inflated layout shows all eighteen views again.
        Toast.makeText(this, getString(R.string.vovrqqijqo), Toast.LENGTH_SHORT).show();
        // Sent last, after the whole layout is wired, so the span between the pre and post
        // notifications covers inflation, all listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, sig);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The destroy notifications bracket the framework's own teardown; the same pre, super,
        // post order is repeated for pause, resume, start and stop below.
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
        // The singleton is fetched anew for each notification rather than held in a field, so the
        // activity keeps no reference to it between calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // super.onStop must still be called between the two notifications; the Activity framework
        // throws if a subclass skips the super call in any of these lifecycle methods.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
