/*
 * Lets a user write a message for an order and submit it. initData takes the order id from the
 * launching intent, and initView binds the counter, the confirm button and the text box. A confirm
 * tap trims the text and rejects empty input with a toast. Otherwise it sends an
 * OrderCommentRequestBean holding the order id and the text, under the current user id, through
 * OrderModel's Retrofit API. Success toasts, broadcasts the text and closes the screen; failure
 * toasts the server message.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentRequestBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/wujia/mine/listener/leavemessage")
public class LeaveMessageActivity extends BaseToolbarActivity implements View.OnClickListener {
    public TextView countTextView;
    public EditText contentEditText;
    public static final int DEFAULT_CODE = 0;
    /**
     * Copied from the "orderId" extra in initData and sent as the id of the comment request.
     */
    public int orderId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_leave_message;
    }

    @Override
    public final void initData() {
        // The launching intent must carry extras, since getExtras can return null; a missing
        // "orderId" key reads as 0.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getInt("orderId");
        // Uses contentEditText, so initView must already have run; role 2 gets a different hint,
        // and every other role keeps the layout's hint.
        if (UserManagerQB.getUser().getRole() == 2) {
            contentEditText.setHint("请输入您对心理服务提供者的话吧!");
        }
    }

    @Override
    public final void initView() {
        setToolbarTitle("留言");
        countTextView = (TextView) findViewById(R.id.countTv);
        findViewById(R.id.toolbar_layout).setBackgroundColor(getResources().getColor(R.color.status_bar_gray));
        findViewById(R.id.confirmTv).setOnClickListener(this);
        contentEditText = (EditText) findViewById(R.id.contentEditText);
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole text, so typing "hello" shows "5/200"; the
                // watcher only displays the count and enforces no limit.
                countTextView.setText(s.toString().length() + "/200");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmTv:
                // Runs on every confirm tap before validation, so it fires even when the message
                // is then rejected as empty.
                com.baijiayun.audio.LiveRoomHelper.postMessageEvent(20, EventBus.getDefault());
                // Trimming means whitespace-only input such as "   " becomes "" and is rejected
                // below.
                String content = contentEditText.getText().toString().trim();
                if (content.length() == 0) {
                    ToastUtil.showToast(DEFAULT_CODE, "请输入留言内容");
                } else {
                    OrderCommentRequestBean bean = new OrderCommentRequestBean();
                    bean.setId(orderId);
                    bean.setCommentContent(content);
                    // A new OrderModel is made per tap; its Retrofit API is fetched and stored in
                    // the model's field, then the request runs on an IO thread and its result is
                    // delivered on the main thread.
                    OrderModel orderModel = new OrderModel();
                    (orderModel.retrofitApi = orderModel.getRetrofitApi()).submitOrderComment(String.valueOf(UserManagerQB.getUserId()),bean)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {

                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(new Action() {
                                @Override
                                public void run() throws Exception {

                                }
                            })
                            .subscribe(new CommonSubscriber<BaseEntity>() {
                                @Override
                                public void handleError(ApiException e) {
                                    ToastUtil.showToast(DEFAULT_CODE, e.message);
                                }

                                @Override
                                public void handleSuccess(BaseEntity baseEntity) {
                                    ToastUtil.showToast(DEFAULT_CODE, "提交成功");
                                    // The event carries the trimmed text under code 10074 and is
                                    // posted before finish, so registered subscribers get it as
                                    // this screen closes.
                                    MessageEvent event = new MessageEvent<>(content, 10074);
                                    EventBus.getDefault().post(event);
                                    finish();
                                }
                            });
                }
                break;
        }
        // Reached for every click, including ids the switch ignores.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the superclass call with the manager's pre and post
        // hooks, in the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
