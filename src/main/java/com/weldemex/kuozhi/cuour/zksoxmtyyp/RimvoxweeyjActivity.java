/*
 * Shows the imvoxweeyj layout, attaches eleven hide-on-click listeners so each found view becomes
 * invisible when clicked, builds an EditText in code and shows a short toast from a string
 * resource. Each lifecycle override calls the EnhancedActivityLifeCycleManager pre hook, then
 * super, then the post hook, so the manager brackets every stage from create to destroy.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RimvoxweeyjActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the manager is told about creation before the platform
		// does its own work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_imvoxweeyj);


		// Both setContentView and an id that exists in that layout are required here; a null
		// lookup makes the following setOnClickListener throw NullPointerException.
		View hidefield_0 = findViewById(R.id.vjfvzrylud);
		// The view passed to the listener is the one it listens on, so clicking it makes that same
		// view INVISIBLE without freeing its space.
		hidefield_0.setOnClickListener(new HideFieldClickListener1(hidefield_0));
		View hidefield_1 = findViewById(R.id.axpdjkilfg);
		hidefield_1.setOnClickListener(new HideFieldClickListener2(hidefield_1));
		View hidefield_2 = findViewById(R.id.gusjexiyxl);
		hidefield_2.setOnClickListener(new HideFieldClickListener3(hidefield_2));
		View hidefield_3 = findViewById(R.id.lgmtltsaxy);
		hidefield_3.setOnClickListener(new HideFieldClickListener4(hidefield_3));
		View hidefield_4 = findViewById(R.id.rdhuimjtnf);
		hidefield_4.setOnClickListener(new HideFieldClickListener5(hidefield_4));
		View hidefield_5 = findViewById(R.id.rjulkzqsap);
		hidefield_5.setOnClickListener(new HideFieldClickListener6(hidefield_5));
		View hidefield_6 = findViewById(R.id.vesqbpbiap);
		hidefield_6.setOnClickListener(new HideFieldClickListener7(hidefield_6));
		View hidefield_7 = findViewById(R.id.ehgcegpnmm);
		hidefield_7.setOnClickListener(new HideFieldClickListener8(hidefield_7));
		View hidefield_8 = findViewById(R.id.skljyewlep);
		hidefield_8.setOnClickListener(new HideFieldClickListener9(hidefield_8));
		View hidefield_9 = findViewById(R.id.naagmpcgyy);
		hidefield_9.setOnClickListener(new HideFieldClickListener10(hidefield_9));
		View hidefield_10 = findViewById(R.id.rkbfkaxtbx);
		hidefield_10.setOnClickListener(new HideFieldClickListener11(hidefield_10));

		EditText editText = new EditText(this);
		editText.setVisibility(View.VISIBLE);

		String message = this.getString(R.string.vbqqutsmso);
		// (int)0.04F truncates to 0, the value of Toast.LENGTH_SHORT, giving the short display
		// time.
		int duration = (int)0.04F;
		Toast toast=Toast.makeText(this, message, duration);
		toast.show();

		// Placed last so the post-create hook follows all listener wiring and the toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	/**
	 * Destroy, pause, resume, start and stop all use the same pre, super, post order; keep super
	 * between the two hooks when editing any of them.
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
