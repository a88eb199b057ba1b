/*
 * On click, asks the server to switch the user environment to the stored position and hands the
 * result to ListenerFunctionLayout$1 on the main thread. The click is then reported for tracking.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.view.View;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.dialog.StaticInitAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StatusClickListener implements View.OnClickListener {
    public final ListenerFunctionLayout layout;
    public final int position;

    public StatusClickListener(ListenerFunctionLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int flag = ListenerFunctionLayout.DEFAULT_FLAG;
        RetrofitApi serverApi = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        // The request runs on an io thread, and the tracking call below runs right after
        // subscribing without waiting for the response.
        serverApi.switchUserEnv(position).subscribeOn(Schedulers.io()).doOnSubscribe(new SideEffectConsumer(8)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new StaticInitAction(6)).subscribe(new ListenerFunctionLayout$1(this.layout, position));
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
