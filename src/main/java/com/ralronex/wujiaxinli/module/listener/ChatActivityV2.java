/*
 * Loads a chat in a fixed chain. initData asks for the listener by id or, failing that, by IM id,
 * and the teacher-info answer fills the ids and asks for the order between the two users. The
 * order answer sets the title, the audio tab, the action button and, once, the pager's pages, then
 * asks for the chat record, whose answer sets what the chat presenter lets the user send. The view
 * model and the static chat cache carry the ids to the chat views, while tab taps, the action
 * button and the sheet rows lead to other pages by path.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.dialog.BottomChatMoreSelectedDialog;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.dialog.OrderSendDialog;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialogV2;
import com.ralronex.wujiaxinli.module.homemessage.bean.ChatTagBean;
import com.ralronex.wujiaxinli.module.listener.intefa.ShouldOrderListener;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.ralronex.wujiaxinli.module.listener.vm.PackageServiceViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatCacheUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Chat page with a listener, in two tabs: the text chat (page 0) and the listener's call page
 * (page 1). It takes the "id" extra (the listener's id) and, optionally, "im_id".
 */
@PageNeedLogin
@Route(path = "/wujia/chatv2")
public class ChatActivityV2 extends BaseToolbarActivity implements View.OnClickListener, BottomChatMoreSelectedDialog.IPicSelectedListener {
    /** Set once the push-notification prompt was shown in this process. */
    public static boolean pushDialogShown;

    /**
     * Both are created in initObserver, and initData returns early while chatViewModel is still
     * null, so initObserver must run first.
     */
    public ChatViewModel chatViewModel;
    public PackageServiceViewModel packageServiceViewModel;
    public TUIC2CChatFragment chatFragment;
    public ListenerIntroductionLinkingFragment introductionFragment;
    /**
     * Set outside this class; the chat-record answer is dropped while it is null.
     */
    public C2CChatPresenterWrapper chatPresenter;
    public ShouldOrderListener shouldOrderListener;

    public String listenerId;//倾听者id
    public String imId;//倾听者imid
    public TeacherInfoBean teacherInfo;//倾听者信息
    /**
     * Null until the order query answers, and also after a successful answer with no body;
     * hasOrder and the talk button treat null as no order.
     */
    public OrderByAcceptUserBean acceptUserBean;
    /** Opened after an order ("is_check_voice"): once the order is confirmed, the user is asked to call. */
    public boolean isCheckVoice;

    /**
     * Main-thread handler for the header animation; onDestroy clears its queue so a posted step
     * never runs after the page is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ViewPager2 viewPager;
    public View statusContainer;
    public ConstraintLayout teacherInfoContainer;
    public TextView actionButton;
    public TextView textTab;
    public TextView audioTab;
    /**
     * Kept so that onCancel, called first by each sheet row, can close the sheet that is open.
     */
    public BottomChatMoreSelectedDialog moreDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chat_v2;
    }

    @Override
    public final void initView() {
        statusContainer = findViewById(R.id.ll_status_container);
        textTab = findViewById(R.id.tv_tab_text);
        audioTab = findViewById(R.id.tv_tab_audio);
        teacherInfoContainer = findViewById(R.id.cl_teacher_info_container);
        actionButton = findViewById(R.id.stv_talk);
        viewPager = findViewById(R.id.view_pager);
        textTab.setOnClickListener(this);
        audioTab.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        findViewById(R.id.iv_right).setOnClickListener(this);
        shouldOrderListener = new ChatActivityV2$2(this);
        viewPager.registerOnPageChangeCallback(new ChatActivityV2$4(this));
    }

    @Override
    public final void initObserver() {
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        packageServiceViewModel = ViewModelProviders.of(this).get(PackageServiceViewModel.class);
        // a paid order turns the chat to the call page
        EventModel.getInstance().goodsPayStatus.observe(this, new ChatActivityV2$7(this));
        EventModel.getInstance().isOrderStatuesChange.observe(this, new ChatActivityV2$9(this));
        packageServiceViewModel.eventLiveData.observe(this, new ChatActivityV2$8(this));
        // a remark saved for the peer becomes the title; a send refused as too frequent asks for a rest
        EventModel.getInstance().setUserRemarkSuccess.observe(this, new ChatLiveDataObserver(this, 0));
        chatViewModel.flagLiveData.observe(this, new ChatLiveDataObserver(this, 2));

        // Teacher-info answer: a failure or an empty body stops the chain here, so no order or
        // chat record is loaded.
        chatViewModel.eventLiveData.observe(this, result -> {
            if (!result.isSuccess() || result.getData() == null) {
                ToastUtil.showToast(0, result.getMessage());
                return;
            }
            teacherInfo = result.getData();
            // The numeric id becomes a string, e.g. 123 gives "123"; this also fills listenerId
            // when the page was opened with only im_id.
            listenerId = teacherInfo.getId() + "";
            // An im_id passed in the intent wins over the one in the teacher info.
            if (TextUtils.isEmpty(imId)) {
                imId = teacherInfo.getTeaImId();
            }
            chatViewModel.detailId = listenerId;
            chatViewModel.setPeerImId(imId);
            chatViewModel.isFirstOrder = teacherInfo.getFirstOrder() == 1;
            // The static chat cache is written too, so chat code reading it sees this peer until
            // another chat page overwrites it.
            TUIChatCacheUtils.currentTalkTeacherId = imId;
            TUIChatCacheUtils.isFirstOrder = chatViewModel.isFirstOrder;
            titleView.setText(teacherInfo.getUserNickname());
            // Asks for the order between the current user and this listener, the next step of the
            // chain.
            chatViewModel.acceptOrder(listenerId);
        });

        // Order answer: a failure stops the chain, but a success with a null body still builds the
        // pages and loads the chat record.
        chatViewModel.acceptUserLiveData.observe(this, result -> {
            if (!result.isSuccess()) {
                ToastUtil.showToast(0, result.getMessage());
                return;
            }
            acceptUserBean = result.getData();
            chatViewModel.orderInfo = acceptUserBean;
            if (acceptUserBean != null) {
                // Stored as a string, e.g. type 2 gives "2"; the default "1" stays when the body
                // is null.
                chatViewModel.statusCode = acceptUserBean.getAcceptUserType() + "";
                if (!TextUtils.isEmpty(acceptUserBean.getAliasName())) {
                    titleView.setText(acceptUserBean.getAliasName());
                }
                // A plain user (type 0) has no call page, so only the text tab is shown.
                boolean listener = acceptUserBean.getAcceptUserType() != 0;
                audioTab.setVisibility(listener ? View.VISIBLE : View.GONE);
                // Example: type 2 with haveOrder 1 shows the audio tab and the call-back text;
                // type 0 with haveOrder 0 hides the tab and offers a pair exercise.
                actionButton.setText(getString(hasOrder() ? R.string.call_back : R.string.pair_exercise_immediately));
            }
            // Pages are built on the first answer only; a later order answer can change the tab's
            // visibility but not the page list, which keeps the one or two pages decided then.
            if (viewPager.getAdapter() == null) {
                ChatActivityV2$3 adapter = new ChatActivityV2$3(this, this);
                // The page count follows the audio tab's visibility: two tags, text and audio, or
                // the text one alone.
                adapter.replaceItems(audioTab.getVisibility() == View.VISIBLE
                        ? Arrays.asList(new ChatTagBean(textTab.getText().toString(), "text"), new ChatTagBean(audioTab.getText().toString(), "audio"))
                        : Arrays.asList(new ChatTagBean(textTab.getText().toString(), "text")));
                viewPager.setAdapter(adapter);
                switchTabColor(0);
            }
            // The flag is cleared before showing, so the order dialog appears at most once per
            // page even if the order is loaded again.
            if (isCheckVoice && hasOrder()) {
                isCheckVoice = false;
                OrderSendDialog dialog = new OrderSendDialog();
                dialog.listener = new ChatActivityV2$30(this);
                dialog.show(getSupportFragmentManager(), className + "OrderSendDialog");
            }
            // Every order answer, first or later, reloads the chat record.
            chatViewModel.loadChatRecord();
        });

        // Record answer: ignored on failure, on an empty body or before the presenter exists;
        // canIm 0 blocks sending and any other value allows it.
        chatViewModel.chatRecordLiveData.observe(this, result -> {
            if (result.isSuccess() && result.getData() != null && chatPresenter != null) {
                chatPresenter.isCanSendMessage = result.getData().getCanIm() != 0;
                chatPresenter.lastReplayMessageCount = result.getData().getSurplusCount();
                chatPresenter.chatType = result.getData().getChatType();
                chatPresenter.orderServeExpireTime = result.getData().getOrderServeExpireTime();
                if (chatFragment != null) {
                    // The input hint depends on the fields just set, so it is refreshed after
                    // them.
                    chatFragment.refreshInputViewHintText();
                }
            }
        });
    }

    @Override
    public final void initData() {
        if (chatViewModel == null) {
            return;
        }
        // The listener id comes first and the IM id is only the fallback; with neither, the page
        // shows a parameter error and stays empty.
        if (!TextUtils.isEmpty(listenerId)) {
            chatViewModel.detailId = listenerId;
            chatViewModel.loadTeacherInfo(listenerId);
        } else if (!TextUtils.isEmpty(imId)) {
            chatViewModel.queryUserInfoByImId(imId);
        } else {
            ToastUtil.showToast(0, getString(R.string.page_in_params_error));
        }
    }

    private boolean hasOrder() {
        // Only haveOrder 1 counts; any other value, or no order loaded yet, means no order.
        return acceptUserBean != null && acceptUserBean.getHaveOrder() == 1;
    }

    /** A chat card's tap (evaluation, test report, coupon, order confirmation) or an order's payment. */
    @Override
    public final void onReceiveMessage(MessageEvent event) {
        // The role is read anew for each event, and the lambda gives the shared handler a way back
        // to this page's order submission with type 1.
        ChatActivity.onChatEvent(this, chatViewModel, chatPresenter, UserManagerQB.getUser().getRole(),
                () -> navigateToOrderSubmit(1), event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tab_text) {
            viewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_tab_audio) {
            viewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.stv_talk && acceptUserBean != null) {
            if (hasOrder()) {
                navigateToCallTab();
            } else {
                navigateToOrderSubmit(1);
            }
        } else if (v.getId() == R.id.iv_right) {
            // A new sheet is made on each tap; the field keeps the latest one for onCancel.
            moreDialog = new BottomChatMoreSelectedDialog();
            moreDialog.picSelectedListener = this;
            moreDialog.show(getSupportFragmentManager(), className + "BottomChatMoreSelectedDialog");
        }
    }

    /** The more sheet's rows: the listener's page, a remark for a user, a report, the black list. */
    @Override
    public void onLookClick() {
        // Every sheet row closes the sheet first through onCancel.
        onCancel();
        ActivityJumpUtils.jumpToListenerDetail(contextActivity, listenerId, imId, true);
    }

    /** Shown for a plain user only (statusCode "0"), so the peer and the order are loaded. */
    @Override
    public void onRemarkClick() {
        onCancel();
        LiveRoomHelper.buildPostcard("/wujia/mine/remarksetting")
                .withInt("id", teacherInfo.getId())
                .withString("imUser", imId)
                .withString("nickName", teacherInfo.getUserNickname())
                .withString("remark", acceptUserBean.getAliasName())
                .navigation(contextActivity);
    }

    @Override
    public void onCollectionClick() {
        onCancel();
    }

    @Override
    public void onReportClick() {
        onCancel();
        LiveRoomHelper.buildPostcard("/wujia/mine/informon")
                .withString("teacherId", listenerId)
                .withString("imUser", imId)
                .navigation(contextActivity);
    }

    /** Adding asks first; the peer's messages are then blocked (ChatDialogClickListener 0). */
    @Override
    public void onBlackListToggle(boolean addInBlack) {
        onCancel();
        // Passing false only closes the sheet; nothing is removed here.
        if (addInBlack) {
            CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
            builder.content = "加入黑名单？";
            builder.positiveText = "确定";
            builder.positiveListener = new ChatDialogClickListener(this, 0);
            builder.negativeText = "取消";
            builder.show();
        }
    }

    @Override
    public void onCancel() {
        // Null before the first tap on the more button; dismissAllowingStateLoss also works after
        // the activity's state is saved.
        if (moreDialog != null) {
            moreDialog.dismissAllowingStateLoss();
        }
    }

    /** Colours the selected tab's title; the other tab is greyed. */
    public final void switchTabColor(int position) {
        // Example: position 1 gives the audio tab the selected colour and the text tab the grey
        // one.
        textTab.setTextColor(getColor(position == 0 ? R.color.color_F45B63 : R.color.color_333333));
        audioTab.setTextColor(getColor(position == 1 ? R.color.color_F45B63 : R.color.color_333333));
    }

    /** Opens the trial-order submission for this listener; only a user who may place orders gets there. */
    public final void navigateToOrderSubmit(int type) {
        // With no listener id yet, e.g. while the teacher info is still loading, nothing opens.
        if (TextUtils.isEmpty(listenerId)) {
            return;
        }
        UserQB user = UserManagerQB.getUser();
        // Only role 1 with orderReceive 0 passes; role 1 with orderReceive 1, for example, returns
        // without any message.
        if (1 != user.getRole() || user.getOrderReceive() != 0) {
            return;
        }
        LiveRoomHelper.buildPostcard("/wujia/exercisedordersubmit")
                .withString("id", listenerId)
                .withString("im_id", imId)
                .withInt("type", type)
                .navigation(contextActivity);
    }

    /** Asks, once a process and while notifications are off, to switch them on. */
    public static void showPushDialog(ChatActivityV2 activity) {
        // The static flag is shared by all chat pages in the process and is set before showing, so
        // a chat opened later never prompts again.
        if (pushDialogShown || GTPushManager.isNotificationEnabled(activity)) {
            return;
        }
        pushDialogShown = true;
        PushOpenDialogV2 tipDialog = new PushOpenDialogV2();
        tipDialog.listener = new ChatActivityV2$27(activity, tipDialog);
        tipDialog.show(activity.getSupportFragmentManager(), activity.className + "PushOpenDialogV2");
    }

    /** Shows the call page (page 1). */
    public final void navigateToCallTab() {
        // Does nothing before initView has found the pager.
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /** The listener and order fields sent with the call page's analytics event. */
    public static JSONObject buildUserInfoJson(ChatActivityV2 activity, OrderByAcceptUserBean acceptUser) {
        JSONObject json = new JSONObject();
        // A JSONException from put keeps the fields added so far and still returns the object;
        // with no order, only teacher_id is sent.
        try {
            json.put("teacher_id", activity.listenerId);
            if (acceptUser != null) {
                json.put("have_order", acceptUser.getHaveOrder());
                json.put("accept_user_type", acceptUser.getAcceptUserType());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /** Slides the tab bar up under the toolbar when the call page or the scrolled list asks for it. */
    public static void animateHeaderVisibility(ChatActivityV2 activity, boolean hide) {
        // Only hiding is handled, and only once the toolbar exists; the step is posted, so it runs
        // on the main thread after the current message.
        if (hide && activity.getToolbar() != null) {
            activity.handler.post(new ChatActivityV2$24(activity));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the ids are already set for anything the
        // base class runs from it.
        if (getIntent() != null) {
            listenerId = getIntent().getStringExtra("id");
            imId = getIntent().getStringExtra("im_id");
            isCheckVoice = getIntent().getBooleanExtra("is_check_voice", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Posted header steps are dropped so they never touch the destroyed views.
        handler.removeCallbacksAndMessages(null);
        chatFragment = null;
    }
}
