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

/**
 * Builds one page per ChatTagBean. "text" gives the C2C chat, "audio" gives the introduction page,
 * and any other type gets a fresh introduction page.
 */
class ChatActivityV2$3 extends ChatPageViewPagerAdapter {
    public final ChatActivityV2 this$0;

    public ChatActivityV2$3(final ChatActivityV2 this$0, final ChatActivityV2 chatActivityV2) {
        super(chatActivityV2);
        this.this$0 = this$0;
    }

    @Override
    public final Fragment createFragment(final int index) {
        Fragment fragment3;
        // A null item or an unknown chat type leaves fragment3 null, so the fallback at the end is
        // used.
        if (this.items.get(index) != null) {
            final Fragment fragment2 = null;
            final String chatType = ((ChatTagBean)this.items.get(index)).getChatType();
            switch (chatType) {
                case "text": {
                    // The fragment and presenter are stored on the activity, so recreating this
                    // page replaces the earlier references.
                    this.this$0.chatFragment = new TUIC2CChatFragment();
                    // scrolling the messages back slides the header away
                    this.this$0.chatFragment.addMessageScrollListener(new ChatActivityV2$29(this.this$0));
                    final TeacherInfoBean currentTeacher = this.this$0.teacherInfo;
                    final Bundle bundle = new Bundle();
                    final ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId(this.this$0.imId);
                    chatInfo.setChatName("");
                    if (currentTeacher != null) {
                        chatInfo.setFaceUrl(currentTeacher.getUserIcon());
                    }
                    ChatInfo chat = null;
                    // Only a non-empty imId is passed on; otherwise the "chatInfo" argument is
                    // null.
                    if (!TextUtils.isEmpty(chatInfo.getId())) {
                        chat = chatInfo;
                    }
                    bundle.putSerializable("chatInfo", chat);
                    this.this$0.chatFragment.setArguments(bundle);
                    this.this$0.chatPresenter = new C2CChatPresenterWrapper();
                    this.this$0.chatPresenter.shouldOrderListener = this.this$0.shouldOrderListener;

                    if (this.this$0.teacherInfo != null) {
                        // Without teacherInfo, the new presenter gets no intro text, no second
                        // message and no guide list.
                        this.this$0.chatPresenter.firstTextStrTmp = this.this$0.teacherInfo.getUserIntroduction();
                        this.this$0.chatPresenter.secondTextStrTmp = this.this$0.getString(R.string.chat_second_notification_msg, this.this$0.teacherInfo.getUserNickname());
                        final ArrayList<ChatGuideItem> list = new ArrayList<ChatGuideItem>();
                        final boolean bool = UserManagerQB.getUser().getCommonLanguageState() != 0;
                        // The discount is old price minus shown price, both parsed from strings.
                        // For example, "99" and "79" give 20.0, which is formatted into the label.
                        // A zero or negative result leaves the label empty.
                        final double doubleValue = Double.parseDouble(this.this$0.teacherInfo.getOldPrice()) - Double.parseDouble(this.this$0.teacherInfo.getShowPrice());
                        String str = "";
                        if (doubleValue > 0.0) {
                            str = "立减" + StringUtils.formatDecimal(doubleValue + "") + "元";
                        }
                        // Guide item order: type 4 for any non-zero user type, then type 0 if
                        // common phrases are enabled, then types 1 and 3 only for user type 1.
                        if (this.this$0.teacherInfo.getUserType() != 0) {
                            list.add(new ChatGuideItem(4, str, R.drawable.iv_chat_direct, "立即倾诉", ""));
                        }
                        if (bool) {
                            list.add(new ChatGuideItem(0, "", R.drawable.iv_normal_language, "常用语", ""));
                        }
                        if (1 == this.this$0.teacherInfo.getUserType()) {
                            list.add(new ChatGuideItem(1, "", R.drawable.iv_package_service, "主题套餐", ""));
                            list.add(new ChatGuideItem(3, "", R.drawable.iv_teacher_introduce_icon, "老师介绍", ""));
                        }
                        this.this$0.chatPresenter.guidingLanguageDataListTmp = list;
                    }
                    // The presenter is fully set up, including initListener, before the fragment
                    // receives it.
                    this.this$0.chatPresenter.chatViewModel = this.this$0.chatViewModel;
                    this.this$0.chatPresenter.initListener();
                    this.this$0.chatFragment.setPresenter(this.this$0.chatPresenter);
                    // All three must hold: send-order state 1, common-language state 1, and a
                    // teacher user type other than 2. The delay runs the change after
                    // createFragment returns.
                    if (1 == UserManagerQB.getUser().getSendOrderState() && 1 == UserManagerQB.getUser().getCommonLanguageState() && this.this$0.teacherInfo != null && 2 != this.this$0.teacherInfo.getUserType()) {
                        this.this$0.handler.postDelayed(new ChatActivityV2$3$1(this), 200L);
                    }

                    if (this.this$0.packageServiceViewModel != null) {
                        // Requested every time the text page is created, keyed by listenerId as a
                        // string.
                        this.this$0.packageServiceViewModel.loadPackageService("" + this.this$0.listenerId);
                    }

                    fragment3 = this.this$0.chatFragment;
                    break;
                }
                case "audio": {
                    final StartParams login = new StartParams();
                    // listenerId must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    login.source = Integer.parseInt(this.this$0.listenerId);
                    final Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("data", login);
                    this.this$0.introductionFragment = new ListenerIntroductionLinkingFragment();
                    this.this$0.introductionFragment.setArguments(bundle2);

                    // Apply top padding based on teacherInfoContainer visibility
                    int topPadding = this.this$0.teacherInfoContainer.getVisibility() == View.VISIBLE
                        ? DisplayUtils.dp2px(this.this$0.contextActivity, 160.0f) // Height when teacher info bar is visible
                        : DisplayUtils.dp2px(this.this$0.contextActivity, 73.0f);  // Default padding

                    // The padding is fixed when the page is created. Later changes in header
                    // visibility do not update it here.
                    this.this$0.introductionFragment.applyTopPadding(topPadding);
                fragment3 = this.this$0.introductionFragment;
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
        // The fallback is built like the "audio" page, but it is not stored on the activity and
        // gets no top padding.
        if (fragment3 == null) {
            final StartParams login2 = new StartParams();
            login2.source = Integer.parseInt(this.this$0.listenerId);
            final Bundle bundle3 = new Bundle();
            bundle3.putSerializable("data", login2);
            final ListenerIntroductionLinkingFragment listenerIntroductionLinkingFragment = new ListenerIntroductionLinkingFragment();
            listenerIntroductionLinkingFragment.setArguments(bundle3);
            return listenerIntroductionLinkingFragment;
        }
        return fragment3;
    }
}
