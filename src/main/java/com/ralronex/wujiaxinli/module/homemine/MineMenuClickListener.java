/*
 * Handles taps on the mine page menu, one listener instance per entry, with menuIndex choosing the
 * action. Most indexes navigate by route path through LiveRoomHelper postcards. Index 1 starts the
 * invoice activity directly, 2 and 7 open the same web page, 5 can reveal the developer entry, and
 * 6 opens the cashback web view and clears the message dot. Index 10 opens the course route with
 * courseType 0; any index not listed opens it with courseType 2. Every branch ends at the tracking
 * call after the switch.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.qbinvoice.InvoiceActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ClickUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class MineMenuClickListener implements View.OnClickListener {
	public final int menuIndex;
	public final MainMineFragmentV2 fragment;

	public MineMenuClickListener(MainMineFragmentV2 mainMineFragment, int menuIndex) {
		this.menuIndex = menuIndex;
		this.fragment = mainMineFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (menuIndex) {
			case 0:
				com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/mycoupon").navigation(this.fragment.hostActivity);
				break;
			case 1:
				Intent intent = new Intent(this.fragment.getContext(), InvoiceActivity.class);
				this.fragment.getContext().startActivity(intent);
				break;
			case 2:
			case 7:
				com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview").withString("url", AppServerConfig.buildPsyAppUrl("/cashback/AppInvestConfide")).navigation(this.fragment.getContext());
				break;
			case 3:
				com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/mycollection").navigation(this.fragment.hostActivity);
				break;
			case 4:
				com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/supervision/order").navigation(this.fragment.hostActivity);
				break;
			case 5: {
				Context context = this.fragment.getContext();
				int flags;
				try {
					// If reading the flags throws, the break leaves the switch and only the
					// tracking call runs.
					flags = context.getApplicationInfo().flags;
				} catch (Exception e) {
					break;
				}
				// 可调试包中连续点击时打开开发者入口
				if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 && ClickUtils.isMultiClick()) {
					// The dev view is shown at once, and the saved config flag keeps dev mode set
					// in the data store.
					this.fragment.devView.setVisibility(View.VISIBLE);
					DataStoreUtils.getConfig().putBoolean("sp_is_dev_mode", true);
				}
				break;
			}
			case 6:
				this.fragment.openCashbackWebView();
				this.fragment.messageNoticeView.setDotShow(false);
				break;
			case 8:
				com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/confide/order").navigation(this.fragment.hostActivity);
				break;
			case 9:
				com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/metal").navigation(this.fragment.hostActivity);
				break;
			case 10:
				com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(0, "/wujia/mine/course", "courseType").navigation(this.fragment.hostActivity);
				break;
			default:
				com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(2, "/wujia/mine/course", "courseType").navigation(this.fragment.hostActivity);
				break;
		}
		CdpAutoTrackHelper.trackViewOnClick(view);
	}

}
