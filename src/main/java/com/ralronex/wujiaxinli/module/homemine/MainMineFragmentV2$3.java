/*
 * Reacts to changes in the listener function layout. A mode switch is sent to the server, and
 * MainMineFragmentV2$8 handles the result. A count change is only stored on the cached user.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class MainMineFragmentV2$3 implements ListenerFunctionLayout.ChangeStateListener {
    final MainMineFragmentV2 fragment;

    MainMineFragmentV2$3(MainMineFragmentV2 mainMineFragmentv2) {
        this.fragment = mainMineFragmentv2;
    }

    @Override
    public void onModeChanged(boolean isOnline) {
        RetrofitApi retrofitApi = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        // The state travels as the string "1" for online and "0" otherwise. The request runs on
        // the IO scheduler and delivers to the main thread. $8 gets the requested state so it can
        // act on it after success.
        retrofitApi.editTeacherStatus(String.valueOf(isOnline ? 1 : 0))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new com.baijiayun.a_2(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new MainMineFragmentV2$8(this.fragment, isOnline));
    }

    @Override
    public void onCountChanged(int orderNum, int psyTestNum) {
        // Stores the new orderReceive and remaining switch count on the cached user.
        UserManagerQB.updateOrderReceive(orderNum, psyTestNum);
    }
}
