/*
 * Builds a screen of six tappable views that each hide themselves when tapped, and brackets every
 * lifecycle callback with the monitor's pre and post hooks. The structure matches the image-view
 * screen: inflate the layout, attach the listeners, show a short toast, then fire the post-created
 * hook last. Each tap hides its view with INVISIBLE, which keeps its layout space, and then hands
 * the view to the click tracker.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the six lookups below, since each id is resolved in this layout. A
        // missing id returns null, and the listener call on it would throw.
        setContentView(R.layout.layout_ysltjifnjl);

        // Each of the six blocks captures its final view and hides that same view on tap. Changing
        // the pattern means editing every block.
        final View firstView = findViewById(R.id.barqfjhvbv);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Hiding comes before tracking, so the tracker sees the view already invisible. An
                // invisible view gets no further taps.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.swqjabrmoi);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.fcoqzieyxb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.viwqytwkwe);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.jdeygnxkoa);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.cntadmxhoj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so the toast appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.dgtechqijk), Toast.LENGTH_SHORT).show();
        // Placed after all setup so the created edge covers the whole method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Each override is final and calls its pre hook, then the superclass, then its post hook,
        // in that order.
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
