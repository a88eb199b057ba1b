/*
 * Shows the psyicezjua layout, wires eight views so each becomes invisible once clicked, and shows
 * a short toast built from a string resource. Every lifecycle callback places its super call
 * between a matching pre and post hook on the EnhancedActivityLifeCycleManager singleton, so the
 * manager is notified both before and after the platform handles each stage.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class PpsyicezjuaActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre hook must run before super.onCreate so it precedes all platform creation work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_psyicezjua);


		// findViewById needs setContentView to have run and the id to exist in that layout;
		// otherwise it returns null and the next line throws NullPointerException.
		View hidebutton_0 = findViewById(R.id.lupinvaknw);
		// Each listener is given the same view it is registered on, so a click hides the clicked
		// view itself while INVISIBLE keeps its layout space.
		hidebutton_0.setOnClickListener(new HideButtonClickListener1(hidebutton_0));
		View hidebutton_1 = findViewById(R.id.sttgcmwexc);
		hidebutton_1.setOnClickListener(new HideButtonClickListener2(hidebutton_1));
		View hidebutton_2 = findViewById(R.id.nwoigbngae);
		hidebutton_2.setOnClickListener(new HideButtonClickListener3(hidebutton_2));
		View hidebutton_3 = findViewById(R.id.fuxztpazsr);
		hidebutton_3.setOnClickListener(new HideButtonClickListener4(hidebutton_3));
		View hidebutton_4 = findViewById(R.id.xjlewhqgxe);
		hidebutton_4.setOnClickListener(new HideButtonClickListener5(hidebutton_4));
		View hidebutton_5 = findViewById(R.id.pfancinbwe);
		hidebutton_5.setOnClickListener(new HideButtonClickListener6(hidebutton_5));
		View hidebutton_6 = findViewById(R.id.hpjkhjpnmt);
		hidebutton_6.setOnClickListener(new HideButtonClickListener7(hidebutton_6));
		View hidebutton_7 = findViewById(R.id.wnfduvfkbq);
		hidebutton_7.setOnClickListener(new HideButtonClickListener8(hidebutton_7));

		ToggleButton toggleButton = new ToggleButton(this);
		toggleButton.setVisibility(View.VISIBLE);

		String message = this.getString(R.string.sdnotjknbb);
		// Casting 0.04F to int truncates to 0, which equals Toast.LENGTH_SHORT.
		int duration = (int)0.04F;
		Toast toast=Toast.makeText(this, message, duration);
		toast.show();

		// Runs only after every setup step above, closing the pair opened by the pre hook at the
		// top of onCreate.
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
