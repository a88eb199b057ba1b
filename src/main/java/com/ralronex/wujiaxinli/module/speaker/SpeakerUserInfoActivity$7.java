/*
 * Receives the result of the WeChat login started from SpeakerUserInfoActivity. On success it
 * parses the returned user info JSON, shows the loading dialog and sends openid, unionid, nickname
 * and headimgurl to the bind endpoint. The result goes to SpeakerUserInfoActivity$8 together with
 * the nickname, so the label can be set without another request. On failure only the error text is
 * shown.
 */
package com.ralronex.wujiaxinli.module.speaker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper;
import com.ralronex.wujiaxinli.module.account.model.AccountModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 微信登录回调监听器（WeChatLoginHelper.OnGetUserInfoCallBack）
 * - 处理微信授权信息获取成功/失败的回调
 * - 核心逻辑：获取微信用户信息后，调用接口绑定微信账号
 */
class SpeakerUserInfoActivity$7 implements WeChatLoginHelper.OnGetUserInfoCallBack {
    // 当前页面实例（用于操作页面控件/状态，如显示loading、更新绑定状态）
    public final SpeakerUserInfoActivity activity;

    /**
     * 构造方法：初始化回调，持有页面实例
     * @param activity 当前用户信息页面实例
     */
    public SpeakerUserInfoActivity$7(SpeakerUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 微信授权信息获取失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误描述信息
     */
    @Override
    public final void onFail(int errorCode, String errorMsg) {
        ToastUtil.showToast(0, errorMsg);
    }

    /**
     * 微信授权信息获取成功回调
     * @param userInfo 微信用户信息（JSON格式字符串，包含nickname/headimgurl等字段）
     */
    @Override
    public final void onSuccess(String userInfo) {
        JSONObject jsonObject = JSON.parseObject(userInfo);

        // 1. 解析微信用户关键字段（openid唯一标识/unionid用户统一标识/昵称/头像）
        String openId = jsonObject.getString("openid");
        // A field that is missing from the JSON comes back from getString as null and is still put
        // into the map under its key.
        String uniId = jsonObject.getString("unionid");
        String nickname = jsonObject.getString("nickname");
        String headImage = jsonObject.getString("headimgurl");

        // Shown before subscribing; the DismissDialogAction on the chain hides it when the request
        // ends, on success or on error.
        activity.loadingDialog.show();
        AccountModel model = new AccountModel();
        // The api field is filled from getApi first because the request below goes through that
        // field.
        model.api = model.getApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("uniId", uniId);
        map.put("nickname", nickname);
        map.put("headImage", headImage);
        // Target 2 selects the SpeakerUserInfoActivity cast, so this request joins the activity's
        // disposables and is cleared in onDestroy.
        model.api.bindListenerWeChat(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new AddDisposableConsumer(activity, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new DismissDialogAction(activity, 2))
                .subscribe(new SpeakerUserInfoActivity$8(activity, nickname));
    }
}
