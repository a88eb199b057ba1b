/*
 * Activity that inflates a fixed layout, attaches a numbered listener to each of fourteen views so
 * every view hides itself when tapped, and shows a short toast when created. Each lifecycle
 * callback it overrides is bracketed by the monitoring manager, with the pre hook before the
 * superclass call and the post hook after it. The overrides are final, so subclasses cannot
 * reorder these steps.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerTapActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Pairs with the post-created call at the end of this method, so the manager sees matched
		// start and end events around all setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which return null until a content view is
		// set.
		setContentView(R.layout.layout_sxcuusrkjh);
		
		View erehuhwnjpView = findViewById(R.id.erehuhwnjp);
		// Each listener receives the view it is attached to. For example, tapping erehuhwnjp runs
		// TimePickerTapActivity$1, which sets that same view to INVISIBLE. No code in this class
		// makes it visible again.
		erehuhwnjpView.setOnClickListener(new TimePickerTapActivity$1(erehuhwnjpView));
		
		View plfrmcqsrxView = findViewById(R.id.plfrmcqsrx);
		// The same pattern repeats for the remaining thirteen ids. Any id missing from the layout
		// makes findViewById return null, so setOnClickListener throws NullPointerException and
		// onCreate stops before the toast and post hook.
		plfrmcqsrxView.setOnClickListener(new TimePickerTapActivity$2(plfrmcqsrxView));
		
		View mpqdxeanlyView = findViewById(R.id.mpqdxeanly);
		mpqdxeanlyView.setOnClickListener(new TimePickerTapActivity$3(mpqdxeanlyView));
		
		View pferwqlgojView = findViewById(R.id.pferwqlgoj);
		pferwqlgojView.setOnClickListener(new TimePickerTapActivity$4(pferwqlgojView));
		
		View irmhbvxekuView = findViewById(R.id.irmhbvxeku);
		irmhbvxekuView.setOnClickListener(new TimePickerTapActivity$5(irmhbvxekuView));
		
		View mvmvmehlidView = findViewById(R.id.mvmvmehlid);
		mvmvmehlidView.setOnClickListener(new TimePickerTapActivity$6(mvmvmehlidView));
		
		View ghbeykwvivView = findViewById(R.id.ghbeykwviv);
		ghbeykwvivView.setOnClickListener(new TimePickerTapActivity$7(ghbeykwvivView));
		
		View uvrumqvgljView = findViewById(R.id.uvrumqvglj);
		uvrumqvgljView.setOnClickListener(new TimePickerTapActivity$8(uvrumqvgljView));
		
		View kkahkoihunView = findViewById(R.id.kkahkoihun);
		kkahkoihunView.setOnClickListener(new TimePickerTapActivity$9(kkahkoihunView));
		
		View kyflebcevwView = findViewById(R.id.kyflebcevw);
		kyflebcevwView.setOnClickListener(new TimePickerTapActivity$10(kyflebcevwView));
		
		View vgraweuozcView = findViewById(R.id.vgraweuozc);
		vgraweuozcView.setOnClickListener(new TimePickerTapActivity$11(vgraweuozcView));
		
		View cimxislowmView = findViewById(R.id.cimxislowm);
		cimxislowmView.setOnClickListener(new TimePickerTapActivity$12(cimxislowmView));
		
		View hkfzpyumisView = findViewById(R.id.hkfzpyumis);
		hkfzpyumisView.setOnClickListener(new TimePickerTapActivity$13(hkfzpyumisView));
		
		View lglzmqlfkjView = findViewById(R.id.lglzmqlfkj);
		lglzmqlfkjView.setOnClickListener(new TimePickerTapActivity$14(lglzmqlfkjView));
		
		// Created but never attached to the layout.
		TimePicker timePicker = new TimePicker(TimePickerTapActivity.this);
		timePicker.setVisibility(View.VISIBLE);
		// Shown on every onCreate, so recreating the activity, for example on rotation, shows it
		// again.
		Toast.makeText(TimePickerTapActivity.this, this.getString(R.string.zxlfrbwbmy), Toast.LENGTH_SHORT).show();
		// Runs last, after the layout, listeners and toast are set up.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Pre hook, then the superclass call, then the post hook, matching onCreate.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
	}

	@Override
	public final void onPause() {
		// Pause hooks wrap the superclass call in the same order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		// Resume hooks wrap the superclass call in the same order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
	}

	@Override
	public final void onStart() {
		// Start hooks wrap the superclass call in the same order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
	}

	@Override
	public final void onStop() {
		// Stop hooks wrap the superclass call in the same order.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
	}
}
