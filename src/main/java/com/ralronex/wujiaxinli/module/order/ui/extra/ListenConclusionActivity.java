/*
 * Loads the service summary for an order and shows it either as an editable form or read-only.
 * initView binds the views, creates the loading dialog and attaches a 1000-character counter.
 * initData, which onNewIntent also reruns, reads orderId, skips the reload when it is unchanged,
 * and requests the summary through OrderModel, showing the dialog only if the reply takes over a
 * second. A successful reply picks editable mode when no summary exists and userType is not 0,
 * otherwise read-only, and wires submitContainer to ListenConclusionClickListener with mode 0 or
 * 1. Failed loads toast and finish; subscriptions are kept in disposables.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.order.bean.OrderConclusion;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.touchlisteners.ViewTouchListener;

@Route(path = "/wujia/mine/listener/conclusion")
public class ListenConclusionActivity extends BaseToolbarActivity implements View.OnClickListener {

    public View caseContent;
    public TextView caseSwitcher;
    public TextView conclusionDesc;
    public TextView sendContentView;
    public EditText editContent;
    public TextView countView;
    /**
     * Passed as the first argument of the ToastUtil.showToast calls in this class and in
     * ConclusionSubmitSubscriber.
     */
    public static final int DEFAULT_CODE = 0;

    public TextView nicknameView;
    public ImageView avatarView;
    /**
     * Starts at 0 and is compared with the incoming id to skip duplicate loads, so an intent whose
     * "orderId" is 0 or absent loads nothing on first open.
     */
    public int orderId;
    /**
     * Holds the summary request's subscription; it is replaced on each load and cleared in
     * onDestroy.
     */
    public CompositeDisposable disposables;
    public OrderModel orderModel;
    public LoadingDialog loadingDialog;
    public TextWatcher textWatcher;
    public View caseContainer;
    public View submitContainer;

    /**
     * Posted with a 1000 ms delay by initData and removed when the request ends; it rechecks the
     * activity and the dialog when it runs, because the screen may be finishing by then.
     */
    public final Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (ActivityUtil.isActivityValid(ListenConclusionActivity.this) && loadingDialog != null) {
                loadingDialog.show();
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listen_conclusion;
    }

    @Override
    public final void initData() {
        // Without an intent or extras the id check is skipped and the current orderId is loaded
        // again.
        if (getIntent() != null && getIntent().getExtras() != null) {
            int requestOrderId = getIntent().getExtras().getInt("orderId");
            if (requestOrderId == orderId) {
                return;
            }
            orderId = requestOrderId;
        }
        // Disposing the previous set cancels an earlier request so its reply cannot overwrite the
        // new one; a disposed CompositeDisposable disposes anything added later, hence the fresh
        // instance.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // A new OrderModel per load; its Retrofit API is fetched and stored in the model before
        // the summary call, which runs on an IO thread and reports on the main thread.
        orderModel = new OrderModel();
        // 请求超过1秒才显示加载框
        getToolbar().postDelayed(showLoadingRunnable, 1000);

        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getOrderSummary("" + orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription lets dispose in initData and clear in
                        // onDestroy cancel it.
                        disposables.add(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread after success or error. A reply at 400 ms
                        // removes the pending 1000 ms post, so the dialog never appears; a reply
                        // after 1 s finds the dialog showing and dismisses it.
                        getToolbar().removeCallbacks(showLoadingRunnable);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<OrderConclusion>>() {
                    @Override
                    public void handleError(ApiException e) {
                        ToastUtil.showToast(DEFAULT_CODE, e.message);
                        // A failed load closes the screen instead of leaving an empty form.
                        finish();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<OrderConclusion> orderConclusionBaseEntity) {
                        OrderConclusion orderConclusion = orderConclusionBaseEntity.getData();
                        // Null data leaves every view in its layout state, with no click listener
                        // on submitContainer.
                        if (orderConclusion != null) {
                            String userNickname = orderConclusion.getUserNickname();
                            String userAvatar = orderConclusion.getUserIcon();
                            nicknameView.setText(userNickname);

                            // Passed to loadCircleImage as the fallback resource along with the
                            // avatar URL.
                            int defaultResId = R.mipmap.test_recommend_list;
                            ShowImageUtils.loadCircleImage(ListenConclusionActivity.this, avatarView, userAvatar, defaultResId);

                            int userType = orderConclusion.getUserType();
                            // 尚未写过小结，且当前用户不是倾诉者
                            if (orderConclusion.getHaveSummary() == 0 && userType != 0) {
                                // Editable mode: bottom padding is 28.5 dp here against 8.5 dp in
                                // the read-only branch, countView is made visible only here, and
                                // submitContainer gets listener mode 0.
                                editContent.setFocusable(true);
                                editContent.setFocusableInTouchMode(true);
                                editContent.setPadding(editContent.getPaddingLeft(),
                                        editContent.getPaddingTop(),
                                        editContent.getPaddingRight(),
                                        DisplayUtils.dp2px(contextActivity, 28.5f));
                                caseContainer.setVisibility(View.VISIBLE);
                                countView.setVisibility(View.VISIBLE);
                                conclusionDesc.setText("试着帮TA总结一下问题吧");
                                sendContentView.setText("保存并发送给用户");
                                submitContainer.setOnClickListener(new ListenConclusionClickListener(ListenConclusionActivity.this, 0));
                                // The keyboard request is delayed 300 ms through
                                // ShowKeyboardRunnable, after the field has been made focusable.
                                editContent.postDelayed(new ShowKeyboardRunnable(ListenConclusionActivity.this), 300);
                            } else {
                                // Read-only mode: setText also triggers textWatcher, so the
                                // counter text updates even though countView keeps its layout
                                // visibility; setFocusable(false) also clears
                                // focusable-in-touch-mode.
                                editContent.setText(orderConclusion.getContent());
                                editContent.setFocusable(false);
                                editContent.setPadding(editContent.getPaddingLeft(),
                                        editContent.getPaddingTop(),
                                        editContent.getPaddingRight(),
                                        DisplayUtils.dp2px(contextActivity, 8.5f));
                                // Per the comment above, userType 0 is the confiding user, who
                                // sees wording about the provider's summary; any other type sees
                                // it as their own summary.
                                if (userType != 0) {
                                    conclusionDesc.setText("你对倾诉者的服务小结");
                                } else {
                                    conclusionDesc.setText("心理服务提供者对你的服务小结");
                                }
                                sendContentView.setText("返回");
                                submitContainer.setOnClickListener(new ListenConclusionClickListener(ListenConclusionActivity.this, 1));
                            }
                        }

                    }
                });
    }

    @Override
    public final void initView() {
        // Created here so the delayed loading runnable from initData finds a dialog; initData also
        // uses the views bound below, so it relies on initView running first.
        loadingDialog = LoadingDialog.create(this);
        getToolbar().setBackgroundColor(getColor(R.color.color_F45B63));
        titleView.setTextColor(getColor(R.color.white));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        backButton.setImageResource(R.mipmap.icon_back);
        titleView.setText(getString(R.string.title_listener_conclusion));
        nicknameView = (TextView) findViewById(R.id.confide_nickname);
        avatarView = (ImageView) findViewById(R.id.confide_avatar);
        caseSwitcher = (TextView) findViewById(R.id.case_switcher);
        caseSwitcher.setOnClickListener(this);
        caseContent = findViewById(R.id.case_content);
        submitContainer = findViewById(R.id.submit_evaluate_container);
        sendContentView = (TextView) findViewById(R.id.tv_send_content);
        conclusionDesc = (TextView) findViewById(R.id.conclusion_desc);
        countView = (TextView) findViewById(R.id.countTv);
        editContent = (EditText) findViewById(R.id.edit_content);
        caseContainer = findViewById(R.id.case_container);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts against 1000, so 12 characters show "12/1000"; the count is only
                // displayed, and no limit is enforced here.
                countView.setText(s.toString().length() + "/1000");
            }
        };
        editContent.addTextChangedListener(textWatcher);
        editContent.setOnTouchListener(new ViewTouchListener(10));
    }

    @Override
    public final void onApplyWindowInsets(View view, Insets statusBarInsets) {
        // Left, right and bottom insets become root padding with a top of 0; the top inset goes to
        // toolbar_layout instead.
        view.setPadding(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom);
        StatusBarUtilKt.applyTopInset(statusBarInsets.top, findViewById(R.id.toolbar_layout));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.case_switcher:
                Drawable drawable;
                // Toggles caseContent between VISIBLE and GONE and picks the matching icon.
                if (caseContent.getVisibility() == View.VISIBLE) {
                    caseContent.setVisibility(View.GONE);
                    drawable = getDrawable(R.mipmap.ic_case_hide);
                } else {
                    caseContent.setVisibility(View.VISIBLE);
                    drawable = getDrawable(R.mipmap.ic_case_show);
                }
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                caseSwitcher.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        // Tracks every click, including ids the switch ignores.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // setIntent must come before initData so that it reads the new extras; an unchanged
        // orderId makes it return early without reloading.
        setIntent(intent);
        initData();
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Detaches the watcher and clears pending subscriptions so that no reply updates views
        // after destruction; clear leaves the container reusable.
        if (editContent != null && textWatcher != null) {
            editContent.removeTextChangedListener(textWatcher);
        }
        if (disposables != null) {
            disposables.clear();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Brackets the superclass call with pre and post hooks, the same way as the other
        // lifecycle overrides.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
