/*
 * An activity whose screen is a layout of nineteen views, each of which hides itself and reports
 * the click when tapped. It also shows a short toast when created. The create, start, resume,
 * pause, stop and destroy callbacks each wrap the superclass call between a pre and a post
 * notification to one shared manager instance, so the manager sees both sides of every transition.
 * No state is kept in fields: each listener captures its own local view reference.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override here is final, so a subclass cannot replace one and skip its paired
 * notifications.
 */
public class ClickToHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification runs before super.onCreate, so the manager sees the activity
        // before the framework restores saved state and before the layout exists.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // Inflating the layout must come before every findViewById below, because each lookup
        // searches only the view tree set here.
        setContentView(R.layout.layout_gdrdmeinvm);
    
            // Each id must be present in the inflated layout. A missing one makes findViewById
            // return null, and the next line then throws a NullPointerException, ending onCreate
            // before the post-create notification.
            View targetView = findViewById(R.id.dkmyiaiovy);
            // The anonymous listener can read targetView because the local is never reassigned and
            // so is effectively final. It is the same object that arrives as the view parameter.
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                    // shift. Nothing in this class makes the view visible again. A recreated
                    // activity inflates the layout afresh, so the view returns to its
                    // layout-defined visibility.
                    targetView.setVisibility(View.INVISIBLE);
                    // The click is reported after hiding, with the tapped view as the argument.
                    // Once invisible, the view no longer receives touch events from its parent, so
                    // ordinary taps report at most one click per view.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            // The same hide-and-report pattern repeats for eighteen more ids. Each listener holds
            // its own local, so a tap hides only the view that was tapped.
            View targetView1 = findViewById(R.id.lcxhzxlvpd);
            targetView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView1.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView2 = findViewById(R.id.ahktuaccqu);
            targetView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView2.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView3 = findViewById(R.id.ajnazhprzi);
            targetView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView3.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView4 = findViewById(R.id.fhqdgkricq);
            targetView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView4.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView5 = findViewById(R.id.pwcnwulvdg);
            targetView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView5.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView6 = findViewById(R.id.lpjhpvumls);
            targetView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView6.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView7 = findViewById(R.id.jvublkkkcj);
            targetView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView7.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView8 = findViewById(R.id.ufbjskdgwt);
            targetView8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView8.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView9 = findViewById(R.id.anzkmnrjah);
            targetView9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView9.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView10 = findViewById(R.id.kvnoetiooo);
            targetView10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView10.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView11 = findViewById(R.id.kwhvrshahw);
            targetView11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView11.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView12 = findViewById(R.id.infhmjledr);
            targetView12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView12.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView13 = findViewById(R.id.jprmppnctm);
            targetView13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView13.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView14 = findViewById(R.id.ibiijuzlsk);
            targetView14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView14.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView15 = findViewById(R.id.kiixvhkiwr);
            targetView15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView15.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView16 = findViewById(R.id.mqxaphelag);
            targetView16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView16.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView17 = findViewById(R.id.qwvlpkckom);
            targetView17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView17.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
            View targetView18 = findViewById(R.id.fopakujxvq);
            targetView18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    targetView18.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        
        FrameLayout root = new FrameLayout(this);
        root.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource. It appears on every onCreate, including
        // each recreation of the activity.
        Toast.makeText(this, this.getString(R.string.obyvbbhwme), Toast.LENGTH_SHORT).show();
    // The post-create notification comes last, after every listener and the toast are set up.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notification fires while the activity and its views are still intact.
        // The post notification follows the framework teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause bracket runs whenever the activity leaves the foreground, which happens before
        // any stop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The post-resume notification fires only after the framework has finished bringing the
        // activity to the foreground, following either a start or a pause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows create or a restart after stop, so this bracket can run many times over
        // one activity instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop notifications bracket the point where the activity is no longer visible. A
        // later start or destroy may follow.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
