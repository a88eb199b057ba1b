/*
 * Builds request parameters and returns Retrofit calls for collections, outbound phone calls and
 * teacher info, plus one fire-and-forget notice request. Each method first fills the api field
 * through getApi, so an api assigned beforehand is used instead of a new one. The three query
 * methods return the Observable unsubscribed, leaving threading and subscription to the caller,
 * while loadIntroduction subscribes itself on an io thread.
 */
package com.ralronex.wujiaxinli.module.listener.model;

import android.text.TextUtils;

import com.baijiayun.a_2;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import util.MapUtils;

public class ListenerIntroductionDetailModel implements IModel {
    public RetrofitApi api;

    /**
     * Does not store what it creates; the calling methods keep it by assigning it to api.
     */
    public final RetrofitApi getApi() {
        if (api != null) {
            return api;
        }
        return ApiUtil.getInstance().createServerApi(RetrofitApi.class);
    }

    /**
     * 更新收藏状态
     */
    public final Observable updateCollection(String colType, String colStatus, String sourceId) {
        if (api == null) {
            api = getApi();
        }
        HashMap<String, String> params = MapUtils.hashMapOf("colType", colType, "colStatus", colStatus);
        params.put("sourceId", sourceId);
        return api.editCollectionInfo(params);
    }

    /**
     * 主动电话外呼或重拨
     */
    public final Observable requestPhoneOrder(String orderId, boolean auto) {
        if (api == null) {
            api = getApi();
        }
        // phoneId is always "1"; automaticPhone is "1" when auto is true and "0" otherwise.
        HashMap<String, String> params = MapUtils.hashMapOf("orderId", orderId, "phoneId", "1");
        params.put("automaticPhone", auto ? "1" : "0");
        return api.getBeginCallPhone(params);
    }

    /**
     * 查询老师信息，userIm 为空时不传
     */
    public final Observable queryTeacherInfo(String teacherId, String userIm) {
        if (api == null) {
            api = getApi();
        }
        HashMap<String, String> params = MapUtils.hashMapOf("teacherId", teacherId);
        if (!TextUtils.isEmpty(userIm)) {
            params.put("userIm", userIm);
        }
        return api.getTeacherInfoV2(params);
    }

    /**
     * 发起请求，结果不做处理
     */
    public final void loadIntroduction(String userIm) {
        if (api == null) {
            api = getApi();
        }
        api.sendCallNoAnswerNotice(userIm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new a_2(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new ListenerIntroductionDetailModel$1());
    }
}
