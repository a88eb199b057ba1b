/*
 * Shows a layout in which each of nine views turns invisible when tapped and sends that tap to a
 * tracking helper, and then displays a short toast. A monitoring manager is told before and after
 * every lifecycle step: each override calls its pre-hook, then the superclass method, then its
 * post-hook. onCreate follows that pattern across its whole body, so all view wiring, the
 * RatingBar creation and the toast happen between the pre-create and post-create events.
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

public class RatingHideActivity extends Activity {

	@Override
    public final void onCreate(Bundle savedInstanceState) {
       // The pre-create hook must come before super.onCreate; its post-create partner is the final
       // statement of this method.
       EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hmkbnmjszk);

		// Lookups work only because setContentView ran first; an id absent from that layout yields
		// null and makes setOnClickListener throw.
		View  view1=findViewById(R.id.yvxlhcecup);
		view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The anonymous listener captures view1, which Java allows because the local is
                // never reassigned; INVISIBLE keeps the view's layout space, unlike GONE.
                view1.setVisibility(View.INVISIBLE);
                // The argument is the tapped view, so the helper receives the same object that was
                // just hidden.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view2=findViewById(R.id.ugmxgvkzus);
		view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view3=findViewById(R.id.ghvnqkuvnb);
		view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view4=findViewById(R.id.iiqyvewsua);
		view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view5=findViewById(R.id.jygnzxkehm);
		view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view6=findViewById(R.id.ozqayjsysq);
		view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view7=findViewById(R.id.bqwjvvoiwp);
		view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view8=findViewById(R.id.vxruifcutc);
		view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
		View  view9=findViewById(R.id.sfeoclipkb);
		view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		// Creates a RatingBar tied to this activity's context and sets it visible.
		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setVisibility(View.VISIBLE);
	   // The message is read from a string resource and shown with the short toast duration.
	   Toast.makeText(this, getString(R.string.glmpagtpku), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same pre, super, post order as every other override, so the monitor
        // brackets exactly the framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is wrapped the same way, with the pre-hook before the framework pause and the
        // post-hook after it.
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
