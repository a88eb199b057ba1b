/*
 * Shows one layout with eighteen views, gives each a click listener that makes that view invisible
 * and then reports the click to a tracking helper, and finishes creation with a short toast. Each
 * overridden lifecycle callback notifies a shared lifecycle manager singleton twice, once just
 * before the framework's super call and once right after it. Because the hooks surround onCreate's
 * whole body, the manager's creation window includes inflating the layout, wiring all eighteen
 * listeners and showing the toast. The views share no state beyond the activity; each listener
 * touches only the view it was registered on.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class EighteenViewHideActivity extends Activity {
/**
 * Order matters here: the pre-create hook must come before super.onCreate and the post-create hook
 * after every other step, or the manager would see a creation window missing part of the setup.
 */
@Override
public final void onCreate(Bundle savedInstanceState) {EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Every one of the eighteen ids below must exist in this layout; a missing id makes
		// findViewById return null, so setOnClickListener throws and creation stops before the
		// post-create hook.
		setContentView(R.layout.layout_bmohujyfbl);
		// each view hides itself when clicked
		  View fvvaqochbzView = findViewById(R.id.fvvaqochbz);
        // The listener reads the local view variable, which Java allows because it is never
        // reassigned; each of the eighteen listeners captures its own view, so a tap never affects
        // another view.
        fvvaqochbzView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					// INVISIBLE rather than GONE keeps the view's place in the layout, so the
					// remaining views stay where they were after any number of them are hidden.
					fvvaqochbzView.setVisibility(View.INVISIBLE);
					// Reporting follows hiding, so the tracker gets the tapped view after its
					// visibility has already changed.
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View fbprkuskbuView = findViewById(R.id.fbprkuskbu);
        fbprkuskbuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					fbprkuskbuView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View qbqegrijfyView = findViewById(R.id.qbqegrijfy);
        qbqegrijfyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					qbqegrijfyView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View bdlnuwqlmiView = findViewById(R.id.bdlnuwqlmi);
        bdlnuwqlmiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					bdlnuwqlmiView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View gxnkoryjdhView = findViewById(R.id.gxnkoryjdh);
        gxnkoryjdhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					gxnkoryjdhView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View beqdnngspsView = findViewById(R.id.beqdnngsps);
        beqdnngspsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					beqdnngspsView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View zqjouenkgdView = findViewById(R.id.zqjouenkgd);
        zqjouenkgdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					zqjouenkgdView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View wsjuyixtmgView = findViewById(R.id.wsjuyixtmg);
        wsjuyixtmgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					wsjuyixtmgView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View mypckcyecpView = findViewById(R.id.mypckcyecp);
        // The ninth of eighteen identical wirings; any change to hiding or tracking has to be made
        // in every block, since none of them share a helper.
        mypckcyecpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					mypckcyecpView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View tgraepdimnView = findViewById(R.id.tgraepdimn);
        tgraepdimnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					tgraepdimnView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View smjydzvbarView = findViewById(R.id.smjydzvbar);
        smjydzvbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					smjydzvbarView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View gybpjgnignView = findViewById(R.id.gybpjgnign);
        gybpjgnignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					gybpjgnignView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View zlxrhyaesgView = findViewById(R.id.zlxrhyaesg);
        zlxrhyaesgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					zlxrhyaesgView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View swskjabubnView = findViewById(R.id.swskjabubn);
        swskjabubnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					swskjabubnView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View gdubtpgakiView = findViewById(R.id.gdubtpgaki);
        gdubtpgakiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					gdubtpgakiView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View lujgoxfjyuView = findViewById(R.id.lujgoxfjyu);
        lujgoxfjyuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					lujgoxfjyuView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View qzamprtofkView = findViewById(R.id.qzamprtofk);
        qzamprtofkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					qzamprtofkView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});View gqoujlelwqView = findViewById(R.id.gqoujlelwq);
        // The last wiring; after this point all eighteen views have listeners, and the views stay
        // visible until each is tapped.
        gqoujlelwqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
					gqoujlelwqView.setVisibility(View.INVISIBLE);
					CdpAutoTrackHelper.trackViewOnClick(view2);
				
            }});new TextView(this).setVisibility(View.VISIBLE);
// Shown once per creation from a string resource with short duration; recreation repeats it and
// also re-inflates the layout, so hidden views come back.
Toast.makeText(this, getString(R.string.iuduciiqkn),Toast.LENGTH_SHORT).show();
// Closes the creation window only after listeners and toast are set up.
EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}	@Override
	public final void onDestroy() {
    // The destroy hooks surround super.onDestroy, so the manager sees the moments just before and
    // just after the framework tears the activity down.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
    super.onDestroy();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
}

@Override
public final void onPause() {
    // Same pre, super, post bracket for pausing; declaring it final keeps subclasses from breaking
    // that order.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
    super.onPause();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
}

@Override
public final void onResume() {
    // The resume bracket mirrors pause, so the manager can pair each pre-event with its
    // post-event.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
    super.onResume();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
}

@Override
public final void onStart() {
    // The start bracket keeps the same order as every other callback here.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
    super.onStart();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
}

@Override
public final void onStop() {
    // Stop is bracketed too, ending the set of wrapped lifecycle callbacks for this activity.
    EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
    super.onStop();
    EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
}}
