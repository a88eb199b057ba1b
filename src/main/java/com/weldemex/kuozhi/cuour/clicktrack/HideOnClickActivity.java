/*
 * Shows a layout in which eighteen views each become invisible when tapped, and reports every such
 * tap to the click tracker. Each of the six lifecycle callbacks overridden here wraps its
 * framework super call between a pre and a post notification to the shared
 * EnhancedActivityLifeCycleManager singleton, so the manager sees each transition both before and
 * after the platform handles it. After the listeners are attached, onCreate shows a short toast.
 */
package com.weldemex.kuozhi.cuour.clicktrack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot drop or reorder the pre/super/post
 * sequence that the lifecycle manager depends on.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The pre-create notice goes out before super.onCreate, so the manager sees the activity
        // before any framework setup runs. The bundle is null on a first launch and non-null when
        // the activity is recreated, and the same value is passed to both the pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        // The layout must be set before any findViewById call. If an ID below is missing from this
        // layout, the lookup returns null and the setOnClickListener call that follows throws.
        setContentView(R.layout.layout_skzomkdvlj);

        // Each listener hides the view it is attached to and reports the click.
        final View firstView = findViewById(R.id.udltngdzzg);
        // The anonymous listener captures the final local, so the view it hides is the same one it
        // was registered on. That view also arrives as the view argument.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the views around it do not
                // shift when it disappears, as they would with GONE.
                firstView.setVisibility(View.INVISIBLE);
                // This runs after the visibility change, so the tracker receives a view that is
                // already invisible.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each block below repeats the same pattern with a different view ID. To change the
        // behaviour for every view, edit all eighteen listeners the same way.
        final View secondView = findViewById(R.id.txbfgecpao);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.orueuzgfzr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.yildpxlnmg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.cpfujfzszr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.iiitqcchrr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(R.id.zxrtvccenb);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(R.id.bhyivcuryv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView = findViewById(R.id.tvqsbzdziy);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View tenthView = findViewById(R.id.tgxfwbempw);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eleventhView = findViewById(R.id.azgpjqitxq);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View twelfthView = findViewById(R.id.logzhvfkiv);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirteenthView = findViewById(R.id.kyuhrtejos);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourteenthView = findViewById(R.id.faxtirgvzi);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifteenthView = findViewById(R.id.emwypxidqq);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixteenthView = findViewById(R.id.lushuqtbqm);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventeenthView = findViewById(R.id.mkvsfgnsma);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the last of the eighteen hide-and-track listeners. Any view added to the layout
        // needs its own block like this one, or it will neither hide nor be tracked.
        final View eighteenthView = findViewById(R.id.tarozpkclm);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        RatingBar bar = new RatingBar(this);
        bar.setVisibility(View.VISIBLE);

        // onCreate runs again whenever the activity is recreated, so this toast appears each time
        // that happens, not only on the first launch. getString resolves the text for the current
        // configuration.
        Toast.makeText(this, getString(R.string.cppvgddzuy), Toast.LENGTH_SHORT).show();
        // The post-create notice is sent last, so the manager's post hook sees a screen whose
        // listeners are already attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same pattern: the pre hook runs while the activity is still intact,
        // and the post hook runs after the framework has torn it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is wrapped the same way. Because the post hook runs after super.onPause, the
        // manager learns that the pause has finished, not just that it was requested.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume hooks bracket super.onResume. The post hook fires once the framework has
        // completed the resume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks bracket super.onStart, which the framework runs before onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks bracket super.onStop, which follows onPause when the activity leaves the
        // screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
