/*
 * Builds a screen from a layout and gives each of fifteen views a listener from this package that
 * makes that same view INVISIBLE when it is clicked, then shows a short toast. Every lifecycle
 * callback it overrides wraps the superclass call between matching pre and post calls on the
 * EnhancedActivityLifeCycleManager singleton, so the manager is told of each phase both before and
 * after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class EditTextHideViewsActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create hook comes before super.onCreate so it is called ahead of any framework
		// or view work; its post-create twin is the last statement.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(
				this, savedInstanceState);
		super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById searches only this content view and
        // returns null for an id missing from it, which would make the next setOnClickListener
        // throw.
        setContentView(R.layout.layout_lktvrdqeuh);
		View btnInq = findViewById(R.id.eeffrwrgty);
		// Each listener is built with the very view it is registered on, so a click hides only the
		// button just pressed.
		btnInq.setOnClickListener(new EditTextHideViewsActivity$1(btnInq));
		View btnAlw = findViewById(R.id.xliffbkcpd);
		btnAlw.setOnClickListener(new EditTextHideViewsActivity$2(btnAlw));
		View btnRev = findViewById(R.id.yktfcfonjl);
		btnRev.setOnClickListener(new EditTextHideViewsActivity$3(btnRev));
		View btnDsc = findViewById(R.id.neiflnhoii);
		btnDsc.setOnClickListener(new EditTextHideViewsActivity$4(btnDsc));
		View btnFxp = findViewById(R.id.trzjhwndni);
		btnFxp.setOnClickListener(new EditTextHideViewsActivity$5(btnFxp));
		View btnClb = findViewById(R.id.vpchfvekng);
		btnClb.setOnClickListener(new EditTextHideViewsActivity$6(btnClb));
		View btnAca = findViewById(R.id.ozovvuzedi);
		btnAca.setOnClickListener(new EditTextHideViewsActivity$7(btnAca));
		View btnSsh = findViewById(R.id.arvvbzstww);
		btnSsh.setOnClickListener(new EditTextHideViewsActivity$8(btnSsh));
		View btnDtv = findViewById(R.id.cwteqvddkm);
		btnDtv.setOnClickListener(new EditTextHideViewsActivity$9(btnDtv));
		View btnPma = findViewById(R.id.rpomdxrgma);
		btnPma.setOnClickListener(new EditTextHideViewsActivity$10(btnPma));
		View btnMra = findViewById(R.id.iyyniublrf);
		btnMra.setOnClickListener(new EditTextHideViewsActivity$11(btnMra));
		View btnPpp = findViewById(R.id.wkawgmxtwo);
		btnPpp.setOnClickListener(new EditTextHideViewsActivity$12(btnPpp));
		View btnCll = findViewById(R.id.ghuzuuigvl);
		btnCll.setOnClickListener(new EditTextHideViewsActivity$13(btnCll));
		View btnDhh = findViewById(R.id.xmdyunljyg);
		btnDhh.setOnClickListener(new EditTextHideViewsActivity$14(btnDhh));
		View btnBrj = findViewById(R.id.waivnpytzh);
		btnBrj.setOnClickListener(new EditTextHideViewsActivity$15(btnBrj));
		EditText editText = new EditText(this);
		editText.setVisibility(View.VISIBLE);
		// Runs on every onCreate, so the toast appears again whenever the system creates this
		// activity anew.
		Toast.makeText(this, getString(R.string.psqucccpil), Toast.LENGTH_SHORT)
				.show();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(
				this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Each lifecycle override is final and keeps the order pre hook, superclass call, post
		// hook; moving a hook across the super call changes which state the manager sees.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(
				this);
		super.onDestroy();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(
				this);
	}

	@Override
	public final void onPause() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		EnhancedActivityLifeCycleManager.getInstance()
				.onActivityPostPaused(this);
	}

	@Override
	public final void onResume() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(
				this);
		super.onResume();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(
				this);
	}

	@Override
	public final void onStart() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(
				this);
		super.onStart();
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(
				this);
	}

	@Override
	public final void onStop() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(
				this);
		super.onStop();
		EnhancedActivityLifeCycleManager.getInstance()
				.onActivityPostStopped(this);
	}
}
