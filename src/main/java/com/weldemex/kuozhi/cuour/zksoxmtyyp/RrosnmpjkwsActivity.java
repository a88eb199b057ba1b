/*
 * Shows the rosnmpjkws layout, makes two found views hide themselves on click, builds a
 * RadioButton in code and shows a short toast from a string resource. Every lifecycle override
 * wraps its super call in pre and post hooks on the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RrosnmpjkwsActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre hook precedes super.onCreate, and its post partner is the last line of this
		// method.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_rosnmpjkws);


		// A missing id yields null here and a NullPointerException on the next line; each listener
		// gets the very view it is attached to, so that view hides itself.
		View hideradio_0 = findViewById(R.id.rlqwwtbavz);
		hideradio_0.setOnClickListener(new HideRadioClickListener1(hideradio_0));
		View hideradio_1 = findViewById(R.id.iaopumdwhp);
		hideradio_1.setOnClickListener(new HideRadioClickListener2(hideradio_1));

		RadioButton radioButton = new RadioButton(this);
		radioButton.setVisibility(View.VISIBLE);

		String message = this.getString(R.string.lcjsssgoei);
		// Truncating 0.04F gives 0, the value of Toast.LENGTH_SHORT.
		int duration = (int)0.04F;
		Toast toast=Toast.makeText(this, message, duration);
		toast.show();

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
