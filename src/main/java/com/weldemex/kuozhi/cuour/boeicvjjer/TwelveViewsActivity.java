/*
 * Inflates a layout holding twelve views, makes each view hide itself and report the click when
 * tapped, then briefly shows a toast. Each overridden lifecycle callback calls the shared
 * EnhancedActivityLifeCycleManager instance twice: once with a pre event before the framework's
 * super call and once with a post event after it. The twelve click handlers keep no shared state;
 * each one captures and hides only its own view, so taps on different views are independent and
 * their order does not matter.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TwelveViewsActivity extends Activity {

    /**
     * Final, so subclasses cannot replace it and skip the manager calls. Setup order matters: the
     * pre-created hook comes before super.onCreate, the layout must be set before any
     * findViewById, and the post-created hook waits until all twelve listeners and the toast are
     * in place.
     */
    @Override
    public final void onCreate(Bundle bundle) {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout; for a missing id findViewById
        // returns null, and the setOnClickListener call right after it would throw a
        // NullPointerException before onCreate finishes.
        setContentView(R.layout.layout_innfnuvezo);

        // Each view hides itself when tapped.
        View firstView = findViewById(R.id.rionaijfhy);
        // The listener refers to firstView rather than to its view parameter. This compiles
        // because the local is effectively final, and it works because the listener is attached
        // only to that same view.
        firstView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                // INVISIBLE still reserves the view's space, so neighbouring views keep their
                // positions; nothing in this activity restores visibility once a view is hidden.
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden, so the view passed here is
                // already invisible.
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View secondView = findViewById(R.id.svbdirmrlf);
        secondView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View thirdView = findViewById(R.id.kmxaqcbjbg);
        thirdView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View fourthView = findViewById(R.id.lzgjazljmx);
        fourthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View fifthView = findViewById(R.id.rasgshpivo);
        fifthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View sixthView = findViewById(R.id.mrnivoswax);
        sixthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View seventhView = findViewById(R.id.jkwelnvlwc);
        seventhView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View eighthView = findViewById(R.id.zrxqixvici);
        eighthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View ninthView = findViewById(R.id.qvzrqhxkth);
        ninthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View tenthView = findViewById(R.id.wnhxznuhsa);
        tenthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          View eleventhView = findViewById(R.id.ixwscjxion);
        eleventhView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

          // This is the last of the twelve identical hide-and-report blocks. Adding a view means
          // repeating the block with a new id that also exists in the layout.
          View twelfthView = findViewById(R.id.zxihcwktyb);
        twelfthView.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);       
            }
        });

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);

        // The toast is queued on every onCreate, so it shows again each time the activity is
        // created anew, for example after a configuration change that recreates it.
        Toast.makeText(this, getString(R.string.kuxsawhqac), Toast.LENGTH_SHORT).show();
    // Sent only after all setup above has finished, so the post-created hook sees a fully built
    // activity.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
    }
    /**
     * The manager gets pre-destroyed before super.onDestroy and post-destroyed after it returns;
     * the same pre, super, post order is used by pause, resume, start and stop below.
     */
    @Override
    public final void onDestroy() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
   EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * Final like every callback here; the pre-paused and post-paused hooks bracket super.onPause.
     */
    @Override
    public final void onPause() {
       EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
     EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    /**
     * The pre-resumed and post-resumed hooks bracket super.onResume.
     */
    @Override
    public final void onResume() {
     EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    /**
     * The pre-started and post-started hooks bracket super.onStart.
     */
    @Override
    public final void onStart() {
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    /**
     * The pre-stopped and post-stopped hooks bracket super.onStop.
     */
    @Override
    public final void onStop() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
     EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
