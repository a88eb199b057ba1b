/*
 * Activity whose screen holds twelve views, each of which becomes invisible when tapped and
 * reports that tap to the click-tracking helper. onCreate sets the layout, then wires one
 * anonymous click listener per view, and each listener captures its own view reference. Every
 * lifecycle callback is wrapped so that the shared lifecycle manager gets a pre event before the
 * superclass runs and a post event after it. A short toast is shown on each creation.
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

public class HideOnTapActivity extends Activity{

    /**
     * Because this and the other callbacks are final, subclasses cannot override them, so the
     * manager calls around each super call always stay in place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create event is sent before super.onCreate, while no content has been set yet.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This call must come before every findViewById below, and each looked-up ID must exist in
        // this layout; otherwise the lookup returns null and the setOnClickListener call that
        // follows throws NullPointerException.
        setContentView(R.layout.layout_beykqycket);
        // Each view hides itself when tapped.
        View firstView = findViewById(R.id.azjfznqess);
        // Only firstView carries this listener, so the view argument in onClick is always
        // firstView. The local can be used inside the anonymous class because it is never
        // reassigned.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. Nothing in this class makes the view visible again, and a hidden view no
                // longer receives taps.
                firstView.setVisibility(View.INVISIBLE);
                // The tap is reported after the hide, once per handled click.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The remaining eleven blocks repeat this pattern, each pairing one layout ID with a
        // listener that hides only its own view.
        View secondView = findViewById(R.id.bwepankmli);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.slrtooprlr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.jemaqzqwcr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.xlygkfuosy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.gcrkcneiqw);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.uomshcotzc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.wnpyayhfpv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.lcwkiftlvo);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.okcusxapvh);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.wvxxpyaowm);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = findViewById(R.id.ppewhlsohc);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Created but never attached to the layout.
        Switch s = new Switch(this);
        s.setVisibility(View.VISIBLE);

        // getString resolves the resource text for the current locale before the toast is queued;
        // LENGTH_SHORT lets the system choose the short display time.
        Toast.makeText(this, getString(R.string.emaxczgwda), Toast.LENGTH_SHORT).show();
        // Sent last, after all listeners are wired and the toast is queued, closing the pair
        // opened at the top of the method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all follow the same order: pre event, superclass
        // call, post event.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Unlike the create pair, the stop calls pass only the activity and no saved-state bundle.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
