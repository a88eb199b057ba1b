/*
 * Runs one payment attempt whose parameters live on the CommonPayUtils singleton. After a 500 ms
 * delay, DelayedPayRunnable either pays at once or shows a channel picker. payWithChannel then
 * asks the view model to create or pay an order, and PayResultObserver turns that result into a
 * WeChat or Alipay launch. Results that come back through onNewIntent or WxResultListener go to
 * handlePayResult, and returning to the page without a result shows a completion prompt whose
 * buttons poll the pay status. Every outcome ends in finishWithResult, which records analytics and
 * notifies the singleton's listeners before closing.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.pay.vm.CommonPayViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 支付页面
 */
@PageNeedLogin
@Route(path = "/wujia/mine/commonpay")
public class CommonPayActivity extends BaseToolbarActivity {

    public static final int DEFAULT_INDEX = 0x00;

    public LoadingDialog loadingDialog;
    public CommonPayViewModel viewModel;

    public ConfirmDialog payCompleteDialog;
    public ConfirmDialog payFailDialog;

    /**
     * Set false just before an external payment app is launched; onResume then shows the
     * completion prompt once for a known orderId and sets this back to true.
     */
    public boolean waitingForReturn = true;


    /**
     * Filled from the order result; while it is null, onResume shows no prompt.
     */
    public String orderId;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_common_pay;
    }

    @Override
    public final void initView() {
        // Tapping the root container closes the page as a user cancel.
        findViewById(R.id.cl_container).setOnClickListener(new CancelClickListener(this));
        // Results passed to this listener reach handlePayResult; a finishing onDestroy clears it
        // from the singleton.
        CommonPayUtils.getInstance().activityListener = new WxResultListener(this);
        // After recreation the fragment manager has already restored these dialogs, so they are
        // found by tag instead of being added twice; their listeners are not saved and are set
        // again below.
        if (savedState != null) {
            payCompleteDialog = (ConfirmDialog) getSupportFragmentManager().findFragmentByTag("ConfirmDialog:PayCompleteDialog");
            payFailDialog = (ConfirmDialog) getSupportFragmentManager().findFragmentByTag("ConfirmDialog:PayFailDialog");
        }

        if (payCompleteDialog == null) {
            payCompleteDialog = CommonDialogUtils.createConfirmDialog(this, "pay_complete");
        }
        payCompleteDialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
            @Override
            public void cancel() {
                if (payCompleteDialog != null) {
                    payCompleteDialog.dismissAllowingStateLoss();
                }
                // Both buttons poll the pay status: cancel sets maxPollCount to 3 and confirm sets
                // it to 5.
                loadingDialog.show();
                if (viewModel != null) {
                    viewModel.maxPollCount = 3;
                    viewModel.checkPayStatus();
                }
            }

            @Override
            public void confirm() {
                if (payCompleteDialog != null) {
                    payCompleteDialog.dismissAllowingStateLoss();
                }
                loadingDialog.show();
                if (viewModel != null) {
                    viewModel.maxPollCount = 5;
                    viewModel.checkPayStatus();
                }
            }
        };

        // 支付失败弹窗
        if (payFailDialog == null) {
            payFailDialog = CommonDialogUtils.createConfirmDialog(this, "pay_failure");
        }
        payFailDialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
            @Override
            public void cancel() {
                if (payFailDialog != null) {
                    payFailDialog.dismissAllowingStateLoss();
                }
                finish();
            }

            @Override
            public void confirm() {
                if (payFailDialog != null) {
                    payFailDialog.dismissAllowingStateLoss();
                }
                if (viewModel == null) {
                    return;
                }
                // Retry re-posts the cached create-order result, so PayResultObserver launches the
                // same payment again without a new order; with nothing cached, the dialog only
                // closes.
                MutableLiveData payResultLiveData = viewModel.payResultLiveData;
                if (payResultLiveData != null) {
                    BaseEntity cachedOrderResult = viewModel.createOrderEntity;
                    if (cachedOrderResult != null) {
                        payResultLiveData.postValue(cachedOrderResult);
                    }
                }
            }
        };

        // The loading dialog is created just after posting, which is still before the delayed step
        // can run on the main thread.
        getWindow().getDecorView().postDelayed(new DelayedPayRunnable(this, 0), 500);
        loadingDialog = LoadingDialog.create(this);
    }

    @Override
    public final void finish() {
        super.finish();
        // Every close path, including cancel and result, gets the slide-out animation.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    @Override
    public final void initData() {
        // Without params, for example after a finishing page cleared them in onDestroy, there is
        // nothing to report to, so the page just closes.
        if (CommonPayUtils.getInstance().payParam == null) {
            Log.d("CommonPayActivity", "无效的订单回调");
            finish();
            return;
        }
        // An intent with a data URI is treated as a payment app returning through the app scheme;
        // its errCode and errStr values are handled like any other result.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri result = getIntent().getData();
            String resultCode = result.getQueryParameter("errCode");
            String resultInfo = result.getQueryParameter("errStr");
            Log.d("CommonPayActivity", "doAliPayResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
            handlePayResult(resultCode, resultInfo);
        }
    }

    @Override
    public final void initObserver() {
        viewModel = ViewModelProviders.of(this).get(CommonPayViewModel.class);
        // Index 0 handles the polled status and index 1 handles the create-or-pay order result.
        viewModel.payStatusLiveData.observe(this, new PayResultObserver(this, 0x00));
        viewModel.payResultLiveData.observe(this, new PayResultObserver(this, 0x01));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so initData reads its URI instead of the one that opened
        // the page.
        setIntent(intent);
        initData();
    }

    /**
     * 选择支付渠道
     *
     * @param payType 支付方式，3: 支付宝
     */
    public final void payWithChannel(int payType) {
        PayParam payParam = CommonPayUtils.getInstance().payParam;
        if (viewModel != null && payParam != null) {
            loadingDialog.show();
            payParam.payType = payType;
            // Built the same way as the return scheme PayResultObserver gives Alipay.
            String scheme = ApplicationProvider.flavorCode + "_sywjxlapppay";
            // 是否已有生成好的订单
            if (!TextUtils.isEmpty(payParam.tradeNote)) {
                // payType is sent as a decimal string, so 3 becomes "3".
                viewModel.payOrder(payType + "", payParam.tradeNote, scheme);
            } else {
                viewModel.createOrder(
                        payType + "",
                        payParam.orderNo,
                        payParam.subject,
                        payParam.body,
                        payParam.tradeTitle,
                        scheme,
                        payParam.tradeExtra);
            }
        }
    }

    /**
     * For analytics, "0000" maps to succeed with no reason, "1000" to cancel, and any other code,
     * null included, to fail with resultInfo as the reason; for example "2003" gives fail. The
     * channel is alipay only when payType is 3 and wchat otherwise, and without params it falls
     * back to wchat and scene "pay".
     */
    public final void finishWithResult(String resultCode, String resultInfo) {
        String resultState = null;
        String failReason = null;
        if ("0000".equalsIgnoreCase(resultCode)) {
            resultState = "succeed";
            failReason = null;
        } else if ("1000".equalsIgnoreCase(resultCode)) {
            resultState = "cancel";
            failReason = resultInfo;
        } else if (!"0000".equalsIgnoreCase(resultCode)) {
            resultState = "fail";
            failReason = resultInfo;
        }
        PayParam payParam = CommonPayUtils.getInstance().payParam;
        String scene;
        String paymentType;
        if (payParam != null) {
            paymentType = payParam.payType == 3 ? "alipay" : "wchat";
            scene = payParam.scene;
        } else {
            paymentType = "wchat";
            scene = "pay";
        }
        AnalyticsApi.trackEventWithPairs("psy_pay_back", scene,
                new Pair<>("s_pay_channel", paymentType),
                new Pair<>("s_pay_sv_response", resultState),
                new Pair<>("s_failure_reason", failReason));

        // orderId may still be null if no order result arrived.
        CommonPayUtils.getInstance().notifyResult(orderId, resultCode, resultInfo);
        finish();
    }

    /**
     * waitingForReturn is reset first so the next resume does not also show the completion prompt.
     * A "0000" code is confirmed by polling up to 5 times before finishing. A "2003" code without
     * balance use notifies listeners but keeps the page open and shows the retry dialog after 500
     * ms; any other code, or "2003" with balance, finishes.
     */
    public final void handlePayResult(String resultCode, String resultInfo) {
        waitingForReturn = true;
        if (TextUtils.equals("0000", resultCode)) {
            loadingDialog.show();
            if (viewModel != null) {
                viewModel.maxPollCount = 5;
                viewModel.checkPayStatus();
            }
            return;
        }
        PayParam data = CommonPayUtils.getInstance().payParam;
        if (data != null && !data.useBalance && TextUtils.equals(resultCode, "2003")) {
            CommonPayUtils.getInstance().notifyResult(orderId, resultCode, resultInfo);
            getWindow().getDecorView().postDelayed(new DelayedPayRunnable(this, 0x01), 500L);
        } else {
            finishWithResult(resultCode, resultInfo);
        }
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        if (!waitingForReturn && orderId != null) {
            if (payCompleteDialog != null) {
                payCompleteDialog.show(getSupportFragmentManager(), "ConfirmDialog:PayCompleteDialog");
            }
            waitingForReturn = true;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call between the monitor's pre and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Once the page is closed, clears the shared singleton state, so later callbacks and
        // initData do not reach this destroyed activity or reuse its PayParam. A page destroyed to
        // be made again (a configuration change) leaves them for the new one.
        if (isFinishing()) {
            CommonPayUtils utils = CommonPayUtils.getInstance();
            utils.listener = null;
            utils.activityListener = null;
            utils.payParam = null;
        }
        System.gc();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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
