/*
 * Builds a screen from one layout in which seventeen views each turn themselves invisible when
 * tapped and then report the tap to CdpAutoTrackHelper. Every lifecycle callback is wrapped so
 * that EnhancedActivityLifeCycleManager gets one notice just before and one just after the
 * framework's own handling. onCreate wires the listeners only after setContentView, because the
 * views exist only once the layout is inflated. Its last step is the post-create notice. No fields
 * are kept, and each listener holds only the view it hides.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All six lifecycle overrides are final, so a subclass cannot override one and drop the pre or
 * post notice around it.
 */
public class ButtonFillerActivity extends Activity {

	/**
	 * The pre notice goes before super.onPause and the post notice after it, so the manager
	 * brackets the framework's own pause; swapping them would misreport that timing.
	 */
	@Override public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	/**
	 * Same bracket as the other callbacks: pre notice, then the framework's start, then the post
	 * notice.
	 */
	@Override public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}

	/**
	 * On recreation, such as after a rotation, savedInstanceState is non-null and the layout is
	 * inflated afresh. Visibility is not saved here, so views hidden earlier start out as the
	 * layout declares them.
	 */
	@Override public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, because before it the activity has no content
		// view and each lookup returns null.
		setContentView(R.layout.layout_wkskevijju);

		// Each view hides itself when clicked.
		final View firstView = findViewById(R.id.oyjjnfqplo);
		// If the layout lacks this id, findViewById returns null and this call throws
		// NullPointerException, so every id looked up in this method must exist in the layout.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views
				// do not shift when one is hidden.
				firstView.setVisibility(View.INVISIBLE);
				// Runs after the hide, with v being the same view the listener captured, so the
				// tracker receives a view already set invisible.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View secondView = findViewById(R.id.gmuwurljhm);
		// Each listener hides its own captured final local rather than v, so which view gets
		// hidden is fixed when the listener is wired.
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View thirdView = findViewById(R.id.sbfzdpqbbb);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fourthView = findViewById(R.id.cfjlojwykz);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fifthView = findViewById(R.id.dfiijrdxms);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View sixthView = findViewById(R.id.mctyhrfasv);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View seventhView = findViewById(R.id.fyiihdwept);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View eighthView = findViewById(R.id.pwhvclkhvk);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View ninthView = findViewById(R.id.syxhjsigkl);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View tenthView = findViewById(R.id.smfaqicgvr);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View eleventhView = findViewById(R.id.wxdcnptacx);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View twelfthView = findViewById(R.id.rlzckgpshe);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View thirteenthView = findViewById(R.id.ghrgvghmsr);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fourteenthView = findViewById(R.id.hnzhdpxwpd);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fifteenthView = findViewById(R.id.rpxlrwliun);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				fifteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View sixteenthView = findViewById(R.id.pplarufvpi);
		sixteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				sixteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View seventeenthView = findViewById(R.id.tqjsxsruta);
		seventeenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				seventeenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		Button button =  new Button(this);
		button.setVisibility(View.VISIBLE);
		// Shown once per onCreate, so a recreated activity shows this message again.
		Toast.makeText(this,getString(R.string.fsgbbrrymo),Toast.LENGTH_SHORT).show();

		// Sent last, after all seventeen listeners are set, so the post-create notice follows a
		// fully wired screen.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
}
