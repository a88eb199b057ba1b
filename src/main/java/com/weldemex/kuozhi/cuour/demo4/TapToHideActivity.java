/*
 * Builds a screen whose sixteen views each hide themselves when tapped, and reports each of those
 * taps to CdpAutoTrackHelper. A Toast appears each time the activity is created. Every lifecycle
 * override wraps its super call between a pre and a post notification to the
 * EnhancedActivityLifeCycleManager singleton. As a result, the manager observes creation, start,
 * resume, pause, stop and destruction in a fixed before/after order.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is final, so a subclass cannot replace one and drop the paired manager
 * notifications around the super call.
 */
public class TapToHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, so the manager sees the activity
        // before any framework or layout work happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Without it the lookups return
        // null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_fjeyypeogz);

        // Each of these views hides itself when tapped.
        View viewzpjxweupqs = findViewById(R.id.zpjxweupqs);
        // The anonymous listener captures the local view, which is effectively final. INVISIBLE
        // keeps the view's space in the layout, so its neighbours do not shift as they would with
        // GONE. Nothing in this class makes the view visible again, and an invisible view no
        // longer receives taps, so in practice each listener acts once.
        viewzpjxweupqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewzpjxweupqs.setVisibility(View.INVISIBLE);
                // The tracking call runs after the hide, and v is the same view the listener was
                // registered on.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This block repeats the pattern above with a different id. Each id must exist in the
        // layout, or the lookup returns null and registration fails.
        View viewewxtxjsvhd = findViewById(R.id.ewxtxjsvhd);
        viewewxtxjsvhd.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewewxtxjsvhd.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewvqckrltwed = findViewById(R.id.vqckrltwed);
        viewvqckrltwed.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewvqckrltwed.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewjlfmwcrrbt = findViewById(R.id.jlfmwcrrbt);
        viewjlfmwcrrbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewjlfmwcrrbt.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewepxnfleati = findViewById(R.id.epxnfleati);
        viewepxnfleati.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewepxnfleati.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewxzatwnyusp = findViewById(R.id.xzatwnyusp);
        viewxzatwnyusp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewxzatwnyusp.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listeners are independent: hiding one view has no effect on the others, and they can
        // be tapped in any order.
        View viewowxhsyxtmi = findViewById(R.id.owxhsyxtmi);
        viewowxhsyxtmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewowxhsyxtmi.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewrzsekujanp = findViewById(R.id.rzsekujanp);
        viewrzsekujanp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewrzsekujanp.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewyoygfrmseb = findViewById(R.id.yoygfrmseb);
        viewyoygfrmseb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewyoygfrmseb.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewvprjphgrog = findViewById(R.id.vprjphgrog);
        viewvprjphgrog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewvprjphgrog.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewgiqjqtoish = findViewById(R.id.giqjqtoish);
        viewgiqjqtoish.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewgiqjqtoish.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A view hidden before a configuration change may show again afterwards, because
        // recreation inflates the layout anew and no hidden state is saved here.
        View viewfroksimorr = findViewById(R.id.froksimorr);
        viewfroksimorr.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewfroksimorr.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewouakgnkioe = findViewById(R.id.ouakgnkioe);
        viewouakgnkioe.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewouakgnkioe.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewnddcadufob = findViewById(R.id.nddcadufob);
        viewnddcadufob.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewnddcadufob.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewiunxgiagvb = findViewById(R.id.iunxgiagvb);
        viewiunxgiagvb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewiunxgiagvb.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the sixteen tap-to-hide views. A new one needs its own block with a
        // matching layout id.
        View viewjsnwdhyrtk = findViewById(R.id.jsnwdhyrtk);
        viewjsnwdhyrtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                viewjsnwdhyrtk.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The switch uses this activity as its context and is not added to any parent, so setting
        // it VISIBLE does not put it on screen.
        Switch swch = new Switch(this);
        swch.setVisibility(View.VISIBLE);
        // The string is read from the current resources. The toast appears on every onCreate,
        // including each recreation after a configuration change.
        Toast.makeText(this, getString(R.string.bictmhribr), Toast.LENGTH_SHORT).show();
        // The post-create notice runs last, after every listener is wired, so the manager sees a
        // fully set-up screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre notices always precede super and post notices follow it, matching the bracket used
        // in onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause pair brackets super.onPause, so the manager can tell the moment before pausing
        // from the moment after.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume pair is sent each time the activity returns to the foreground, not just after
        // creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start pair follows the same before-and-after order as the other overrides.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop pair is sent before destruction whenever the activity leaves view.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
