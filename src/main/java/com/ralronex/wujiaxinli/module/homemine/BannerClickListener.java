/*
 * Links the mine fragment's banner carousel to navigation and to a notification check. Item clicks
 * open whatever target the clicked banner bean describes. canChangeStatus shows the fragment's
 * dialog for turning on notifications only when the user's role is 1 and notifications are off.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.homemine.interfac.CheckStatusChangeListener;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;

public final class BannerClickListener implements CycleViewPager.ImageCycleViewListener, CheckStatusChangeListener {
    public final MainMineFragmentV2 fragment;

    public BannerClickListener(MainMineFragmentV2 fragment) {
        this.fragment = fragment;
    }

	@Override
	public boolean canChangeStatus() {
		// Returns true only after the dialog has been shown. Any other role, or notifications
		// already on, returns false and shows nothing.
		if (UserManagerQB.getUser().getRole() == 1 && !GTPushManager.isNotificationEnabled(fragment.requireContext())) {
			fragment.showNoticeOpenDialog();
			return true;
		}
		return false;
	}

	@Override
	public void onItemClick(BannerListBean bean) {
		ActivityJumpUtils.jumpFromJumpableData(fragment.requireContext(), bean);
	}
}
