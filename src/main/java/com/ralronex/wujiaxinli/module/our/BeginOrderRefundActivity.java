/*
 * Lets a logged-in user pick a refund reason for an order and submit it. initView reads the order
 * id and teacherId from the intent, starts the submit button disabled, and builds the reason
 * adapter with no selection (id -1, reason null) and a RefundCauseListener bound to this activity.
 * initData fetches the reason groups and appends them to the adapter. On submit, onClick checks
 * that a reason id is chosen and that the reason text has at least 5 characters, then posts the
 * refund. On success it flags an order status change, closes the screen and opens the
 * recommend-listener route for the same teacher.
 */
package com.ralronex.wujiaxinli.module.our;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.our.adapter.RefundCauseAdapter;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;
import com.ralronex.wujiaxinli.module.our.model.AboutOurModel;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks this page as one that needs a logged-in user; the route path lets ARouter open it by
 * string.
 */
@PageNeedLogin
@Route(path = "/wujia/mine/beginorderrefund")
public class BeginOrderRefundActivity extends BaseToolbarActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;


    /**
     * Bound in initView and given causeAdapter as its adapter.
     */
    public RecyclerView refundCauseRecycler;

    /**
     * Holds the current selection in selectedId, selectedReason and otherInput, and onClick reads
     * all three at submit time.
     */
    public RefundCauseAdapter causeAdapter;

    /**
     * Defaults to -1 when the intent has no "id" extra, and stays 0 if getIntent() returns null.
     */
    public int orderId;
    public String teacherId;

    /**
     * Starts disabled in initView, and nothing in this class enables it again.
     */
    public View submitBtn;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_begin_order_refund;
    }

    @Override
    public final void initData() {
        AboutOurModel model = new AboutOurModel();
        (model.api = model.getApi()).getNewRefundReason(12)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(11))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(11))
                .subscribe(new CommonSubscriber<BaseEntity<List<RefundCauseGroup>>>() {
                    @Override
                    public void handleError(ApiException e) {
                        ToastUtil.showToast(DEFAULT_VALUE, e.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<List<RefundCauseGroup>> loginEntityBaseEntity) {
                        // The fetched groups are appended to whatever the adapter already holds,
                        // which is an empty list the first time.
                        causeAdapter.addData(loginEntityBaseEntity.getData());
                    }
                });

    }

    @Override
    public final void initView() {
        if (getIntent() != null) {
            orderId = getIntent().getIntExtra("id", -1);
            teacherId = getIntent().getStringExtra("teacherId");
        }

        setToolbarTitle("选择退款原因");
        getToolbar().setBackgroundColor(Color.WHITE);
        // ADJUST_PAN pans the window instead of resizing it, so a focused text input stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setEnabled(false);
        submitBtn.setOnClickListener(this);
        refundCauseRecycler = findViewById(R.id.recyclerView);

        causeAdapter = new RefundCauseAdapter(
                R.layout.item_refund_cause, new ArrayList<>());
        // -1 is the "nothing chosen" marker that onClick rejects with a toast.
        causeAdapter.selectedId = -1;
        causeAdapter.selectedReason = null;
        refundCauseRecycler.setLayoutManager(new LinearLayoutManager(this));
        refundCauseRecycler.setAdapter(causeAdapter);
        // The listener gets this activity, so it can reach the public fields, including submitBtn.
        causeAdapter.reasonListener = new RefundCauseListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBtn) {
            int selectedCauseId = causeAdapter.selectedId;
            // The text comes from the adapter's selectedReason when that is non-empty. Otherwise
            // it comes from the visible free-text input, and it falls back to "".
            String selectedCauseStr = "";
            if (!TextUtils.isEmpty(causeAdapter.selectedReason)){
                selectedCauseStr=causeAdapter.selectedReason;
            }else if (causeAdapter.otherInput!=null
                    && causeAdapter.otherInput.getVisibility()== View.VISIBLE) {
                selectedCauseStr = causeAdapter.otherInput.getInputText();
            }
            // The id check runs first, so with no selection the user sees only the "choose a
            // reason" toast.
            if (selectedCauseId==-1){
                ToastUtil.showToast(DEFAULT_VALUE,"请选择退款原因");
            }else if (selectedCauseStr.length() < 5) {
                ToastUtil.showToast(DEFAULT_VALUE,"请填写最少5个字的内容");
            }else{
                AboutOurModel model = new AboutOurModel();
                (model.api = model.getApi()).beginOrderRefund(orderId,selectedCauseId+"",selectedCauseStr)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new SideEffectConsumer(11))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new StaticInitAction(11))
                        .subscribe(new CommonSubscriber<BaseEntity>() {
                            @Override
                            public void handleError(ApiException e) {
                                ToastUtil.showToast(DEFAULT_VALUE, e.errorMessage);
                            }

                            @Override
                            public void handleSuccess(BaseEntity loginEntityBaseEntity) {
                                ToastUtil.showToast(DEFAULT_VALUE, loginEntityBaseEntity.getMessage());
                                // Posts true so that observers of the order status can refresh.
                                EventModel.getInstance().isOrderStatuesChange.postValue(Boolean.TRUE);
                                // finish() does not stop this method, so the navigation below
                                // still runs. This screen leaves the back stack, and the user does
                                // not return to it from the next page.
                                finish();
                                ARouter.getInstance().build("/wujia/mine/recommendlistener")
                                        .withString("id",teacherId)
                                        .withInt("type",1)
                                        .navigation(contextActivity);
                            }
                        });
            }
        }
        // Runs for every click, whether or not the submit request was sent.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre and post hooks bracket super.onCreate; every lifecycle override below uses the
        // same order.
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
