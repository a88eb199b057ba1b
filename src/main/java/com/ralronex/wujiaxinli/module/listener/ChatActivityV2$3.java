/*
 * Builds the pages of the activity's chat pager, one per ChatTagBean. A "text" tag gets an IM chat
 * fragment wired to a new C2CChatPresenterWrapper, with intro texts and guide buttons taken from
 * teacherInfo. An "audio" tag gets the listener introduction page. Any other tag, or a null item,
 * falls back to a fresh introduction page. Building the text page overwrites the shared activity
 * fields chatFragment and chatPresenter, which ChatActivityV2$8 reads later.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.interfaces.StartParams;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.module.homemessage.adapter.ChatPageViewPagerAdapter;
import com.ralronex.wujiaxinli.module.homemessage.bean.ChatTagBean;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean.ChatGuideItem;

import java.util.ArrayList;

class ChatActivityV2$3 extends ChatPageViewPagerAdapter {
    public final ChatActivityV2 activity;

    /**
     * The second argument is passed to the base adapter, while the first is kept for the activity
     * fields used below.
     */
    public ChatActivityV2$3(final ChatActivityV2 activity, final ChatActivityV2 chatActivityV2) {
        super(chatActivityV2);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(final int index) {
        Fragment fragment3;
        // A null item skips the switch and ends in the fallback page at the bottom.
        if (this.items.get(index) != null) {
            final Fragment fragment2 = null;
            final String chatType = ((ChatTagBean)this.items.get(index)).getChatType();
            // chatType must not be null, since a String switch calls hashCode on it.
            switch (chatType) {
                case "text": {
                    // Each call replaces activity.chatFragment, so the activity keeps only the
                    // latest text page.
                    this.activity.chatFragment = new TUIC2CChatFragment();
                    // scrolling the messages back slides the header away
                    this.activity.chatFragment.addMessageScrollListener(new ChatActivityV2$29(this.activity));
                    final TeacherInfoBean currentTeacher = this.activity.teacherInfo;
                    final Bundle bundle = new Bundle();
                    final ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId(this.activity.imId);
                    chatInfo.setChatName("");
                    if (currentTeacher != null) {
                        chatInfo.setFaceUrl(currentTeacher.getUserIcon());
                    }
                    // An empty imId leaves chatInfo out, and the bundle then stores null under
                    // "chatInfo".
                    ChatInfo chat = null;
                    if (!TextUtils.isEmpty(chatInfo.getId())) {
                        chat = chatInfo;
                    }
                    bundle.putSerializable("chatInfo", chat);
                    this.activity.chatFragment.setArguments(bundle);
                    // Every text page gets a new presenter that takes the activity's
                    // shouldOrderListener, so order events from the chat reach the activity's
                    // handler.
                    this.activity.chatPresenter = new C2CChatPresenterWrapper();
                    this.activity.chatPresenter.shouldOrderListener = this.activity.shouldOrderListener;

                    // Without teacherInfo, no intro texts or guide list are assigned here.
                    if (this.activity.teacherInfo != null) {
                        this.activity.chatPresenter.firstTextStrTmp = this.activity.teacherInfo.getUserIntroduction();
                        this.activity.chatPresenter.secondTextStrTmp = this.activity.getString(R.string.chat_second_notification_msg, this.activity.teacherInfo.getUserNickname());
                        final ArrayList<ChatGuideItem> list = new ArrayList<ChatGuideItem>();
                        final boolean commonLanguageOn = UserManagerQB.getUser().getCommonLanguageState() != 0;
                        // Both prices must parse as numbers or parseDouble throws. For example, an
                        // old price of 99 and a show price of 79 give 20, so "20.0" goes to
                        // formatDecimal; equal prices, or a show price above the old one, leave
                        // the label empty.
                        final double discount = Double.parseDouble(this.activity.teacherInfo.getOldPrice()) - Double.parseDouble(this.activity.teacherInfo.getShowPrice());
                        String discountLabel = "";
                        if (discount > 0.0) {
                            discountLabel = "立减" + StringUtils.formatDecimal(discount + "") + "元";
                        }
                        // The order of adds sets the button order: the first argument 4 item,
                        // carrying the discount label, for any user type except 0; the 0 item when
                        // the common-language state is non-zero; then the 1 and 3 items only for
                        // user type 1.
                        if (this.activity.teacherInfo.getUserType() != 0) {
                            list.add(new ChatGuideItem(4, discountLabel, R.drawable.iv_chat_direct, "立即倾诉", ""));
                        }
                        if (commonLanguageOn) {
                            list.add(new ChatGuideItem(0, "", R.drawable.iv_normal_language, "常用语", ""));
                        }
                        if (1 == this.activity.teacherInfo.getUserType()) {
                            list.add(new ChatGuideItem(1, "", R.drawable.iv_package_service, "主题套餐", ""));
                            list.add(new ChatGuideItem(3, "", R.drawable.iv_teacher_introduce_icon, "老师介绍", ""));
                        }
                        this.activity.chatPresenter.guidingLanguageDataListTmp = list;
                    }
                    this.activity.chatPresenter.chatViewModel = this.activity.chatViewModel;
                    this.activity.chatPresenter.initListener();
                    this.activity.chatFragment.setPresenter(this.activity.chatPresenter);
                    // The delayed disable needs four conditions: the send-order state is 1, the
                    // common-language state is 1, teacherInfo exists, and the user type is not 2.
                    if (1 == UserManagerQB.getUser().getSendOrderState() && 1 == UserManagerQB.getUser().getCommonLanguageState() && this.activity.teacherInfo != null && 2 != this.activity.teacherInfo.getUserType()) {
                        this.activity.handler.postDelayed(new ChatActivityV2$3$1(this), 200L);
                    }

                    if (this.activity.packageServiceViewModel != null) {
                        // listenerId becomes a String by concatenation, so a null id would be sent
                        // as "null".
                        this.activity.packageServiceViewModel.loadPackageService("" + this.activity.listenerId);
                    }

                    fragment3 = this.activity.chatFragment;
                    break;
                }
                case "audio": {
                    final StartParams startParams = new StartParams();
                    // listenerId must be a decimal integer string, or parseInt throws
                    // NumberFormatException; the fallback below has the same requirement.
                    startParams.source = Integer.parseInt(this.activity.listenerId);
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("data", startParams);
                    this.activity.introductionFragment = new ListenerIntroductionLinkingFragment();
                    this.activity.introductionFragment.setArguments(bundle);

                    // Apply top padding based on teacherInfoContainer visibility
                    int topPadding = this.activity.teacherInfoContainer.getVisibility() == View.VISIBLE
                        ? DisplayUtils.dp2px(this.activity.contextActivity, 160.0f) // Height when teacher info bar is visible
                        : DisplayUtils.dp2px(this.activity.contextActivity, 73.0f);  // Default padding

                    // The padding is chosen once, when the page is created; later visibility
                    // changes of teacherInfoContainer are not applied here.
                    this.activity.introductionFragment.applyTopPadding(topPadding);
                fragment3 = this.activity.introductionFragment;
                    break;
                }
                default: {
                    fragment3 = fragment2;
                    break;
                }
            }
        }
        else {
            fragment3 = null;
        }
        // Unlike the "audio" case, this fallback page is not stored in
        // activity.introductionFragment.
        if (fragment3 == null) {
            final StartParams startParams = new StartParams();
            startParams.source = Integer.parseInt(this.activity.listenerId);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("data", startParams);
            final ListenerIntroductionLinkingFragment listenerIntroductionLinkingFragment = new ListenerIntroductionLinkingFragment();
            listenerIntroductionLinkingFragment.setArguments(bundle);
            return listenerIntroductionLinkingFragment;
        }
        return fragment3;
    }
}
