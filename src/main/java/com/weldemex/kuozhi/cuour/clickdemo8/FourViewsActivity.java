/*
 * Inflates a layout, makes four of its views hide themselves when tapped and report the tap to
 * CdpAutoTrackHelper, and shows a short toast. Each overridden lifecycle callback is final and
 * sits between pre and post calls to the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FourViewsActivity extends Activity{

	@Override
	public final void onCreate(Bundle bundle) {
		// Must precede super.onCreate so the monitor's created phase includes framework setup.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		// All four ids below must exist in this layout, because findViewById returns null
		// otherwise and the chained setOnClickListener throws.
		setContentView(R.layout.layout_kqxzrpmuve);
		// 增加点击事件（4）
		View view0 = findViewById(R.id.iknhdwixhv);
        // The listener hides its captured view, which is the same object as v, while keeping its
        // space in the layout.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不可见
                view0.setVisibility(View.INVISIBLE);
                // Tracking happens after the view is already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
		View view1 = findViewById(R.id.fskyhqritj);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 用户不可见
				view1.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.cpvwrijlmk);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 用户不可见
				view2.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view3 = findViewById(R.id.btjulckdmb);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 用户不可见
				view3.setVisibility(View.INVISIBLE);
				CdpAutoTrackHelper.trackViewOnClick(v);
			}
		});


		// 代码动态增加控件
		ListView listView = new ListView(this);
		listView.setVisibility(View.VISIBLE);

		// 新增 activity Dialog或Toast方式提示用户
		Toast.makeText(this, getString(R.string.lwzuodlsdi), Toast.LENGTH_SHORT).show();
		// Runs last, after inflation, the listeners and the toast.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
	}

	@Override
	public final void onDestroy() {
		// The same pre, super, post order holds for every lifecycle override below.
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
