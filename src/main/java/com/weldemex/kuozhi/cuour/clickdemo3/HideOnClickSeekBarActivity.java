/*
 * Builds a screen from one layout in which each of twelve views hides itself when tapped and
 * reports the tap to CdpAutoTrackHelper, then shows a short toast once setup is done. Each
 * listener is an anonymous class that captures one local view reference, so a tap changes only
 * that view. Every lifecycle override calls the EnhancedActivityLifeCycleManager singleton before
 * and after its superclass call, giving the manager a matched pre and post event for each phase.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickSeekBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
// Runs before super.onCreate, so the manager sees creation start before the framework restores any
// saved state held in savedInstanceState.
EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(HideOnClickSeekBarActivity.this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Content must be set before the lookups below; findViewById searches only the view
        // hierarchy set here.
        setContentView(R.layout.layout_nfvbqrltum);
        // A lookup that finds no view returns null, and the setOnClickListener call on the next
        // line would then throw a NullPointerException.
        View firstView = findViewById(R.id.twlmwjofub);
        // The listener holds firstView through the captured local, which Java permits because it
        // is never reassigned.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so hiding one view does not shift the
                // other eleven.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking follows the visibility change and receives the view the click was
                // delivered to, the same one just hidden.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Second of twelve views handled identically: look up by id, then hide on click and track.
        View secondView = findViewById(R.id.eaosjfomwo);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views three through twelve repeat this pattern; each local is captured only by its own
        // listener.
        View thirdView = findViewById(R.id.giyzkwbrwz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.smsavxetct);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.yugcbdvnwr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.xtgetmpzez);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Seventh view, same hide-then-track behaviour.
        View seventhView = findViewById(R.id.lfcytepanx);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.nrfbrbwhkh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.farypbizpp);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.czkdzcdrum);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Eleventh view, same hide-then-track behaviour.
        View eleventhView = findViewById(R.id.nicrouseuq);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Twelfth and final view; after all twelve are tapped, none of them shows.
        View twelfthView = findViewById(R.id.gasoxoquio);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A detached SeekBar that is never added to the layout
        SeekBar seekBar = new SeekBar(HideOnClickSeekBarActivity.this);
        seekBar.setVisibility(View.VISIBLE);
        // The toast uses a string resource and appears each time onCreate runs, including on
        // recreation of the activity.
        Toast.makeText(HideOnClickSeekBarActivity.this, getString(R.string.avwzidxkmc), Toast.LENGTH_SHORT).show();
// The post-create hook is the last step, so the manager records creation as ended only after all
// twelve listeners exist and the toast is queued.
EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(HideOnClickSeekBarActivity.this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre hook before super.onDestroy and post hook after; the pause, resume, start and stop
        // overrides below keep the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(HideOnClickSeekBarActivity.this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(HideOnClickSeekBarActivity.this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed by its matching pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(HideOnClickSeekBarActivity.this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(HideOnClickSeekBarActivity.this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed by its matching pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(HideOnClickSeekBarActivity.this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(HideOnClickSeekBarActivity.this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed by its matching pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(HideOnClickSeekBarActivity.this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(HideOnClickSeekBarActivity.this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed by its matching pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(HideOnClickSeekBarActivity.this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(HideOnClickSeekBarActivity.this);
    }
}
