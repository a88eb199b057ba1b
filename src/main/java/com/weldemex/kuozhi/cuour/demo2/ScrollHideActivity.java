/*
 * Builds a screen of eighteen views, each of which turns invisible when tapped and then passes the
 * tapped view to CdpAutoTrackHelper.trackViewOnClick. onCreate inflates the layout, looks each
 * view up by id and gives it its own anonymous listener, then constructs a ScrollView, shows a
 * short toast from a string resource and signals the end of creation. All lifecycle overrides wrap
 * the superclass call in matching pre and post callbacks on the singleton
 * EnhancedActivityLifeCycleManager, in the order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollHideActivity extends Activity {
    /**
     * Final, as are the other lifecycle overrides, so no subclass can drop or reorder the
     * callbacks around the platform's lifecycle work.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manager is told creation has started before any
        // platform or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it, every lookup
        // returns null.
        setContentView(R.layout.layout_mgcfehkxoh);
        // A missing id yields null here, and the following setOnClickListener call then throws.
        // That aborts onCreate before the post-created callback runs, and the same applies to all
        // eighteen lookups.
        View firstView = findViewById(R.id.kwxkwkfxze);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                // INVISIBLE keeps the view's slot in the layout, so hiding one view does not move
                // the others. Nothing here restores it, but a recreated activity inflates the
                // layout again with every view visible.
                firstView.setVisibility(View.INVISIBLE);
                // The call comes after the hide, so the view is already invisible when the helper
                // receives it.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.bxfquzipgp);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.olpgojyhwq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.ymnyewujnp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.jroyrkelcr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.pqhyxcjohe);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.smiyjtkmuh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.arldiwsycq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The ninth through eighteenth views repeat the same find, hide and track steps. Each
        // listener hides only its own view, so taps on different views are independent.
        View ninthView = findViewById(R.id.bhylctkgmg);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.ocuwlubddy);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.rljrjecspm);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = findViewById(R.id.qcucrpzlli);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = findViewById(R.id.vdnqlkzapt);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourteenthView = findViewById(R.id.gznbsgpisl);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifteenthView = findViewById(R.id.hgwkzppfrk);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixteenthView = findViewById(R.id.vpmhyqmpal);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventeenthView = findViewById(R.id.ppgyenhtcr);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the eighteen; a view added to the layout needs its own block like this one to
        // get the same behaviour.
        View eighteenthView = findViewById(R.id.ukwhswqxbm);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override()
            public void onClick(View view) {
                eighteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The scroll view is never attached to the layout.
        ScrollView sc = (new ScrollView(this));
        sc.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so a configuration change that recreates the activity shows it
        // again.
        Toast.makeText(this, getString(R.string.exqnuwgjvh), Toast.LENGTH_SHORT).show();
        // Comes last so the created phase reported to the manager covers the layout, all listeners
        // and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre-destroyed fires before the platform teardown in super.onDestroy, and post-destroyed
     * fires after it.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Same bracketing for pause: the post callback fires only after super.onPause has returned.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Pre-resumed runs before super.onResume and post-resumed after it, so the two callbacks mark
     * the start and end of the platform's resume work.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start uses the same order; the platform calls onStart before onResume each time the activity
     * becomes visible.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop mirrors start, with pre-stopped before super.onStop and post-stopped after it.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
