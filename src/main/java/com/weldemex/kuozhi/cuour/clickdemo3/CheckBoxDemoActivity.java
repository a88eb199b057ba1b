/*
 * Builds a screen from one layout and wires eighteen views so that a tap on any of them turns that
 * view invisible and reports the click to CdpAutoTrackHelper. Every lifecycle callback, from
 * creation to destruction, is bracketed by a pre and a post call on the
 * EnhancedActivityLifeCycleManager instance returned by getInstance, with the framework's own
 * handling run in between. Setup happens once per onCreate, so each new instance of the activity
 * starts again from the visibility given in the layout. After the listeners are set, a short toast
 * is shown, and only then is the post-create hook sent.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The lifecycle overrides are final, so a subclass cannot replace them and skip the pre or post
 * hooks around each framework callback.
 */
public class CheckBoxDemoActivity extends Activity {

	@Override	
	public final void onCreate(android.os.Bundle savedInstanceState){
		// The pre-create hook runs before super.onCreate and before setContentView, so it sees the
		// activity before any layout is attached.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);;
		// Every findViewById below looks in this layout; an id missing from it yields null, and
		// the following setOnClickListener throws a NullPointerException, ending onCreate before
		// the post-create hook.
		setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_hidigapncb);

		// Each view hides itself when clicked
		final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.ulyqwfdbis);
		// The listener reads the captured local firstView, and v is that same view because the
		// listener is set on it alone; the seventeen blocks that follow repeat this pattern with
		// their own ids.
		firstView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				// INVISIBLE keeps the view's space in the layout, so the views around it do not
				// shift; nothing in this class sets any of these views visible again.
				firstView.setVisibility(View.INVISIBLE);
				// Tracking runs after the visibility change, so the helper receives a view that is
				// already invisible.
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.yhafcsixsp);
		secondView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				secondView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View thirdView = findViewById(com.weldemex.kuozhi.cuour.R.id.crrbljqbuy);
		thirdView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				thirdView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fourthView = findViewById(com.weldemex.kuozhi.cuour.R.id.tjzycvwrqy);
		fourthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				fourthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fifthView = findViewById(com.weldemex.kuozhi.cuour.R.id.tgaatvehsh);
		fifthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				fifthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View sixthView = findViewById(com.weldemex.kuozhi.cuour.R.id.zakliftque);
		sixthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				sixthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View seventhView = findViewById(com.weldemex.kuozhi.cuour.R.id.ivrldyieat);
		seventhView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				seventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View eighthView = findViewById(com.weldemex.kuozhi.cuour.R.id.iykfsvbkfq);
		eighthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				eighthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View ninthView = findViewById(com.weldemex.kuozhi.cuour.R.id.rtpglgglxo);
		ninthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				ninthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View tenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.vgmnjjsdfx);
		tenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				tenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View eleventhView = findViewById(com.weldemex.kuozhi.cuour.R.id.hqihldghod);
		eleventhView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				eleventhView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View twelfthView = findViewById(com.weldemex.kuozhi.cuour.R.id.pupfrjjyhw);
		twelfthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				twelfthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View thirteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.iqbeqnyuem);
		thirteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				thirteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fourteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.rxwczsdter);
		fourteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				fourteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View fifteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.dbxxrvllgq);
		fifteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				fifteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View sixteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.fuiktbgotl);
		sixteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				sixteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View seventeenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.puovafiquz);
		seventeenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				seventeenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		final View eighteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.cnikkiggvp);
		eighteenthView.setOnClickListener(new View.OnClickListener(){
			@Override
			final public void onClick(View v){
				eighteenthView.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});

		CheckBox checkBox = new CheckBox(this);
		checkBox.setVisibility(View.VISIBLE);
		// The toast is shown on every onCreate, including when the system recreates the activity,
		// and LENGTH_SHORT keeps it on screen only briefly.
		Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.timbzhsfzs), Toast.LENGTH_SHORT).show();
		// The post-create hook is the last step, so it follows the listener wiring and the toast;
		// if any earlier step throws, it is not reached.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

	}

	@Override	
	public final void onDestroy(){
		// Destroy, pause, resume, start and stop all follow one shape: the pre hook, then the
		// framework callback, then the post hook, so the two hooks bracket the framework's work
		// for each callback.
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		// super.onDestroy must still run between the hooks; Android throws SuperNotCalledException
		// if an override skips the call to super.
		super.onDestroy();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

	}

	@Override	
	public final void onPause(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
		super.onPause();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);

	}

	@Override	
	public final void onResume(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
		super.onResume();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);

	}

	@Override	
	public final void onStart(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
		super.onStart();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);

	}

	@Override	
	public final void onStop(){
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
		super.onStop();
		com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);

	}

}
