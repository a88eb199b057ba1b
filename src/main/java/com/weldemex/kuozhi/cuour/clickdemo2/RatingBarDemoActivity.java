/*
 * Shows a layout of six tappable views, each of which hides itself on tap and reports the tap to
 * CdpAutoTrackHelper, then builds a RatingBar and shows a short toast. Lifecycle callbacks are
 * wrapped in pre and post calls on the shared EnhancedActivityLifeCycleManager instance around the
 * superclass call, and the final overrides fix that order. Listener setup must follow
 * setContentView, because findViewById looks only inside the inflated layout.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creation is reported to the manager before the superclass does its work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_eiplcsdfjc);

        // If this id is missing, findViewById yields null, which would fail at setOnClickListener.
        View view1=findViewById(R.id.zqhcwstzwa);
        view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Hiding uses INVISIBLE, so the view's layout space stays reserved. An
                        // invisible view stops getting touches, so each view can be hidden by a
                        // tap only once.
                        view1.setVisibility(View.INVISIBLE);
                        // v and view1 are the same object, so the helper is handed the view that
                        // was just hidden.
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        // The remaining five views repeat this pattern, and each listener captures its own
        // effectively final local.
        View view2=findViewById(R.id.jjqbxetzjj);
        view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view2.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view3=findViewById(R.id.izwdjsmohl);
        view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view3.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view4=findViewById(R.id.joucauvuxr);
        view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view4.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view5=findViewById(R.id.ibmxdhkcsx);
        view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view5.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        View view6=findViewById(R.id.tgpeknowdr);
        view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        view6.setVisibility(View.INVISIBLE);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });


                RatingBar ratingBar = new RatingBar(this);
                ratingBar.setVisibility(View.VISIBLE);
                // The toast appears on every onCreate, including recreation after a configuration
                // change.
                Toast.makeText(this, getString(R.string.chqazgzxrm), Toast.LENGTH_SHORT).show();
            // Reported last, so the post hook spans the listener setup and the toast.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
        public final void onDestroy() {
            // Each remaining callback brackets its superclass call between the pre and post hooks
            // in this fixed order.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
            super.onDestroy();
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
        public final void onPause() {
            // Pause is reported to the manager both before and after the framework pauses the
            // activity.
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
