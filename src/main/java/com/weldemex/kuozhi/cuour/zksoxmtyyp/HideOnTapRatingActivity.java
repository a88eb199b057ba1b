/*
 * Builds a screen from one layout in which eighteen views each become invisible when tapped,
 * passing every tapped view to the click tracker, then briefly shows a toast from a string
 * resource. Every overridden lifecycle callback sends a pre notification and a post notification
 * to the shared lifecycle manager singleton around the framework's super call, in that order. The
 * views carry all state: the activity has no fields, and each listener captures the local view it
 * hides.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Final lifecycle overrides fix the pre, super, post order for any subclass.
 */
public class HideOnTapRatingActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Notifies the manager before super.onCreate runs, forwarding the saved bundle as is,
        // which is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All eighteen IDs used below must be present in this layout; a missing one makes
        // findViewById return null and the next setOnClickListener call throw, which ends creation
        // before the post-created notification is sent.
        setContentView(R.layout.layout_yuliyawlja);

        // Each view hides itself when tapped.
        View clickableView1 = findViewById(R.id.ibovrvcxcs);
        // Each anonymous listener captures its own effectively final local, which is the view it
        // is registered on and so the same object as the clicked argument.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // INVISIBLE rather than GONE, so the hidden view still occupies its layout slot
                // and the remaining views keep their positions.
                clickableView1.setVisibility(View.INVISIBLE);
                // Because invisible views receive no touches, a tap can report each view only once
                // for each inflated layout.
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        // Views two to eighteen repeat the same hide-then-track block, each with its own local, so
        // every listener hides only its own view.
        View clickableView2 = findViewById(R.id.cwegpzxsow);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView3 = findViewById(R.id.rvzrcaiabi);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView4 = findViewById(R.id.nhegugnhee);
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView5 = findViewById(R.id.djrtoesevw);
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView6 = findViewById(R.id.dhjvxypvgn);
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView7 = findViewById(R.id.fopswyjiad);
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView8 = findViewById(R.id.muzoxjqfln);
        clickableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView9 = findViewById(R.id.nwcdnokwtb);
        clickableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView10 = findViewById(R.id.aatcuogvqj);
        clickableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView11 = findViewById(R.id.tekwdycitf);
        clickableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView12 = findViewById(R.id.zarwhlbhlt);
        clickableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView13 = findViewById(R.id.uuyuwcdiba);
        clickableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView14 = findViewById(R.id.efvirzihvn);
        clickableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView15 = findViewById(R.id.lznelykphf);
        clickableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView15.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView16 = findViewById(R.id.rljbihvovg);
        clickableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView16.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView17 = findViewById(R.id.ixyzymskoz);
        clickableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView17.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
        View clickableView18 = findViewById(R.id.chzskpvbzl);
        clickableView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                clickableView18.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(clicked);
            }
        });

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, so a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.invpmheuff), Toast.LENGTH_SHORT).show();
        // Sent only after all eighteen listeners are set and the toast is queued, marking the end
        // of creation for the manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy notifications bracket super.onDestroy; the post call still passes this activity
        // after the framework's teardown has returned.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pre hook before and post hook after the framework's pause handling, the same pairing used
     * for every event in this class.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume mirrors pause: the manager gets the pre call before super.onResume and the post
        // call after it returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same three-step bracket; if super.onStart throws, the post-started
        // call is skipped.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The post-stopped call runs only once super.onStop has returned normally.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
