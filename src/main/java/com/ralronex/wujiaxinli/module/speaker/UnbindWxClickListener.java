/*
 * Positive-button listener of the unbind confirmation dialog built in
 * SpeakerUserInfoActivity.onClick. It ignores the button index it receives, shows the activity's
 * loading dialog and calls the unbind endpoint. The subscription is registered with the activity,
 * and the dialog is hidden when the call ends. SpeakerUserInfoActivity$6 then updates isWxBound
 * and the label.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.content.DialogInterface;

import com.ralronex.wujiaxinli.module.account.model.AccountModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 解绑微信的确认按钮点击监听器（DialogInterface.OnClickListener）
 * - 处理解绑微信对话框的确定按钮点击事件
 * - 核心逻辑：调用接口执行微信解绑操作
 */
public final class UnbindWxClickListener implements DialogInterface.OnClickListener {
    public final SpeakerUserInfoActivity activity;

    // 构造方法：接收用户信息页面实例
    public UnbindWxClickListener(SpeakerUserInfoActivity speakerUserInfoActivity) {
        this.activity = speakerUserInfoActivity;
    }

    /**
     * 对话框按钮点击回调
     * @param dialogInterface 点击事件来源的对话框实例
     * @param i 点击按钮的标识
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // 1. 显示加载提示（提示用户解绑操作正在执行）
        activity.loadingDialog.show();

        // 2. 构建网络请求（创建AccountModel发起解绑接口调用）
        AccountModel accountModel = new AccountModel();
        // The api field has to be set before the call below, which goes through that field.
        accountModel.api = accountModel.getApi();

        // 3. 发起解绑请求（IO线程执行请求，主线程处理结果）
        accountModel.api.unbindListenerWeChat()
                .subscribeOn(Schedulers.io())  // 请求在IO线程执行（避免阻塞主线程）
                .doOnSubscribe(new AddDisposableConsumer(activity, 1))  // 绑定请求生命周期（页面销毁时取消）
                .observeOn(AndroidSchedulers.mainThread())  // 结果回调在主线程执行（方便更新UI）
                .doOnTerminate(new DismissDialogAction(activity, 1))  // 请求结束后自动取消加载提示
                .subscribe(new SpeakerUserInfoActivity$6(activity));
    }
}
