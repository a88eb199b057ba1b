/*
 * Shows a layout of twelve tappable views, each of which turns itself invisible when tapped and
 * then reports that tap to the auto-tracking helper, followed by a short toast once setup is done.
 * The listeners share no state: each captures only its own view, so hiding one leaves the other
 * eleven untouched and taps may come in any order. Every lifecycle callback is final and places
 * its super call between paired pre and post notices to the lifecycle manager singleton.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the manager learns of creation ahead of any framework
        // work or layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All twelve ids looked up below must exist in this layout; findViewById would otherwise
        // return null and the following setOnClickListener call would throw, aborting onCreate
        // before the post-created notice.
        setContentView(R.layout.layout_yqkqkrthxw);

        View firstView = this.findViewById(R.id.kjsxolmbnk);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's space, so the remaining views stay
                // in place as others disappear.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the reported view is already invisible; the
                // same hide-then-track order repeats in all twelve listeners.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each view gets its own anonymous listener that hides only the view it captures, never
        // its neighbours.
        View secondView = this.findViewById(R.id.kaadkgvnid);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = this.findViewById(R.id.wjrzzgnesx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = this.findViewById(R.id.sodxsygkhl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Nothing in this class restores visibility; only reinflating the layout, as when the
        // activity is recreated, brings hidden views back.
        View fifthView = this.findViewById(R.id.jhmqnjjmkv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = this.findViewById(R.id.wzytiingje);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = this.findViewById(R.id.qeqlmxfbof);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = this.findViewById(R.id.ubsbrqihfs);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = this.findViewById(R.id.curnyxhwwi);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = this.findViewById(R.id.itzuepymyj);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = this.findViewById(R.id.sxdgsoldrc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = this.findViewById(R.id.avtlzskeev);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never added to the layout.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

        // The toast appears on every onCreate, so recreating the activity shows it again.
        Toast.makeText(this, getString(R.string.envhpcbnwm), Toast.LENGTH_SHORT).show();

        // Comes last so the post-created notice follows all twelve listener registrations and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onStart() {
        // Pre notice, super.onStart, then post notice; the same bracket shape repeats for resume,
        // pause, stop and destroy below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);super.onStart();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);super.onResume();EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);super.onPause();EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);super.onStop();EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    @Override
    public final void onDestroy() {
        // On destroy the post notice is still sent after super.onDestroy has run.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);super.onDestroy();EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
