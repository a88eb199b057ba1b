/*
 * Shows the checkout page for a practice session. It reads an id from the launching intent and
 * asks OrderSubmitViewModel to load product data, then fills the header, the remaining-minute
 * count and a horizontal list of duration options from the response. produceResult is the shared
 * state: the observer stores it along with any preselected price item, item taps replace that
 * item, and refreshPriceInfo and the submit button read it back. Submitting logs an analytics
 * event, registers a weakly held pay listener on the CommonPayUtils singleton and starts payment.
 * The six lifecycle overrides wrap their super calls with pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.order;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.AnalysisUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.order.adapter.VoiceListAdapterV2;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.vm.OrderSubmitViewModel;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.ralronex.wujiaxinli.module.pay.PayResultListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/wujia/exercisedordersubmit")
@PageNeedLogin
public class OrderSubmitExercisedActivity extends BaseToolbarActivity implements View.OnClickListener {

    public ImageView headImage;
    public TextView remainingMinutes;
    public RecyclerView voiceGoodsList;
    /**
     * Lists the duration options of the tag whose tagType is 1. After a tap, exactly one item has
     * select set to 1.
     */
    public VoiceListAdapterV2 voiceAdapter;
    public TextView teacherName;
    public TextView teacherDesc;

    public TextView consumedMinutesText;

    public TextView goodsTitleText;


    /**
     * Assigned only in initObserver. initData skips its view model calls while this is still null.
     */
    public OrderSubmitViewModel viewModel;

    /**
     * Holds the "id" extra. It doubles as the view model's teacherId and as the order number sent
     * to payment. Analytics parses it with Integer.parseInt, so it must be a decimal integer
     * string.
     */
    public String orderId;

    public String imId;

    /**
     * Latest successful response, null until the first one arrives. Its priceItemBean is the
     * current choice that refreshPriceInfo and onClick read.
     */
    public TeacherProduceResultBean produceResult;


    /**
     * Zero serves several purposes: the cleared select flag, the first toast argument and the
     * free-coupon analytics value.
     */
    public static final int noValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_submit_exercised;
    }


    /**
     * Also rerun from onNewIntent. A new "id" replaces orderId, but if the new intent lacks "id",
     * the previous orderId is kept.
     */
    @Override
    public final void initData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                orderId = getIntent().getStringExtra("id");
                if (viewModel != null) {
                    viewModel.teacherId = orderId;
                }
            }
            imId = getIntent().getStringExtra("im_id");
            if (getIntent().getExtras() != null) {
                if (viewModel != null) {
                    // Loading only starts when the intent carries extras. orderId can still be
                    // null here if "id" was absent.
                    viewModel.loadTeacherProduce(1, orderId, true);
                }
            }
        }
    }

    @Override
    public final void initObserver() {
        viewModel = ViewModelProviders.of(this).get(OrderSubmitViewModel.class);
        viewModel.eventLiveData.observe(this, (androidx.lifecycle.Observer<com.ralronex.common.bean.BaseEntity<TeacherProduceResultBean>>) (model) -> {
            // A failed result, or a successful one with no data, falls through to the toast
            // branch.
            if (model.isSuccess() && model.getData() != null) {
                produceResult = model.getData();
                if (produceResult!=null){
                    List<PricePageBean> pricePageBeans = produceResult.getGoodsTagList();
                    for (PricePageBean pricePageBean : pricePageBeans) {
                        // Only tags with tagType 1 feed the list. If several match, each one
                        // overwrites the adapter data, so the last one is what shows.
                        if (pricePageBean.getTagType()!=1){
                            continue;
                        }
                        List<PriceItemBean> priceItemBeans = pricePageBean.getVoiceList();
                        for (PriceItemBean priceItemBean : priceItemBeans) {
                            // The item preselected by the server becomes the current choice. If
                            // more than one is marked, the last one wins; if none is marked, the
                            // bean's price item is left untouched.
                            if (1==priceItemBean.getSelect()){
                                if (produceResult!=null){
                                    produceResult.setPriceItemBean(priceItemBean);
                                }
                            }
                        }
                        voiceAdapter.setNewData(pricePageBean.getVoiceList());
                    }
                    {
                        // The page-load event always reports s_has_free_coupon as 0.
                        JSONObject  p = AnalysisUserInfoUtil.buildUserInfo(this,Integer.parseInt(orderId), 1,false);
                        try {
                            p.putOpt("s_has_free_coupon",noValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AnalyticsApi.trackEventWithPageType("psy_pay_pageonload", "pay", p);
                    }
                    remainingMinutes.setText(produceResult.getPracticeRemainMinutes()+" 分钟");
                    ShowImageUtils.loadCircleImageOnly(this, headImage, produceResult.getUserIcon(), R.mipmap.test_recommend_list);
                    teacherName.setText(produceResult.getUserNickname());
                    teacherDesc.setText(produceResult.getUserAutograph());
                    // Runs after the list is filled, so the preselected item's title and minute
                    // cost appear without a tap.
                    refreshPriceInfo(this);
                }
            } else {
                ToastUtil.showToast(noValue, model.getMessage());
            }
        });
    }

    /**
     * Static and given the activity explicitly, so the observer and the item click listener share
     * it. With a choice whose serviceTime is 30, the label reads "消耗 30 分钟". With no choice, both
     * labels keep their old text.
     */
    public static void refreshPriceInfo(OrderSubmitExercisedActivity activity) {
        if (activity.produceResult!=null){
            PriceItemBean priceItemBean = activity.produceResult.getPriceItemBean();
            if (priceItemBean!=null){
                activity.goodsTitleText.setText(priceItemBean.getGoodsTitle());
                activity.consumedMinutesText.setText("消耗 "+priceItemBean.getServiceTime()+" 分钟");
            }
        }
    }

    @Override
    public final void initView() {

        titleView.setText("学员对练");
        titleView.setTextColor(getColor(R.color.white));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        backButton.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        headImage = findViewById(R.id.iv_head_img);
        teacherName = findViewById(R.id.tv_teacher_name);
        teacherDesc = findViewById(R.id.tv_teacher_desc);
        remainingMinutes = findViewById(R.id.remaining_minutes);
        goodsTitleText = findViewById(R.id.selectGoodsTitle);
        consumedMinutesText = findViewById(R.id.consumedMinutes);
        findViewById(R.id.submitBtn).setOnClickListener(this);

        voiceGoodsList = findViewById(R.id.rv_voice_goods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Starts empty; the observer fills it once the load succeeds.
        voiceAdapter = new VoiceListAdapterV2(new ArrayList<>(),true);
        voiceGoodsList.setLayoutManager(linearLayoutManager);
        voiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (voiceAdapter !=null){
                    // Clears every item before marking the tapped one, which keeps the selection
                    // single. For example, tapping position 2 of three options leaves the flags at
                    // 0, 0, 1.
                    for (PriceItemBean priceItemBean : (List<PriceItemBean>)voiceAdapter.getData()) {
                        priceItemBean.setSelect(noValue);
                    }
                    PriceItemBean priceItemBean= (PriceItemBean) voiceAdapter.getData().get(position);
                    priceItemBean.setSelect(1);
                    if (produceResult!=null){
                        produceResult.setPriceItemBean(priceItemBean);
                    }
                    // Refreshes the whole list because two rows change: the old choice and the new
                    // one.
                    voiceAdapter.notifyDataSetChanged();
                    refreshPriceInfo(OrderSubmitExercisedActivity.this);
                }
            }
        });
        voiceGoodsList.setAdapter(voiceAdapter);
        ((TextView)findViewById(R.id.submitBtn)).setText("立即开始对练");
    }

    @Override
    public final boolean isChatPage() {
        return true;
    }


    @Override
    public final void onApplyWindowInsets(View view, Insets insets) {
        // The root view takes the side and bottom insets. The top inset goes to the toolbar
        // instead, so its background extends under the status bar.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        StatusBarUtilKt.applyTopInset(insets.top, findViewById(R.id.toolbar_layout));
    }

    @Override
    public void onClick(View v) {

        int vId = v.getId();


        if (vId == R.id.submitBtn) {
            // Each exit path calls trackViewOnClick exactly once, whether the click is swallowed,
            // rejected or submitted.
            if (OnClickUtils.getInstance().isDoubleClick()) {
                //重复点击
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Payment needs a chosen duration; without one, the user is prompted to pick it.
            if (produceResult == null || produceResult.getPriceItemBean()==null) {
                ToastUtil.showToast(noValue,"请选择对练时长");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            buyGoodsNew();

        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }


    //用户购买商品，进入支付页面
    private void buyGoodsNew() {

        {
            // The click event sends empty strings for a missing product or coupon id.
            // s_actual_payment is always "0.0".
            JSONObject  p = AnalysisUserInfoUtil.buildUserInfo(this,Integer.parseInt(orderId), 1,false);
            CouponItemBean couponItemBean = produceResult.getCouponItemBean();
            PriceItemBean priceItemBean = produceResult.getPriceItemBean();
            String couponId = "";
            if (couponItemBean!=null){
                couponId = couponItemBean.getCouponId()+"";
            }
            String goodsId ="";
            if (priceItemBean!=null){
                goodsId = priceItemBean.getGoodId()+"";
            }
            try {
                p.putOpt("s_product_id", goodsId);
                p.putOpt("s_coupon_id", couponId);
                p.putOpt("s_actual_payment", "0.0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsApi.trackEventWithPageType("psy_pay_btn_click", "pay", p);
        }

        {
            PayParam payParam = new PayParam();
            // The chosen item's goods id is sent as the subject, and the page's id is sent as the
            // order number.
            payParam.subject = produceResult.getPriceItemBean().getGoodId()+"";
            payParam.orderNo = orderId+"";
            payParam.useBalance = true;
            payParam.showPayTypes = true;
            payParam.scene = "pay";
            PayResultListener listener = new CallbackDispatcher(this);
            // Set right before startPay so results reach this page. Any listener left on the
            // singleton by an earlier caller is replaced.
            CommonPayUtils.getInstance().payResultListener = listener;
            CommonPayUtils.getInstance().startPay(this, payParam);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent inside initData returns the new intent.
        setIntent(intent);
        initData();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each override calls the manager's pre hook, then super, then its post hook, in that
        // order.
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

    /**
     * Holds the activity weakly, so the long-lived pay singleton does not keep a destroyed page in
     * memory.
     */
    private static class CallbackDispatcher implements PayResultListener {

        private final WeakReference<OrderSubmitExercisedActivity> activityRef;

        CallbackDispatcher(OrderSubmitExercisedActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPaySuccess(String orderNo, String message) {
        }

        @Override
        public void onPayError(String orderNo, String message) {
            OrderSubmitExercisedActivity activity = this.activityRef.get();
            // A toast is shown only while the page is still alive and not finishing.
            if (activity != null && !activity.isFinishing()) {
                ToastUtil.showToast(noValue, message);
            }
        }

        @Override
        public void onPayCancel(String orderNo) {
            OrderSubmitExercisedActivity activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                ToastUtil.showToast(noValue, "支付已取消");
            }
        }

        @Override
        public void onPayLoading(String orderNo) {
        }
    }
}
