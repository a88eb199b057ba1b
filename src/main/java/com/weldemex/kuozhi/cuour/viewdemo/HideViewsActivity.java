/*
 * Builds a screen from a layout and wires fourteen views so that tapping any one makes that view
 * invisible and reports the tap to CdpAutoTrackHelper. The fourteen blocks in onCreate are
 * identical apart from the id and the captured variable, and they share no state, so hiding one
 * view leaves the other thirteen as they were. Every lifecycle callback it overrides brackets its
 * super call with pre and post notices to the EnhancedActivityLifeCycleManager singleton. Those
 * callbacks are final, so subclasses cannot break the pairing.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager hears of the create before the framework does
        // any work for it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All fourteen lookups below depend on this layout; an id absent from it makes
        // findViewById return null and the following setOnClickListener throw.
        setContentView(R.layout.layout_nncriacdbv);
    
        // Each view is held in a final local so its anonymous listener can capture it; when adding
        // or copying a block, change both the id and the variable named inside onClick, or a tap
        // will hide a different view.
        final View firstView = findViewById(R.id.ucuncqwphf);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The captured variable and the view argument are the same object here; INVISIBLE,
                // unlike GONE, keeps the view's space so the remaining views do not move.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide and receives the clicked view itself.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.babegikbwn);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.vvnfmddyep);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.mqdcrpxmla);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.pghevdfjkr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.wpgvowqimc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.xaeljuuuee);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.gxzinjdnlq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // An invisible view receives no touch events, so this listener, like every other here,
        // fires at most once per activity instance unless something makes its view visible again.
        final View ninthView = findViewById(R.id.qbfneksnjy);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.jfonispxhv);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.xebkjkiqhf);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.godlvwkrky);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.mvyngfomiv);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.tpyboxugva);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Last of the fourteen; a fifteenth view would need its own block, as nothing
                // loops over the ids.
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never added to the layout.
        final EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    
        // Shown once per onCreate, so a recreated activity, for example after a configuration
        // change, shows the message again.
        Toast.makeText(
            this,
            getString(R.string.ypwxbyzlpg),
            Toast.LENGTH_SHORT
        ).show();
        // Sent last, once all fourteen listeners are set and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onStart() {
        // Same pre, super, post order as onCreate, keeping the framework's own step between the
        // manager's two notices.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    
    @Override
    public final void onDestroy() {
        // After onDestroy no further lifecycle callbacks run for this instance, so this is the
        // last notice pair the manager receives for it.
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
    
}
