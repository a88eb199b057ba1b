/*
 * Builds a screen of fifteen views that each hide themselves when tapped and report the tap to an
 * autotrack helper, then shows a short toast once the screen is set up. Every lifecycle override
 * wraps its superclass call between a pre and a post notification to the shared lifecycle manager
 * singleton, so the manager sees each phase just before and just after the platform handles it.
 * The overrides are final, so a subclass cannot drop these notifications. In onCreate, the content
 * view has to be set before any view lookup.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideOnClickActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes out before super.onCreate, so the manager sees the activity
        // before the platform restores any state. savedInstanceState is passed through unchanged
        // and is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This has to run before the findViewById calls below. findViewById returns null for an id
        // missing from the current content view, and the setOnClickListener call on that null
        // would throw.
        setContentView(R.layout.layout_hellxdolmv);

        /**
         *qybqlaukhe
         */
        View firstView = findViewById(R.id.qybqlaukhe);
        // The anonymous listener captures the effectively final local firstView. INVISIBLE keeps
        // the view's layout space, unlike GONE, so neighbouring views do not move when it hides.
        // Nothing in this class makes the view visible again.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstView.setVisibility(View.INVISIBLE);
                // The view is hidden first and the tap is tracked after. v is the clicked view,
                // which here is the same object as firstView.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *ssxpzwdnew
         */
        View secondView = findViewById(R.id.ssxpzwdnew);
        // This is the same hide-then-track pattern as the first view. Each listener hides only its
        // own view, so a tap leaves the other fourteen views unchanged.
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *cblcbwypdp
         */
        View thirdView = findViewById(R.id.cblcbwypdp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *homiteicwn
         */
        View fourthView = findViewById(R.id.homiteicwn);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *bnlmnadnmo
         */
        View fifthView = findViewById(R.id.bnlmnadnmo);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *czkfqjoyee
         */
        View sixthView = findViewById(R.id.czkfqjoyee);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *vwzysdjvac
         */
        View seventhView = findViewById(R.id.vwzysdjvac);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *jebgusbsrq
         */
        View eighthView = findViewById(R.id.jebgusbsrq);
        // The pattern is repeated per view rather than shared. A change to the hide behaviour has
        // to be made in all fifteen listeners.
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *lbombnvtxe
         */
        View ninthView = findViewById(R.id.lbombnvtxe);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *jgqsoqgbqi
         */
        View tenthView = findViewById(R.id.jgqsoqgbqi);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *tlnditfhvj
         */
        View eleventhView = findViewById(R.id.tlnditfhvj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *cghvsnmpht
         */
        View twelfthView = findViewById(R.id.cghvsnmpht);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *botkbraexa
         */
        View thirteenthView = findViewById(R.id.botkbraexa);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *zjbtietmto
         */
        View fourteenthView = findViewById(R.id.zjbtietmto);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         *sxocstaizt
         */
        View fifteenthView = findViewById(R.id.sxocstaizt);
        // This is the last of the fifteen listeners. Views are hidden independently, so after
        // fifteen taps every one of them is invisible.
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        String string = getString(R.string.mwjczykvux);
        // The toast runs on every onCreate, so it shows again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();

        // The post-create notice comes last, after all listeners are attached and the toast is
        // queued. The manager therefore sees the fully built activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice fires while the activity is still intact. The post-destroy notice
        // fires after super.onDestroy has run.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The platform calls pause before stop. The manager gets both a pre and a post pause
        // notice around the superclass work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notices bracket super.onResume in the same order as the other phases: pre,
        // then super, then post.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // The start notices follow the same pre, super, post order. The manager's view of phase
        // order relies on this matching the other overrides.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows pause. Keeping pre before super and post after it here matches every other
        // override in this class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
