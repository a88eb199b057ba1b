/*
 * Builds a screen from a layout with fourteen tappable views, each of which turns invisible when
 * tapped and then reports that tap to CdpAutoTrackHelper, and shows a short toast once setup is
 * done. The listeners share no state: each one touches only the view it captured, so taps may come
 * in any order. Every lifecycle override puts its super call between a pre and a post notification
 * to EnhancedActivityLifeCycleManager, and all of them are final, so a subclass cannot skip those
 * notifications or reorder them.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollTapToHideActivity extends Activity {

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager sees creation start before state is restored
        // and views are inflated; onActivityPostCreated at the end closes the pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All fourteen ids looked up below must exist in this layout; any missing one makes
        // findViewById return null, and registering its listener then throws NullPointerException.
        setContentView(R.layout.layout_kxiolefryq);

        // Final locals let each anonymous listener capture its own view.
        final View firstView = findViewById(R.id.xdkpaujije);
        final View secondView = findViewById(R.id.fimsfuuuqm);
        final View thirdView = findViewById(R.id.yhuqrlvabx);
        final View fourthView = findViewById(R.id.nevffqsrek);
        final View fifthView = findViewById(R.id.vqtqjdmqmd);
        final View sixthView = findViewById(R.id.nfhavgylwm);
        final View seventhView = findViewById(R.id.qyggngsktj);
        final View eighthView = findViewById(R.id.psesrbdotr);
        final View ninthView = findViewById(R.id.bglxknxxeg);
        final View tenthView = findViewById(R.id.qzmtkfbwkl);
        final View eleventhView = findViewById(R.id.yrvdidjzbi);
        final View twelfthView = findViewById(R.id.pxisoqimmp);
        final View thirteenthView = findViewById(R.id.yarbegqcgp);
        final View fourteenthView = findViewById(R.id.ovxibrfxzw);

		// Each view hides itself when tapped.
		firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	// INVISIBLE keeps the view's space in the layout, so the remaining views keep
               	// their positions after any number of them are hidden.
               	firstView.setVisibility(View.INVISIBLE);
               	// The clicked view is reported after it is hidden; here it is the same object as
               	// firstView.
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		// Each block names its view twice, once as the listener target and once in setVisibility;
		// a copied block that renames only one of them would hide a different view than the one
		// tapped.
		secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	secondView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	thirdView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		// Nothing in this class makes a view visible again, so a view stays hidden until the
		// activity is created anew.
		fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	fourthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	fifthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		// Which views were hidden is not saved by this class; when onCreate runs again, every view
		// starts from its layout's visibility.
		sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	sixthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	seventhView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		// The order in which listeners are registered does not matter, since none of them reads or
		// changes another view.
		eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	eighthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	ninthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	tenthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	eleventhView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	twelfthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	thirteenthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

		fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               	fourteenthView.setVisibility(View.INVISIBLE);
               	CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

        // The toast text comes from a string resource and is shown on every onCreate, including
        // each recreation of the activity.
        Toast.makeText(this, getString(R.string.ttacgbhxdc), Toast.LENGTH_SHORT).show();
        // Sent last, after all fourteen listeners and the toast are set up, so it marks the end of
        // creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * The overrides below share one order, pre notice, super call, post notice; keeping the super
     * call in the middle is what lets the manager tell the start of each step from its end.
     */
    @Override
	public final void onDestroy() {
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
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
	    super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

}
