/*
 * Builds a screen from one layout in which each of thirteen views hides itself when tapped and
 * then reports the tap to a click tracker. onCreate inflates the layout, gives each view id its
 * own listener, and finally shows a short toast. Each lifecycle callback tells a lifecycle manager
 * just before and just after the framework's own handling. The listeners share no state, since
 * each one closes over only its own view reference.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so a subclass cannot drop or reorder the pre and post notices
 * around the framework calls.
 */
public class HideOnClickActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The pre-create notice goes before super.onCreate so the manager sees the step begin
		// before any of the framework's creation work.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout, because findViewById returns null
		// otherwise; the next setOnClickListener would then throw NullPointerException and end
		// onCreate before the post-create notice.
		setContentView(R.layout.layout_vxqunuibxz);

		// Each local is captured by its anonymous listener, so it must stay effectively final;
		// reassigning it would not compile.
		View target_0 = findViewById(R.id.xhdokmdscg);
		target_0.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				// INVISIBLE hides the view but still reserves its space in the layout, unlike
				// GONE.
				target_0.setVisibility(View.INVISIBLE);
				// clickedView is the same view as target_0, so the tracker receives a view that is
				// already hidden.
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		// The same pattern repeats for the remaining twelve ids; tapping one hides only that view.
		View target_1 = findViewById(R.id.waiglgqngm);
		target_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_2 = findViewById(R.id.unmxsikixb);
		target_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_3 = findViewById(R.id.ikjbyfmghx);
		target_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_4 = findViewById(R.id.sehwfphzjs);
		target_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_4.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_5 = findViewById(R.id.qqxkjggvog);
		target_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_5.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_6 = findViewById(R.id.tkzoaqbifw);
		target_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_6.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_7 = findViewById(R.id.exhkjecgcw);
		target_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_7.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_8 = findViewById(R.id.bsituwerre);
		target_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_8.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_9 = findViewById(R.id.qxvarhqyrg);
		target_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_9.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_10 = findViewById(R.id.wibdjtqwcm);
		target_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_10.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_11 = findViewById(R.id.ozkrzndrkc);
		target_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_11.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		View target_12 = findViewById(R.id.ugkadpemkw);
		target_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				target_12.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(clickedView);
			}
		});

		// Created but never attached to the layout.
		RelativeLayout target_13 = new RelativeLayout(this);
		// A view that is not attached is never drawn, so this call changes nothing on screen.
		target_13.setVisibility(View.VISIBLE);

		// The toast appears once for each onCreate, so it shows again whenever the activity is
		// recreated.
		Toast.makeText(this, getString(R.string.vbqwodmdtq), Toast.LENGTH_SHORT).show();
		// The post-create notice comes last, so it is sent only if every lookup and listener setup
		// above succeeded.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		// Destroy, pause, resume, start and stop all follow the same order: pre notice, super
		// call, post notice.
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
