/*
 * Shows a screen of eleven views that each vanish when tapped, reports each tap to a click
 * tracker, and reports each lifecycle step to a lifecycle manager. onCreate inflates the layout,
 * looks up the eleven views by id and gives each its own listener. Each of the six lifecycle
 * overrides wraps the platform call between a pre and a post notification to the same singleton
 * manager, so the manager sees every step in the order the platform runs it.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot replace one and skip its pre or post
 * notification.
 */
public class HideOnClickActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the manager hears of the
        // activity before any platform setup or view inflation happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, which search only the inflated
        // layout. If the layout lacks one of the eleven ids, findViewById returns null and the
        // following setOnClickListener throws.
        setContentView(R.layout.layout_bxfzefhlft);

        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.xekxqjqoda);
        // Every view gets its own anonymous listener, and each listener captures only its own
        // view. Clicking one view never touches the other ten.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                // INVISIBLE keeps the view's layout space, so its neighbours do not shift. An
                // invisible view stops receiving touches, and nothing in this class sets it back
                // to visible, so each listener acts at most once per view instance.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide. The view passed in is the same one that was just
                // hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.vhnvedvuai);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.cwwjbmmllq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.zhbbpbvkzi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.bjwnigpiny);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.upskcfxoef);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.viufbatbhv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.xentkeryeq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.vlpmajwcgc);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.fyndsumlhi);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.zmagehcdgd);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);

        // The toast appears once for each onCreate call, so a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.azmosgztgv), Toast.LENGTH_SHORT).show();

        // The post-create notice is the last step, sent only after every listener is attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre and post destroy notices bracket super.onDestroy. The same pre, super, post order is
     * repeated in each lifecycle override below.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre-pause notice goes out while the activity is still resumed. The post-pause notice
        // follows once the platform has paused it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // This brackets resumption just as onPause brackets pausing, so the manager can pair each
        // resume with the pause that follows.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start and stop notices pair the same way as resume and pause, marking when the
        // activity becomes visible and when it stops being visible.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The post-stop notice is the last one before a possible onDestroy, whose own notices then
        // follow.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
