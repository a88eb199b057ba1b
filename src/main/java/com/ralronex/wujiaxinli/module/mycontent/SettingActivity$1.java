/*
 * Reacts to the buttons of the settings screen's logout dialog. Confirming only dismisses the
 * dialog. Cancelling dismisses it, stops five call services, clears the user session through
 * UserSyncManager and finishes the activity.
 */
package com.ralronex.wujiaxinli.module.mycontent;

import android.content.Intent;

import com.ralronex.common.user.UserSyncManager;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCallerService;

class SettingActivity$1 implements BaseDialogFragment.OnclickListener {
	public final SettingActivity activity;

	@Override
	public final void onConfirm() {
		// Dismissing with state loss allowed means the call does not throw if the activity has
		// already saved its instance state.
		this.activity.logOutDialog.dismissAllowingStateLoss();
	}

	@Override
	public final void onCancel() {
		this.activity.logOutDialog.dismissAllowingStateLoss();
		//停止service
		this.activity.stopService(new Intent(this.activity.contextActivity, SupervisonCalledService.class));
		this.activity.stopService(new Intent(this.activity.contextActivity, ListenerCalledService.class));
		this.activity.stopService(new Intent(this.activity.contextActivity, ConfiderCallerService.class));
		this.activity.stopService(new Intent(this.activity.contextActivity, ListenerCallerService.class));
		this.activity.stopService(new Intent(this.activity.contextActivity, SupervisonCallerService.class));
		// The session is cleared before finish, once the services have been told to stop.
		UserSyncManager.clearUserSession();
		this.activity.finish();
	}

	public SettingActivity$1(SettingActivity activity) {
		this.activity = activity;
	}
}
