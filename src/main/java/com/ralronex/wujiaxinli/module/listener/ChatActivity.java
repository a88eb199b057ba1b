/*
 * Chat screen between the signed-in user and one listener. It finds the listener from an id or an
 * IM id, shows their avatar, name and service counts, embeds the Tencent C2C chat fragment, and
 * sets a bottom button whose action depends on the order held with that listener. Loading runs as
 * a chain through the view model: teacher details build the fragment and presenter and then call
 * acceptOrder; the order answer picks the button text and the view model's state and then calls
 * loadChatRecord; the chat record answer sets the presenter's message limits. Button taps, the
 * order dialog and bus events end in the trial order page, the order linking page or another
 * routed page. teacherId, imId, orderAcceptUser and teacherInfo are shared by the observers, the
 * click handler and the order listener, and are filled in as answers arrive.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.AndroidBug5497Workaround;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ViewUtils;
import com.ralronex.wujiaxinli.module.dialog.OrderTeacherDialog;
import com.ralronex.wujiaxinli.module.listener.intefa.ShouldOrderListener;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatCacheUtils;

@PageNeedLogin
@Deprecated
@Route(path = "/wujia/chat")
public class ChatActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Assigned only in initObserver; initData and onClick return early while it is still null.
     */
    public ChatViewModel chatViewModel;

    public View toolbarLayout;
    /**
     * Built anew on each successful teacher-details answer and placed in fl_container; cleared in
     * onDestroy.
     */
    public TUIC2CChatFragment chatFragment;

    /**
     * Starts as the id extra and is overwritten with the server's numeric id once details load;
     * openListenerLinking parses it as an int.
     */
    public String teacherId;//倾听者id
    /**
     * Starts as the im_id extra; it is filled from the details' teaImId only when the extra was
     * empty, and it serves as the chat peer id.
     */
    public String imId;//倾听者imid
    /**
     * Handed to each new chat presenter; its dismissal callback offers the order dialog.
     */
    public ShouldOrderListener orderListener;
    //底部按钮
    public ConstraintLayout teacherInfoContainer;
    public LinearLayout middleInfoLayout;
    public TextView talkButton;
    //头像相关
    public ImageView headImageView;
    public TextView serverPeopleView;
    public TextView serverPercentageView;
    public TextView repurchaseCountView;
    public ImageView rightImageView;

    /**
     * Created together with chatFragment and given the view model, the order listener and the
     * greeting texts; chat record answers then update its limits.
     */
    public C2CChatPresenterWrapper chatPresenter;

    /**
     * Latest order answer. Its haveOrder picks the dialog's confirm action, and its acceptUserType
     * decides whether the avatar opens the listener's detail.
     */
    public OrderByAcceptUserBean orderAcceptUser;
    /**
     * Role of the signed-in user, read in initData. A value of 2 changes the button state that the
     * order answer chooses, and only 0 triggers the listener status query in onChatEvent.
     */
    public int userRole;
    /**
     * Compared with the order's teaUserId, so that msgType is 1 when this user is that user and 0
     * otherwise.
     */
    public int userId;
    /**
     * Details from the last successful answer; they are serialized into OrderTeacherDialog's
     * arguments.
     */
    public TeacherInfoBean teacherInfo;//倾听者信息
    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public final void initView() {
        teacherInfoContainer = findViewById(R.id.cl_teacher_info_container);
        middleInfoLayout = findViewById(R.id.cl_middle_info);
        talkButton = findViewById(R.id.stv_talk);
        headImageView = findViewById(R.id.headImg);
        repurchaseCountView = findViewById(R.id.tv_repurchase_count);
        serverPeopleView = findViewById(R.id.tv_server_people);
        serverPercentageView = findViewById(R.id.tv_server_percentage);

        toolbarLayout = findViewById(R.id.toolbar_layout);
        // Restyles the shared toolbar with a red background, a white normal-weight title and a
        // white back icon.
        toolbarLayout.setBackgroundColor(getColor(R.color.color_F45B63));
        titleView.setTextColor(getColor(R.color.white));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        backButton.setImageResource(R.mipmap.icon_back);
        rightImageView = findViewById(R.id.iv_right);
        // The report icon starts hidden. When it is shown, a tap goes through onClick to the
        // report page with teacherId and the peer IM id.
        rightImageView.setVisibility(View.GONE);
        rightImageView.setImageResource(R.drawable.iv_report_white);
        ViewUtils.expandTouchArea(9, rightImageView);
        rightImageView.setOnClickListener(this);

        headImageView.setOnClickListener(this);
        talkButton.setOnClickListener(this);

        orderListener = new ShouldOrderListener() {
            @Override
            public void onOrderMessage(TUIMessageBean messageBean) {
            }

            // Called by the chat presenter when an order prompt is dismissed. It offers
            // OrderTeacherDialog for the current listener.
            @Override
            public void onOrderDismissed() {
                // Copies the order flag into teacherInfo before teacherInfo is serialized, so the
                // dialog receives the current haveOrder value.
                if (orderAcceptUser != null) {
                    if (teacherInfo != null){
                        teacherInfo.setHasOrderTmp(orderAcceptUser.getHaveOrder());
                    }
                }
                // Shows nothing if the activity is no longer valid or if no teacher details have
                // loaded yet.
                if (ActivityUtil.isActivityValid(contextActivity)) {
                    TeacherInfoBean data = teacherInfo;
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        OrderTeacherDialog dialog = new OrderTeacherDialog();
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), className + "OrderTeacherDialog");

                        dialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
                            @Override
                            public void cancel() {
                                if (dialog != null) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            }

                            @Override
                            public void confirm() {
                                if (dialog != null) {
                                    dialog.dismissAllowingStateLoss();
                                }
                                if (orderAcceptUser != null) {
                                    // Confirm follows the order flag: 0 opens the trial order page
                                    // and 1 opens the linking page. Any other value, or no order
                                    // answer yet, only closes the dialog.
                                    switch (orderAcceptUser.getHaveOrder()) {
                                        case 0:
                                            openExerciseOrderSubmit();
                                            break;
                                        case 1:
                                            openListenerLinking();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        };
                    }
                }
            }
        };
    }

    @Override
    public final void initData() {
        // User id and role are read again on every call, so a repeated call after onNewIntent also
        // refreshes them.
        userId = UserManagerQB.getUserId();
        userRole = UserManagerQB.getUser().getRole();

        if (chatViewModel == null) {
            return;
        }

        // A teacherId takes priority and loads the details directly. Without one, the IM id is
        // used to look the user up. With neither, a parameter error toast appears and nothing
        // loads.
        if (!TextUtils.isEmpty(teacherId)) {
            chatViewModel.detailId = teacherId;
            chatViewModel.loadTeacherInfo(teacherId);
        } else {
            if (TextUtils.isEmpty(imId)) {
                chatViewModel.setPeerImId(imId);
                ToastUtil.showToast(0, getString(R.string.page_in_params_error));
                return;
            }
            chatViewModel.queryUserInfoByImId(imId);
        }
    }

    @Override
    public final void initObserver() {
        // The view model comes from this activity's ViewModelStore, so the same instance serves
        // every observer below for the activity's lifetime.
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        // A true order-status change on the bus fetches the order answer again, so the button and
        // state are recomputed.
        EventModel.getInstance().isOrderStatuesChange.observe(this, isOrderAccept -> {
            if (isOrderAccept) {
                chatViewModel.acceptOrder(teacherId);
            }
        });

        chatViewModel.eventLiveData.observe(this, result -> {
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    // The server id replaces the extra as a string, while an IM id passed in the
                    // intent is kept over the one in the details.
                    teacherId = result.getData().getId() + "";
                    if (TextUtils.isEmpty(imId)) {
                        imId = result.getData().getTeaImId();
                    }
                    chatViewModel.detailId = teacherId;
                    chatViewModel.setPeerImId(imId);

                    // firstOrder == 1 marks the first order. The flag is copied to
                    // TUIChatCacheUtils along with the peer id, and onChatEvent's code 10041 later
                    // clears both copies.
                    chatViewModel.isFirstOrder = result.getData().getFirstOrder() == 1;

                    teacherInfo = result.getData();
                    TUIChatCacheUtils.currentTalkTeacherId = imId;
                    TUIChatCacheUtils.isFirstOrder = chatViewModel.isFirstOrder;
                }

                TeacherInfoBean mBean = result.getData();

                // Falls back to the bundled placeholder image when the icon cannot be shown.
                ShowImageUtils.loadCircleImage(contextActivity, headImageView, mBean.getUserIcon(), R.mipmap.test_recommend_list);

                titleView.setText(mBean.getUserNickname());
                serverPeopleView.setText(String.valueOf(mBean.getShowServiceCount()));
                serverPercentageView.setText(String.valueOf(mBean.getServiceEvaluate()));
                repurchaseCountView.setText(String.valueOf(mBean.getShowRepurCount()));

                // Each successful answer replaces any earlier fragment and presenter with new
                // ones.
                chatFragment = new TUIC2CChatFragment();
                Bundle bundle = new Bundle();
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(imId);
                chatInfo.setChatName("");
                chatInfo.setFaceUrl(result.getData().getUserIcon());
                // With no IM id the fragment receives a null chatInfo instead of one without a
                // peer.
                if (TextUtils.isEmpty(chatInfo.getId())) {
                    chatInfo = null;
                }
                bundle.putSerializable("chatInfo", chatInfo);
                chatFragment.setArguments(bundle);
                chatPresenter = new C2CChatPresenterWrapper();
                chatPresenter.shouldOrderListener = orderListener;
                if (result.getData() != null) {
                    // The first greeting is the listener's introduction, and the second is a
                    // string resource formatted with their nickname.
                    chatPresenter.firstTextStrTmp = result.getData().getUserIntroduction();
                    chatPresenter.secondTextStrTmp = getString(R.string.chat_second_notification_msg, result.getData().getUserNickname());
                }
                chatPresenter.chatViewModel = chatViewModel;
                // initListener runs only after the order listener, the greeting texts and the view
                // model have been assigned.
                chatPresenter.initListener();
                chatFragment.setPresenter(chatPresenter);
                // commitAllowingStateLoss lets the swap go through even if the answer arrives
                // after the activity saved its state, though the change may then be lost on
                // restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, chatFragment).commitAllowingStateLoss();

                // 进入聊天界面 查询是否有订单
                chatViewModel.acceptOrder(teacherId);
            } else {
                ToastUtil.showToast(0, result.getMessage());
            }
        });

        chatViewModel.acceptUserLiveData.observe(this, result -> {
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    OrderByAcceptUserBean orderBean = orderAcceptUser = result.getData();
                    // A haveOrder of 1 takes the existing-order branch, and any other value takes
                    // the no-service branch. Example: haveOrder 1, acceptUserType 2 and a user who
                    // is not the order's teaUserId give msgType 0 and state 4, and the button
                    // reads supervision continue. A tap then opens the linking page.
                    switch (orderBean.getHaveOrder()) {
                        case 1:
                            chatViewModel.msgType = userId == orderAcceptUser.getTeaUserId() ? "1" : "0";
                            //已有服务
                            switch (orderBean.getAcceptUserType()) {
                                case 1:
                                    //显示中部信息
                                    teacherInfoContainer.setVisibility(View.VISIBLE);
                                    // On the msgType 0 side the state becomes 3. On the other side
                                    // it becomes 6 when userRole is 2 and 5 otherwise. All three
                                    // states open the linking page on tap.
                                    if (TextUtils.equals(chatViewModel.msgType, "0")) {
                                        talkButton.setText(getString(R.string.pair_exercise_continue));
                                        if (chatViewModel != null) {
                                            chatViewModel.state = 3;
                                        }
                                    } else {
                                        //按钮显示回唤
                                        talkButton.setText(getString(R.string.call_back));
                                        if (2 == userRole) {
                                            if (chatViewModel != null) {
                                                chatViewModel.state = 6;
                                            }
                                        } else {
                                            if (chatViewModel != null) {
                                                chatViewModel.state = 5;
                                            }
                                        }
                                    }
                                    break;
                                case 2:
                                    //显示中部信息
                                    teacherInfoContainer.setVisibility(View.VISIBLE);
                                    if (TextUtils.equals(chatViewModel.msgType, "0")) {
                                        if (chatViewModel != null) {
                                            chatViewModel.state = 4;
                                        }
                                        talkButton.setText(getString(R.string.supervision_continue));
                                    } else {
                                        //按钮显示回唤
                                        if (chatViewModel != null) {
                                            chatViewModel.state = 6;
                                        }
                                        talkButton.setText(getString(R.string.call_back));
                                    }
                                    break;
                                // acceptUserType 0 keeps the container but hides its middle block,
                                // and always sets state 5 with the call-back text.
                                case 0:
                                    //显示信息区域，隐藏中部信息
                                    teacherInfoContainer.setVisibility(View.VISIBLE);
                                    middleInfoLayout.setVisibility(View.GONE);
                                    if (chatViewModel != null) {
                                        chatViewModel.state = 5;
                                    }
                                    talkButton.setText(getString(R.string.call_back));
                                    break;
                            }
                            break;
                        default:
                            chatViewModel.msgType = "0";
                            //没有服务
                            teacherInfoContainer.setVisibility(View.GONE);

                            switch (orderBean.getAcceptUserType()) {
                                case 1:
                                    //按钮根据用户角色区分
                                    if (2 == userRole) {
                                        if (chatViewModel != null) {
                                            chatViewModel.state = 0;
                                        }
                                        talkButton.setVisibility(View.GONE);
                                    } else {
                                        if (chatViewModel != null) {
                                            chatViewModel.state = 1;
                                        }
                                        talkButton.setText(getString(R.string.pair_exercise_immediately));
                                        talkButton.setVisibility(View.VISIBLE);
                                    }
                                    teacherInfoContainer.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    if (chatViewModel != null) {
                                        chatViewModel.state = 2;
                                    }
                                    talkButton.setText(getString(R.string.supervision_immediately));
                                    //显示中部信息
                                    teacherInfoContainer.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                    }
                    // A text order overrides everything above: msgType is recomputed and the
                    // button is hidden, whatever state was just chosen.
                    if (orderBean.getHaveTextOrder() == 1) {
                        chatViewModel.msgType = userId == orderAcceptUser.getTeaUserId() ? "1" : "0";
                        //隐藏底部按钮
                        talkButton.setVisibility(View.GONE);
                    }
                }
                // The chat record loads after any successful order answer, even one that carries
                // no data.
                chatViewModel.loadChatRecord();
            } else {
                ToastUtil.showToast(0, result.getMessage());
            }
        });

        chatViewModel.chatRecordLiveData.observe(this, result -> {
            if (result.isSuccess() && result.getData() != null) {
                if (chatPresenter != null) {
                    // These values are applied only once a presenter exists. A canIm of 0 blocks
                    // sending, and any nonzero value allows it.
                    chatPresenter.isCanSendMessage = result.getData().getCanIm() != 0;
                    //聊天文字条数
                    chatPresenter.lastReplayMessageCount = result.getData().getSurplusCount();
                    chatPresenter.chatType = result.getData().getChatType();
                    //套餐到期时间
                    chatPresenter.orderServeExpireTime = result.getData().getOrderServeExpireTime();
                    if (chatFragment != null) {
                        // Refreshes the input hint so that it reflects the new count, chat type
                        // and expiry.
                        chatFragment.refreshInputViewHintText();
                    }
                }
            } else {
                ToastUtil.showToast(0, result.getMessage());
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            LiveRoomHelper.buildPostcard("/wujia/mine/informon")
                    .withString("teacherId", teacherId + "")
                    .withString("imUser", chatViewModel.peerImId)
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.headImg) {
            // The avatar does nothing until an order answer has arrived, or when acceptUserType is
            // 0. Otherwise it opens the listener detail with both ids.
            if (orderAcceptUser != null) {
                switch (orderAcceptUser.getAcceptUserType()) {
                    case 0:
                        break;
                    default:
                        ActivityJumpUtils.jumpToListenerDetail(contextActivity, teacherId, imId, true);
                        break;
                }
            }
        } else if (v.getId() == R.id.stv_talk) {
            if (chatViewModel == null) {
                return;
            }
            //按钮状态区分
            switch (chatViewModel.state) {
                case 1:
                    openExerciseOrderSubmit();
                    break;
                case 2:
                case 3:
                case 4:
                    openListenerLinking();
                    break;
                case 5:
                case 6:
                    openListenerLinking();
                    break;
            }
        }
    }

    /**
     * 进入订单链接页
     */
    public final void openListenerLinking() {
        // Without a teacherId nothing opens. Otherwise the id is passed as an int together with
        // the IM id.
        if (TextUtils.isEmpty(teacherId)) {
            return;
        }
        LiveRoomHelper.buildPostcard("/wujia/listener/linking")
                .withInt("teacherId", Integer.parseInt(teacherId))
                .withString("im_id", imId)
                .navigation(contextActivity);
    }

    /**
     * 试聊提交页面
     */
    public final void openExerciseOrderSubmit() {
        if (TextUtils.isEmpty(teacherId)) {
            return;
        }
        UserQB userQB = UserManagerQB.getUser();
        // Continues only for role 1 with an orderReceive of 0. In every other case it returns
        // silently, so the button, the dialog confirm or the bus event has no visible effect.
        if (1 != userQB.getRole()) {
            return;
        }
        if (userQB.getOrderReceive() != 0) {
            return;
        }
        LiveRoomHelper.buildPostcard("/wujia/exercisedordersubmit")
                .withString("id", teacherId)
                .withString("im_id", imId)
                .navigation(contextActivity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the ids are already in place for any init
        // callback that runs inside it.
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("id");
            imId = getIntent().getStringExtra("im_id");
        }
        super.onCreate(savedInstanceState);
        new AndroidBug5497Workaround(this, true);
    }

    @Override
    public final void onApplyWindowInsets(View pView, Insets pInsets) {
        // 设置左、下、右边距
        Window window = getWindow();
        // The decor view takes the left, bottom and right insets as padding. The top inset goes to
        // the toolbar instead, so the red bar extends under the status bar.
        window.getDecorView().setPadding(pInsets.left, 0, pInsets.right, pInsets.bottom);
        StatusBarUtilKt.applyTopInset(pInsets.top, toolbarLayout);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        initData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the reference to the fragment built by the details observer.
        chatFragment = null;
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        // Passes this activity's trial-order method as the Runnable, so the handler can open it
        // without knowing the activity type.
        onChatEvent(this, chatViewModel, chatPresenter, userRole, this::openExerciseOrderSubmit, event);
    }

    /** What the chat's cards and the order payment post on the event bus; ChatActivityV2 handles it the same way. */
    static void onChatEvent(Activity activity, ChatViewModel chatViewModel, C2CChatPresenterWrapper chatPresenter,
                            int userRole, Runnable openExerciseOrderSubmit, MessageEvent event) {
        // Each code casts the event data to its own type, so senders must post the type expected
        // here. Codes not listed are ignored.
        int code = event.code;
        Object object = event.data;
        switch (code) {
            case 10038:
                // the evaluation link card carries its order, whose evaluation opens as a rating's does
                object = ((TUIMessageBean) object).getOrderId();
            // 10038 has no break: it swaps the message for its order id and falls through, so both
            // codes reach the evaluation page with a String order id.
            case 10102:
                //打开评价页
                LiveRoomHelper.buildPostcard("/wujia/listener/evaluate")
                        .withString("orderId", (String) object)
                        .navigation(activity);
                break;
            case 10123:
                //打开网页弹窗
                LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                        .withInt("pageHeight", DisplayUtils.dp2px(activity, 450.0F))
                        .withString("url", object.toString())
                        .navigation(activity);
                break;
            case 10039:
                //只查询一次倾听者状态
                if (0 == userRole && chatViewModel != null) {
                    if (!chatViewModel.teacherStatusQueried) {
                        chatViewModel.queryTeacherStatus(chatViewModel.detailId);
                        chatViewModel.teacherStatusQueried = true;
                    }
                }
                break;
            case 10093:
            case 10103:
            case 10109:
                // the cards' order buttons (order now, order again) open the trial order
                openExerciseOrderSubmit.run();
                break;
            case 10105:
                // the comment card's change of listener opens the listeners, as ChatViewClickListener 0 does
                LiveRoomHelper.buildPostcardWithInt(1, "/wujia/meditationindex", "data").navigation(activity);
                break;
            case 10040:
                if (chatViewModel != null) {
                    // With a view model, the trial order opens only when this is the first order.
                    // Without one, it opens unconditionally.
                    if (chatViewModel.isFirstOrder) {
                        openExerciseOrderSubmit.run();
                    }
                } else {
                    openExerciseOrderSubmit.run();
                }
                break;
            case 10041:
                // The posted detailId is compared with the view model's without regard to case. On
                // a match, both first-order flags are cleared before the messages are cleared and
                // reloaded.
                String detailId = (String) object;
                //当前会话对应时清空消息并重新加载
                if (chatViewModel != null && chatViewModel.detailId.equalsIgnoreCase(detailId)) {
                    TUIChatCacheUtils.isFirstOrder = false;
                    if (chatViewModel != null) {
                        chatViewModel.isFirstOrder = false;
                    }
                    chatPresenter.clearMessageAndReLoadF();
                }
                break;
            case 10111:
                if(object!=null){
                    TUIMessageBean message = (TUIMessageBean) object;
                    if(chatViewModel!=null){
                        // Loads the order detail for the order id carried by the posted message. A
                        // null message, or no view model, does nothing.
                        chatViewModel.loadOrderDetail(message.getOrderId());
                    }
                }
                break;
        }

    }
}
