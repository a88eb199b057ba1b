/*
 * Builds a screen from one layout in which eleven views each vanish when tapped, then creates a
 * DatePicker and shows a short toast. Every click handler hides its own view before passing the
 * click to the tracking helper. Each lifecycle callback is wrapped in a pre and a post notice to
 * the shared lifecycle manager singleton, with the framework call in between. The overrides are
 * final, so a subclass cannot change that bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerDemoActivity extends Activity {
    /**
     * Setup runs in a fixed order: the pre-create notice, framework onCreate, layout inflation,
     * listener wiring and the toast, with the post-create notice only once all of that is in
     * place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice goes first so the manager sees creation begin before any framework
        // work. savedInstanceState is null on a fresh launch and is passed on unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below. findViewById returns null for an id
        // missing from this layout, and the following setOnClickListener would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_lmasqalyxq);

        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.jdckrbqvfd);
		// The anonymous listener captures the final local. INVISIBLE keeps the view's space in the
		// layout, so its neighbours do not shift. An invisible view stops receiving touches, so
		// this handler normally runs once.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    // Hiding comes before tracking. v is the same view as firstView, so the helper
                    // receives the view that was clicked.
                    firstView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View secondView = findViewById(R.id.rdzjgcpzap);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View thirdView = findViewById(R.id.oakyeokczc);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View fourthView = findViewById(R.id.zyaujahojf);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View fifthView = findViewById(R.id.nlcllcbbex);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View sixthView = findViewById(R.id.pmykvzyrrb);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View seventhView = findViewById(R.id.svccvixagt);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View eighthView = findViewById(R.id.qzrwaadphy);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View ninthView = findViewById(R.id.hxrppcywmu);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        final View tenthView = findViewById(R.id.ljgvgjgspb);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        // The eleventh and last view follows the same find-then-listen pattern. Another view would
        // need its own block like these, and its id must exist in this layout.
        final View eleventhView = findViewById(R.id.emwnvijlgc);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                    eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

        // Created but never added to the layout.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);

        // getString resolves the text from the string resources. LENGTH_SHORT selects the
        // platform's short display time, and the toast appears as the screen opens.
        Toast.makeText(this, getString(R.string.yspynozmtw), Toast.LENGTH_SHORT).show();

        // The post-create notice is sent last, so the manager sees creation complete only after
        // the layout, listeners and toast are done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

    /**
     * The pre-destroy and post-destroy notices enclose the framework teardown, so the manager gets
     * one notice on each side of super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    /**
     * Pause, resume, start and stop repeat the same pre, super, post order. super must stay
     * between the two notices, and leaving it out makes the framework throw.
     */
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
    }}
