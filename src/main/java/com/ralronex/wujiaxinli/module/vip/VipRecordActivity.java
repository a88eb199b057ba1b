/*
 * Shows VIP membership change records by placing a record list fragment into the layout's
 * container when the view is set up. Each lifecycle callback is wrapped so the monitoring manager
 * receives a pre-notification before the superclass call and a post-notification after it.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/wujia/mine/viprecord")
public class VipRecordActivity extends NewBaseActivity {

	@Override
	public final void initData() {
		
	}

	@Override
	public final void initView() {
		setToolbarTitle("倾伴VIP会员变更记录");
		// Replace rather than add, so running this again swaps out any fragment already in
		// fl_container instead of stacking another on top.
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		int containerId = R.id.fl_container;
		// The fragment receives its arguments under the "data" key.
		Bundle bundle = new Bundle();
		bundle.putString("data", "");
		Fragment fragment = new VipRecordListFragment();
		fragment.setArguments(bundle);
		// commitAllowingStateLoss does not throw if the activity state was already saved, but the
		// transaction can then be lost when the state is restored.
		fragmentTransaction.replace(containerId, fragment).commitAllowingStateLoss();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_vip_record;
	}

	/**
	 * Every override below keeps the same order (pre hook, super call, post hook), so the
	 * monitor's timing covers exactly the framework work.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
		super.onCreate(bundle);
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
