/*
 * Opens the screen that fits a tapped message row in MessageDetailListActivity. Category 4 always
 * opens a web page. Otherwise the message type picks an ARouter route, and for some types the
 * user's role also decides. msgMark carries an order id, a chat id or a URL depending on the type.
 * Types without a branch do nothing.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.provider.FamilyBCServiceProvider;
import com.ralronex.common.provider.service.IFamilyBCProvider;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.ListenerInfosActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;

class MessageItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MessageDetailListActivity activity;

    public MessageItemClickListener(MessageDetailListActivity messageDetailListActivity) {
        this.activity = messageDetailListActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's adapter, which is the adapter this listener was
        // registered on, at the clicked position.
        MessageListResponse.Message msgDetail = (MessageListResponse.Message) (activity.adapter.getData().get(position));
        // In category 4 every row opens its URL in the web view with no title, whatever its type.
        if (4 == activity.messageCategory) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", msgDetail.getUrl())
                    .withBoolean("show_title", false)
                    .navigation(activity);
            return;
        }
        // Type 1 opens the listener linking page for role 2, with msgMark parsed as the teacher
        // id. Other roles open chat with the voice check on.
        if (msgDetail.getMsgType() == 1) {
            if (UserManagerQB.getUser().getRole() == 2) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/linking")
                        .withString("im_id", msgDetail.getImId())
                        .withInt("teacherId", Integer.parseInt(msgDetail.getMsgMark()))
                        .navigation(activity.contextActivity);
            } else {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/chatv2")
                        .withString("id", msgDetail.getMsgMark())
                        .withString("im_id", msgDetail.getImId())
                        .withBoolean("is_check_voice", true)
                        .navigation(activity.contextActivity);
            }
        } else if (11 == msgDetail.getMsgType() || 12 == msgDetail.getMsgType()) {
            // Types 11 and 12 open the same chat page, but with the voice check off.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/chatv2")
                    .withString("id", msgDetail.getMsgMark())
                    .withString("im_id", msgDetail.getImId())
                    .withBoolean("is_check_voice", false)
                    .navigation(activity.contextActivity);
        } else if (msgDetail.getMsgType() == 2) {
            // Type 2 passes msgMark as a string order id, while type 3 parses it to an int.
            // Integer.parseInt throws NumberFormatException for non-numeric text, and nothing here
            // catches it.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate")
                    .withString("orderId", msgDetail.getMsgMark())
                    .navigation(activity.contextActivity);
        } else if (msgDetail.getMsgType() == 3) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/leavemessage")
                    .withInt("orderId", Integer.parseInt(msgDetail.getMsgMark()))
                    .navigation(activity.contextActivity);
        } else if (msgDetail.getMsgType() == 7) {
            // Types 7 and 17 choose between two order detail pages: one for role 1, the other for
            // every other role.
            if (UserManagerQB.getUser().getRole() == 1) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/consultOrderDetails")
                        .withInt("orderId", Integer.parseInt(msgDetail.getMsgMark()))
                        .navigation(activity.contextActivity);
            } else {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails")
                        .withInt("orderId", Integer.parseInt(msgDetail.getMsgMark()))
                        .navigation(activity.contextActivity);
            }
        } else if (msgDetail.getMsgType() == 17) {
            if (UserManagerQB.getUser().getRole() == 1) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/listenerOrderDetails")
                        .withInt("orderId", Integer.parseInt(msgDetail.getMsgMark()))
                        .navigation(activity.contextActivity);
            } else {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/supervision/supervisionOrderDetails")
                        .withInt("orderId", Integer.parseInt(msgDetail.getMsgMark()))
                        .navigation(activity.contextActivity);
            }
        } else if (8 == msgDetail.getMsgType()) {
            // Type 8 opens msgMark as a URL only for verified users; everyone else gets a toast.
            // Navigation starts from the application, not from the activity.
            if (UserManagerQB.isVerified()) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview")
                        .withString("url", msgDetail.getMsgMark())
                        .navigation(ApplicationProvider.app);
            } else {
                ToastUtil.showToast(0, "请先购买会员!");
            }
        } else if (9 == msgDetail.getMsgType()) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/vip")
                    .navigation(activity.contextActivity);
        } else if (10 == msgDetail.getMsgType()) {
            // Integer.valueOf is unboxed to the int that withInt takes.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                    .withInt("orderId", Integer.valueOf(msgDetail.getMsgMark()))
                    .navigation(ApplicationProvider.app);
        } else if (14 == msgDetail.getMsgType() || 211 == msgDetail.getMsgType()) {
            // Types 14 and 211 both open the basic info screen.
            ListenerInfosActivity.Companion.start(activity, "user/BasicInfo");
        } else if (16 == msgDetail.getMsgType() || 106 == msgDetail.getMsgType() || 107 == msgDetail.getMsgType() || 108 == msgDetail.getMsgType()) {
            // Types 16, 106, 107 and 108 share one route.
            com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(1, "/wujia/meditationindex", "data")
                    .navigation(activity.contextActivity);
        } else if (18 == msgDetail.getMsgType()) {
            ARouter.getInstance().getClass();
            // Type 18 builds its route directly through ARouter rather than through the postcard
            // helper.
            ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(activity);
        } else if (19 == msgDetail.getMsgType()) {
            // Type 19 opens a fixed path whose URL is built by AppServerConfig, without a title
            // bar.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/appAccessControl"))
                    .withBoolean("show_title", false)
                    .navigation(activity);
        } else if (20 == msgDetail.getMsgType() || 209 == msgDetail.getMsgType()) {
            // Types 20 and 209 switch to the home mine tab, and type 22 switches to the learn tab.
            ActivityJumpUtils.jumpToHomeTab(activity, HomeTabType.CODE_MINE);
        } else if (21 == msgDetail.getMsgType()) {
            MessageListResponse.CircleMessage messageInfo = msgDetail.getLearnMessageInfo();
            // Type 21 needs both the learn message info and the registered provider; if either is
            // missing, the tap does nothing.
            if (messageInfo != null) {
                int sourceId = messageInfo.getSourceId();
                IFamilyBCProvider familyBCProvider = FamilyBCServiceProvider.service;
                if (familyBCProvider != null) {
                    familyBCProvider.startCircleDetail(activity, sourceId);
                }
            }
        } else if (22 == msgDetail.getMsgType()) {
            ActivityJumpUtils.jumpToHomeTab(activity, HomeTabType.CODE_LEARN);
        }
    }

}
