/*
 * Handles clicks for dialog buttons by an integer kind fixed at construction. Kinds 0 to 2 act on
 * an AgreementDialog target, and any other kind dismisses an NPSCourseTeacherDialog target. Kind 0
 * either signs the agreement through the business API or opens the agreement route. Kinds 1 and 2
 * build a page URL from the API base URL, classroom id and token, and open it in the webview
 * route. Every branch ends by reporting the click to the tracking helper.
 */
package com.weldemex.commonlib.view.dialog;

import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.api.RetrofitBusinessApi;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The caller must pair each kind with a target of the type that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener target,int type) {
        this.type = type;
        this.target=target;
    }
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                AgreementDialog dialog1 = (AgreementDialog) target;
                // Signs directly only when protocolFlag is "1" and insuranceFlag is "0".
                // protocolFlag must be non-null. insuranceFlag is read only when protocolFlag is
                // "1". Example: protocol "1" with insurance "1" goes to the agreement page
                // instead.
                if (dialog1.protocolFlag.equals("1") && dialog1.insuranceFlag.equals("0")) {
                    HashMap map = new HashMap();
                    map.put("setProtocol", "1");
                    String classroomId = dialog1.classroomId;
                    // The request subscribes on the IO scheduler and delivers on the main thread.
                    // Its terminate step is a StaticInitAction of kind 0, whose run does nothing,
                    // and results go to an AgreementDialog$2 built around the dialog.
                    ApiUtil.getInstance().createApi(RetrofitBusinessApi.class).signAgreement(classroomId, map)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new com.baijiayun.a_2(13))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(new StaticInitAction(0))
                            .subscribe(new AgreementDialog$2(dialog1));
                } else {
                    // setProtocol is reduced to "1" or "0". insuranceFlag is passed unchanged
                    // under both isReadInsuranceProtocol and setInsurance.
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/classroom/agreement")
                            .withString("isReadInsuranceProtocol", dialog1.insuranceFlag)
                            .withString("setProtocol", dialog1.protocolFlag.equals("1") ? "1" : "0")
                            .withString("classroomId", dialog1.classroomId)
                            .withString("setInsurance", dialog1.insuranceFlag)
                            .navigation();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
                break;
            case 1:
                AgreementDialog dialog2 = (AgreementDialog) target;
                // Example: base URL B, classroom 42 and token T give
                // B/classroom/42/agreement?platform=mobile&token=T.
                String url1 = new StringBuffer().append(AppServerConfig.getApiBaseUrl())
                        .append("/classroom/").append(dialog2.classroomId)
                        .append("/agreement?platform=mobile&token=").
                                append(dialog2.token).toString();
                ARouter.getInstance().build("/weldemex/webview").withString("url", url1).navigation();
                CdpAutoTrackHelper.trackViewOnClick(v);
                break;
            case 2:
                AgreementDialog dialog3 = (AgreementDialog) target;
                // Same shape as kind 1 but under the insurance path, e.g.
                // B/classroom/42/insurance/agreement?platform=mobile&token=T.
                String url2 = new StringBuffer().append(AppServerConfig.getApiBaseUrl())
                        .append("/classroom/").append(dialog3.classroomId)
                        .append("/insurance/agreement?platform=mobile&token=")
                        .append(dialog3.token).toString();
                ARouter.getInstance().build("/weldemex/webview").withString("url", url2).navigation();
                CdpAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                Dialog dialog4 = (NPSCourseTeacherDialog) target;
                dialog4.dismiss();
                CdpAutoTrackHelper.trackViewOnClick(v);
                break;
        }
    }
}
