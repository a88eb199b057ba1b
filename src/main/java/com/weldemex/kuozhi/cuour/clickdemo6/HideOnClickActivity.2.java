/*
 * Builds a screen of nineteen tappable views, and each one hides itself when tapped and reports
 * that click to CdpAutoTrackHelper. All the wiring happens in onCreate, which also shows a short
 * toast each time the activity is created. Every lifecycle callback is final and sits between
 * matching pre and post calls on the EnhancedActivityLifeCycleManager singleton, with the platform
 * super call always between them. The class keeps no state in fields, and each listener holds only
 * the local view it hides.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/*
 * Hidden view
 */
public class HideOnClickActivity extends Activity {

	/**
	 * The pre-created call comes before super.onCreate and the post-created call is the last
	 * statement, so every listener and the toast are set up inside that bracket.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below. Each id looked up must exist in
		// this layout, because a null result would throw NullPointerException at the next
		// setOnClickListener call.
		setContentView(R.layout.layout_fwlmdcqrtl);
		// each view is hidden by updating its visibility when clicked
		View hiddenView = findViewById(R.id.wjkxgrfezv);
		// The anonymous listener can refer to the local hiddenView only because that variable is
		// never reassigned, and it captures just this one view.
		hiddenView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// INVISIBLE keeps the view's space in the layout, so the views around it do not
				// shift. Taps no longer reach it, and nothing in this class sets it back to
				// visible.
				hiddenView.setVisibility(View.INVISIBLE);

				// Tracking runs after the visibility change and receives v, the clicked view
				// itself, so v is already INVISIBLE when the call is made.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The same hide-then-track pattern repeats through hiddenView18, and each block differs
		// only in its id and its captured variable.
		View hiddenView1 = findViewById(R.id.xmczduiojp);
		hiddenView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView1.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView2 = findViewById(R.id.oxhrzgyark);
		hiddenView2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView2.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView3 = findViewById(R.id.sczfytqqtn);
		hiddenView3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView3.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView4 = findViewById(R.id.vlgvlrxaoz);
		hiddenView4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView4.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView5 = findViewById(R.id.erbqbpnnfp);
		hiddenView5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView5.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView6 = findViewById(R.id.mqhgujrrsg);
		hiddenView6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView6.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView7 = findViewById(R.id.cfxrglihiz);
		hiddenView7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView7.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView8 = findViewById(R.id.ttwhdfzmka);
		hiddenView8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView8.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView9 = findViewById(R.id.nqxdbyzvyv);
		hiddenView9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView9.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView10 = findViewById(R.id.eymllocllg);
		hiddenView10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView10.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView11 = findViewById(R.id.ukvrfaocxj);
		hiddenView11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView11.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView12 = findViewById(R.id.mjobfwydky);
		hiddenView12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView12.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView13 = findViewById(R.id.izlhiwxisu);
		hiddenView13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView13.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView14 = findViewById(R.id.cpqjrkhnbf);
		hiddenView14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView14.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView15 = findViewById(R.id.biitkkouiz);
		hiddenView15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView15.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView16 = findViewById(R.id.zqqcfrcvtd);
		hiddenView16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView16.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView17 = findViewById(R.id.xycxanyijy);
		hiddenView17.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView17.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View hiddenView18 = findViewById(R.id.mqrjfbobjs);
		hiddenView18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hiddenView18.setVisibility(View.INVISIBLE);

				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		RadioButton btTemp = new RadioButton(this);
		btTemp.setVisibility(View.VISIBLE);
		// The toast shows on every onCreate, so a configuration change that recreates the activity
		// shows it again.
		Toast.makeText(this, getString(R.string.mkepfhyhtp), Toast.LENGTH_SHORT).show();
		// This call is reached only after all nineteen listeners are set, and it closes the
		// bracket opened before super.onCreate.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	/**
	 * onStart, onResume, onPause, onStop and onDestroy all run the pre hook, then the super call,
	 * then the post hook. Because they are final, a subclass cannot skip this bracket.
	 */
	@Override
	public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	/**
	 * This bracket runs each time the activity returns to the foreground, so it can fire many
	 * times in one activity's life.
	 */
	@Override
	public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	/**
	 * The super call stays between the two hooks because the platform requires super.onPause to be
	 * called.
	 */
	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}
    
	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

	/**
	 * In this last bracket the super call still sits between the pre and post calls, so the
	 * manager is notified both before and after the platform destroys the activity.
	 */
	@Override
	public final void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}
}
