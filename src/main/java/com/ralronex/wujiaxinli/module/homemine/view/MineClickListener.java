/*
 * Routes clicks from several mine-page views through one listener. The int given at construction
 * picks a branch, and the Object target is cast to whatever type that branch needs, so the two
 * constructor arguments must match. Branch 0 treats the target as a MineUserStatusView and either
 * asks the server about unfinished tasks or opens a status-change dialog. Branch 1 navigates to
 * the member level route. Every other value treats the target as a click listener, guarded by
 * double-click and access-token checks. Each branch reports the click to CdpAutoTrackHelper before
 * returning.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.os.Bundle;
import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;
import com.ralronex.wujiaxinli.module.homemine.interfac.CheckStatusChangeListener;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Shared click handler for the mine page views; {@code action} selects the behaviour. */
public final class MineClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int action;
    /**
     * Cast to MineUserStatusView for actions 0 and 1 and to View.OnClickListener otherwise; a
     * target of the wrong type throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    public MineClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MineUserStatusView mineUserStatusView = (MineUserStatusView) this.target;
                CheckStatusChangeListener checkStatusChangeListener = mineUserStatusView.statusChangeListener;
                // The status work runs when there is no listener, when the view is online, or when
                // the listener refuses the change; an offline view whose listener allows the
                // change goes straight to tracking.
                if (checkStatusChangeListener == null || mineUserStatusView.online || !checkStatusChangeListener.canChangeStatus()) {
                    int onlineFlag = mineUserStatusView.online ? 1 : 0;
                    // Offline (flag 0): the loading dialog is shown and
                    // orderReceiveHasUnfinishTask is subscribed on the io scheduler, with the
                    // result observed on the main thread by MineUserStatusView$3.
                    if (onlineFlag == 0) {
                        mineUserStatusView.loadingDialog.show();
                        ApiUtil.getInstance().createServerApi(RetrofitApi.class).orderReceiveHasUnfinishTask().subscribeOn(Schedulers.io()).doOnSubscribe(new SideEffectConsumer(9)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(7)).subscribe(new MineUserStatusView$3(mineUserStatusView));
                    } else {
                        // Online (flag 1): the flag is stored in the dialog arguments under
                        // param_online_statues, and MineUserStatusView$1 receives both the view
                        // and the dialog so it can act on the dialog's result.
                        Bundle bundle = androidx.constraintlayout.motion.widget.a_2.e(onlineFlag, "param_online_statues");
                        MineChangeStatuesDialog mineChangeStatuesDialog = new MineChangeStatuesDialog();
                        mineChangeStatuesDialog.setArguments(bundle);
                        mineChangeStatuesDialog.listener = new MineUserStatusView$1(mineUserStatusView, mineChangeStatuesDialog);
                        mineChangeStatuesDialog.show(mineUserStatusView.activity.getSupportFragmentManager(), "MineUserStatusView");
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                MineUserStatusView mineUserStatusView2 = (MineUserStatusView) this.target;
                LiveRoomHelper.buildPostcard("/wujia/mine/memberlevel").navigation(mineUserStatusView2.getContext());
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                // A click inside the double-click window does nothing here, but it is still
                // tracked below.
                if (!OnClickUtils.getInstance().isDoubleClick()) {
                    if (!UserManagerQB.hasAccessToken()) {
                        // Without an access token the click is not run now; the wrapped listener
                        // and the view are handed to the login flow under page code my_info.
                        com.baijiayun.liveuibase.user.DispatchingCallback loginCallback = new com.baijiayun.liveuibase.user.DispatchingCallback(onClickListener, view, 14);
                        LoginHelper loginHelper = LoginHelper.INSTANCE;
                        loginHelper.loginWithPageCode("my_info", loginCallback, null);
                    } else {
                        onClickListener.onClick(view);
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
