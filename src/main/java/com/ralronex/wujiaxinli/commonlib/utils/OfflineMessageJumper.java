/*
 * Runnable that takes the user from an offline push message to the matching screen. Event type 1
 * picks an ARouter route by message type, and event type 2 opens the message link in the web view.
 * Every other event type is treated as a possible single-chat message: the app looks up the sender
 * over the network and hands the result to ChatInfoSubscriber with the start activity. Some routes
 * navigate from the application context and others from the activity.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.ListenerInfosActivity;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.module.homemessage.model.MainMessageModel;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;
import com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageBean;
import com.mibenia.ketang.ui.StartActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class OfflineMessageJumper implements Runnable {
    public final OfflineMessageBean message;
    public final StartActivity activity;

    public OfflineMessageJumper(OfflineMessageBean message, StartActivity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void run() {
        int eventType = message.eventType;
        // Event types other than 1 and 2 land here. They act only when action is 1, chat type is
        // 1, the sender is non-empty and an access token is stored.
        if (1 != eventType && 2 != eventType) {
            // 单聊消息：按发送者查询用户后跳转
            if (message.action == 1 && message.chatType == 1 && !TextUtils.isEmpty(message.sender)) {
                String sender = message.sender;
                // Without an access token the lookup is skipped and the method ends without
                // navigating.
                if (UserManagerQB.hasAccessToken()) {
                    MainMessageModel model = new MainMessageModel();
                    RetrofitApi api = model.retrofitApi;
                    // The model's API instance is reused if set; otherwise one is created and
                    // stored back on the model.
                    if (api == null) {
                        api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
                    }
                    model.retrofitApi = api;
                    // The lookup runs on the IO scheduler and is observed on the main thread, so
                    // the subscriber can start screens directly.
                    api.getNewUserByImids(sender).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChatInfoSubscriber(sender, activity));
                    return;
                }
            }
        } else if (2 == eventType) {
            // A null or empty link on event type 2 does nothing.
            if (!TextUtils.isEmpty(message.link)) {
                // Unverified users get a toast instead of the web view for blessing-bag links.
                if (message.link.contains("/cashback/appBlessingBag") && !UserManagerQB.isVerified()) {
                    ToastUtil.showToast(0, "请先购买会员!");
                    return;
                }
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview").withString("url", message.link)
                        .navigation(ApplicationProvider.app);
                return;
            }
        } else {
            int messageType = message.messageType;
            switch (messageType) {
                case 10:
                    // Type 10 picks the order page by role: role 0 opens confide order details,
                    // role 1 opens consult order details, and any other role does nothing. The
                    // link must parse as an int, or parseInt throws NumberFormatException.
                    if (UserManagerQB.getUser().getRole() == 0) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails")
                                .withInt("orderId", Integer.parseInt(message.link)).navigation(ApplicationProvider.app);
                        return;
                    }
                    if (1 == UserManagerQB.getUser().getRole()) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/consultOrderDetails")
                                .withInt("orderId", Integer.parseInt(message.link)).navigation(ApplicationProvider.app);
                    }
                    return;
                case 13:
                    // Here the order id goes as a string, so a non-numeric link does not throw;
                    // String.valueOf turns a null link into "null".
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", String.valueOf(message.link))
                            .navigation(ApplicationProvider.app);
                    return;
                case 35:
                case 36:
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/vip").navigation(ApplicationProvider.app);
                    return;
                case 37:
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                            .withInt("orderId", Integer.parseInt(message.link))
                            .navigation(ApplicationProvider.app);
                    return;
                case 101:
                case 606:
                    // The chat route sends the link as id and imId as im_id, both as strings, and
                    // sets is_check_voice to true.
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/chatv2").withString("id", String.valueOf(message.link))
                            .withString("im_id", String.valueOf(message.imId)).withBoolean("is_check_voice", true)
                            .navigation(activity);
                    return;
                case 106:
                case 107:
                case 108:
                    ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(activity);
                    return;
                case 211:
                    ListenerInfosActivity.Companion.start(activity, "user/BasicInfo");
                    return;
                case 502:
                    ARouter.getInstance().build("/wujia/message/messagelist").withInt("messageCategory", 5).navigation(activity);
                    return;
                case 503:
                    ActivityJumpUtils.jumpToHomeTab(activity, HomeTabType.CODE_LEARN);
                    return;
                default:
                    return;
            }
        }
    }
}
