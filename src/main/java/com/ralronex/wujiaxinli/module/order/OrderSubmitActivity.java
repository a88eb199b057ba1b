/*
 * Order screen for one listener's priced services: the user picks a single item, optionally a
 * coupon and a payment channel, and then pays. initData reads the intent extras and asks the two
 * view models to load goods and payment rows. Observers registered in initObserver fill two
 * horizontal lists and the payment list. The shared produceResult holds the chosen item, coupon
 * and usable-coupon count, and refreshCouponView and refreshPriceText render from it. With
 * is_send_order set, the pricing, payment and agreement parts are hidden, and the pay button
 * submits the chosen good as an order, which closes the screen on success.
 */
package com.ralronex.wujiaxinli.module.order;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.AnalysisUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.CouponSelectionDialog;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.listener.adapter.PackageServiceAdapterV2;
import com.ralronex.wujiaxinli.module.listener.itemdecoration.PackageItemNormalDecoration;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.order.adapter.PayListAdapterV2;
import com.ralronex.wujiaxinli.module.order.adapter.VoiceListAdapterV2;
import com.ralronex.wujiaxinli.module.order.bean.CheckedGoodsInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialog;
import com.ralronex.wujiaxinli.module.order.vm.OrderSubmitViewModel;
import com.ralronex.wujiaxinli.module.order.vm.PayViewModel;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started through the router path below with the optional extras id, im_id, is_send_order,
 * choice_type, goods_id and msg_id, all of which initData reads.
 */
@PageNeedLogin
@Route(path = "/wujia/ordersubmit")
public class OrderSubmitActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Error code passed to this screen's toasts; the load-failure toast also uses it instead of a
     * code from the server.
     */
    public static final int DEFAULT_ERROR_CODE = 0;
    /**
     * Guards the psy_pay_pageonload event so it is sent once per activity instance, on the first
     * coupon-check reply; onNewIntent does not reset it.
     */
    public boolean hasTrackedPageLoad = false;

    @Override
    public final boolean isChatPage() {
        return true;
    }
    /**
     * Listener id from the id extra. It is copied into the view model and parsed with
     * Integer.parseInt for analytics, so it must be numeric when those calls run.
     */
    public String listenerId;
    /**
     * Passed to loadTeacherProduce; stays 1 when the choice_type extra is absent.
     */
    public int choiceType = 1;
    public String msgId;

    /**
     * Good to preselect from goods_id. 0 means none, and the select flags sent by the server then
     * decide the initial pick.
     */
    public int goodsId;
    /**
     * Send mode: pricing, payment and agreement views are hidden, and the pay button submits the
     * order with imId instead of starting a payment.
     */
    public boolean isSendOrder;

    public OrderSubmitViewModel orderViewModel;
    public VoiceListAdapterV2 voiceAdapter;
    public PackageServiceAdapterV2 packageAdapter;
    public PayListAdapterV2 payListAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    /**
     * Shared selection state: the loaded goods plus the chosen PriceItemBean, the chosen
     * CouponItemBean and the usable-coupon count. It stays null until the first successful load,
     * and the coupon and pay handlers return early while it is null.
     */
    public TeacherProduceResultBean produceResult;

    @Override
    public final void initData() {
        // Each field is overwritten only when its extra is present, so a repeated call from
        // onNewIntent keeps earlier values for extras the new intent leaves out.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                listenerId = getIntent().getStringExtra("id");
                // orderViewModel is created in initObserver; while it is still null the teacher id
                // is not copied.
                if (orderViewModel != null) {
                    orderViewModel.teacherId = listenerId;
                }
            }
            if (getIntent().hasExtra("im_id")) {
                imId = getIntent().getStringExtra("im_id");
            }
            if (getIntent().hasExtra("is_send_order")) {
                isSendOrder = getIntent().getBooleanExtra("is_send_order", false);
            }
            if (getIntent().hasExtra("choice_type")) {
                choiceType = getIntent().getIntExtra("choice_type", 1);
            }
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getIntExtra("goods_id", 0);
            }
            if (getIntent().hasExtra("msg_id")) {
                msgId = getIntent().getStringExtra("msg_id");
            }

            // Send mode swaps the title and button text and hides the top card, the order summary,
            // the saved-amount text and the payment list.
            titleView.setText(getString(isSendOrder ? R.string.order_send : R.string.order_submit));
            topContainer.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            payButton.setText(getString(isSendOrder ? R.string.order_send : R.string.to_pay));
            orderSumDescView.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            topClickView.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            salePriceView.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            payContainer.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            ((ConstraintLayout.LayoutParams) bottomContainer.getLayoutParams()).height = DisplayUtils.dip2px(contextActivity, isSendOrder ? 90.0F : 131.0F);
            // Loading starts only when the intent carries any extras. Results arrive through the
            // observers from initObserver, and each load is skipped if its view model does not
            // exist yet.
            if (getIntent().getExtras() != null) {
                if (orderViewModel != null) {
                    orderViewModel.loadTeacherProduce(choiceType, listenerId, false);
                }

                if (payViewModel != null) {
                    payViewModel.loadPayList();
                }
            }

            // Only the view is hidden here; the pay handler skips the agreement check by testing
            // isSendOrder, not visibility.
            if (isSendOrder) {
                serviceAgreementContainer.setVisibility(View.GONE);
            }
        }
    }

    public PayViewModel payViewModel;

    @Override
    public final void initObserver() {
        // Both view models come from the activity's provider, so initData's null checks pass only
        // once this has run.
        orderViewModel = ViewModelProviders.of(this).get(OrderSubmitViewModel.class);
        payViewModel = ViewModelProviders.of(this).get(PayViewModel.class);

        payViewModel.dataLiveData.observe(this, new Observer<List<PayListBean>>() {
            @Override
            public void onChanged(List<PayListBean> payListBeans) {
                payListAdapter.setNewData(payListBeans);
                // Preselects row 1 when the pay utility's default channel is 3, otherwise row 0,
                // overriding any earlier tap.
                payListAdapter.selectedPosition = (CommonPayUtils.getInstance().defaultChannel == 3) ? 1 : 0;
                payListAdapter.notifyDataSetChanged();
            }
        });
        orderViewModel.eventLiveData.observe(this, new Observer<BaseEntity<TeacherProduceResultBean>>() {
            @Override
            public void onChanged(BaseEntity<TeacherProduceResultBean> liveData) {
                // Success needs both the success flag and non-null data; anything else takes the
                // failure branch below.
                if (liveData.isSuccess() && liveData.getData() != null) {
                    produceResult = liveData.getData();
                    if (produceResult != null) {
                        // Good id to fetch coupon info for. Each tag page may overwrite it, so the
                        // last page that has a selected item wins. It stays empty when nothing is
                        // selected, and requestCheckedGoods then does nothing.
                        String id = "";
                        for (PricePageBean pricePageBean : produceResult.getGoodsTagList()) {
                            // Row of the selected item within this page, used to scroll it into
                            // view; 0 when nothing matches.
                            int pos = 0;

                            // Tag type 1 fills the single-service list and 3 fills the package
                            // list; other types are skipped. Both cases apply the same selection
                            // rule before handing the list to their adapter.
                            switch (pricePageBean.getTagType()) {
                                case 1:
                                    // With a goods_id from the intent, items with that good id are
                                    // marked selected and all others are cleared, overriding the
                                    // server flags. For example, goodsId 12 over ids [10, 12, 15]
                                    // selects index 1, sets it as the current item and scrolls to
                                    // it.
                                    if (goodsId != 0) {
                                        for (int i = 0; i < pricePageBean.getVoiceList().size(); i++) {
                                            PriceItemBean item = pricePageBean.getVoiceList().get(i);
                                            if (goodsId == item.getGoodId()) {
                                                item.setSelect(1);
                                                id = goodsId + "";
                                                pos = i;
                                                if(produceResult != null)
                                                    produceResult.setPriceItemBean(item);
                                            } else {
                                                item.setSelect(0);
                                            }
                                        }
                                    } else {
                                        // Without goods_id, the server's select flags are kept. If
                                        // several are 1, the last one becomes the current item and
                                        // the scroll target.
                                        for (int i = 0; i < pricePageBean.getVoiceList().size(); i++) {
                                            PriceItemBean item = pricePageBean.getVoiceList().get(i);
                                            if (1 == item.getSelect()) {
                                                id = item.getGoodId() + "";
                                                pos = i;
                                                if(produceResult != null)
                                                    produceResult.setPriceItemBean(item);
                                            }
                                        }
                                    }

                                    voiceAdapter.setNewData(pricePageBean.getVoiceList());
                                    // After the new rows are set, the scroll to pos is posted with
                                    // a 200 ms delay.
                                    voiceRecycler.postDelayed(new ScrollToPositionRunnable(OrderSubmitActivity.this, pos, 0), 200);
                                    break;

                                case 3:


                                    // Same selection rule as tag type 1, applied to the package
                                    // page.
                                    if (goodsId != 0) {
                                        for (int i = 0; i < pricePageBean.getVoiceList().size(); i++) {
                                            PriceItemBean item = pricePageBean.getVoiceList().get(i);
                                            if (goodsId == item.getGoodId()) {
                                                item.setSelect(1);
                                                id = goodsId + "";
                                                pos = i;
                                                if(produceResult != null)
                                                    produceResult.setPriceItemBean(item);
                                            } else {
                                                item.setSelect(0);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < pricePageBean.getVoiceList().size(); i++) {
                                            PriceItemBean item = pricePageBean.getVoiceList().get(i);
                                            if (1 == item.getSelect()) {
                                                id = item.getGoodId() + "";
                                                pos = i;
                                                if(produceResult != null)
                                                    produceResult.setPriceItemBean(item);
                                            }
                                        }
                                    }

                                    packageAdapter.setNewData(pricePageBean.getVoiceList());
                                    packageRecycler.postDelayed(new ScrollToPositionRunnable(OrderSubmitActivity.this, pos, 1), 200);
                                    // The header shows the package count; for example, three
                                    // packages give 购套餐享优惠(3).
                                    packageTitleView.setText("购套餐享优惠(" + pricePageBean.getVoiceList().size() + ")");
                                    SpannableString sb = new SpannableString(produceResult.getChoiceTitle());
                                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF017F75"));
                                    // Colors and bolds the choice title up to and including the
                                    // first '%'. For a title starting with 95%, indexOf gives 2,
                                    // so characters 0 to 2 are styled. With no '%', the end index
                                    // is 0.
                                    int index = produceResult.getChoiceTitle().indexOf("%") + 1;
                                    sb.setSpan(redSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    packageDescView.setText(sb);
                                    break;
                            }
                        }

                        // Asks for the usable-coupon info of the selected good; the reply arrives
                        // in checkedGoodsLiveData.
                        requestCheckedGoods(OrderSubmitActivity.this, id);
                    }

                    // Renders coupon and price from the new selection right away; the coupon count
                    // is updated again when the check reply arrives.
                    refreshCouponView(OrderSubmitActivity.this);
                    ShowImageUtils.loadCircleImageOnly(contextActivity, headImageView, produceResult.getUserIcon(), R.mipmap.test_recommend_list);
                    teacherNameView.setText(produceResult.getUserNickname());
                    teacherDescView.setText(produceResult.getUserAutograph());
                    refreshPriceText(OrderSubmitActivity.this);

                    // Page-view event with result success; the funnel id is always sent empty.
                    HashMap<String,Object> map = new HashMap<String,Object>(){};
                    map.put("talk_funnel_id","");
                    map.put("listener_id",listenerId != null ? listenerId : "");
                    map.put("page_load_result","success");
                    AnalyticsApi.trackEventWithMap("talk_order_page_view",map);
                } else {
                    // On failure or empty data, the page view is logged as failed and the server
                    // message is shown. produceResult keeps whatever it held before.
                    int failCode = DEFAULT_ERROR_CODE;
                    HashMap<String,Object> map = new HashMap<String,Object>(){};
                    map.put("talk_funnel_id","");
                    map.put("listener_id",listenerId != null ? listenerId : "");
                    map.put("page_load_result","failed");
                    AnalyticsApi.trackEventWithMap("talk_order_page_view",map);
                    ToastUtil.showToast(failCode, liveData.getMessage());
                }
            }
        });

        orderViewModel.checkedGoodsLiveData.observe(this, new Observer<CheckedGoodsInfoBean>() {
            @Override
            public void onChanged(CheckedGoodsInfoBean checkedGoodsInfoBean) {
                if (checkedGoodsInfoBean != null) {

                    // The count is applied only when the reply is for the item still selected, so
                    // a late reply for an earlier pick is ignored. The reply's good id is a string
                    // and must parse as an int.
                    if (produceResult.getPriceItemBean() != null && produceResult.getPriceItemBean().getGoodId() == Integer.parseInt(checkedGoodsInfoBean.getGoodId())) {
                        produceResult.setCanUseCoupon(checkedGoodsInfoBean.getCanUseCoupon());
                    }

                    // Redrawn even when the count was not applied.
                    refreshCouponView(OrderSubmitActivity.this);

                    // The first reply sends the pay-page event with the user info.
                    // s_has_free_coupon is 1 when freeCouponId is non-zero, otherwise 0.
                    if (!hasTrackedPageLoad) {
                        hasTrackedPageLoad = true;

                        JSONObject jo = AnalysisUserInfoUtil.buildUserInfo(OrderSubmitActivity.this, Integer.parseInt(listenerId), 1, true);
                        try {
                            jo.putOpt("s_has_free_coupon", checkedGoodsInfoBean.getFreeCouponId() == 0 ? 0 : 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AnalyticsApi.trackEventWithPageType("psy_pay_pageonload", "pay", jo);
                    }
                }
            }
        });

        orderViewModel.submitResultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true result from submitOrder closes the screen; false leaves it open.
                if (aBoolean) {
                    OrderSubmitActivity.this.finish();
                }
            }
        });
    }

    /**
     * Views bound in initView; each is null until that method runs.
     */
    public TextView packageTitleView;
    public TextView packageDescView;
    public View topContainer;
    public ImageView headImageView;
    public TextView teacherNameView;
    public TextView teacherDescView;
    public ConstraintLayout payContainer;
    public View orderSumDescView;
    public View topClickView;
    public View bottomContainer;
    public View serviceAgreementContainer;
    public RoundTextView notAcceptServiceView;
    public RoundTextView acceptServiceView;
    public TextView totalPriceView;
    public TextView salePriceView;
    public ShapeTextView payButton;
    public RecyclerView voiceRecycler;
    public RecyclerView packageRecycler;
    public RecyclerView payTypeRecycler;
    public TextView couponView;
    public TextView smallTotalView;
    public TextView firstOrderTagView;

    /**
     * Current coupon picker. After recreation it is found again by tag so its listener can be
     * reattached.
     */
    public CouponSelectionDialog couponDialog;
    /** Set on the coupon dialog when it is shown, and again on the one restored after recreation. */
    private final CouponSelectionDialog.CouponSelectedListener couponSelectedListener = new CouponSelectionDialog.CouponSelectedListener() {
        @Override
        public void onCouponSelected(CouponItemBean couponItemBean) {
            // Only a non-null pick closes the dialog. A null pick still clears the chosen coupon
            // and re-renders, but leaves the dialog open.
            if (couponDialog != null && couponItemBean != null) {
                couponDialog.dismissAllowingStateLoss();
            }

            // A selection that arrives before any goods have loaded is dropped.
            if(produceResult != null) {
                produceResult.setCouponItemBean(couponItemBean);

                refreshCouponView(OrderSubmitActivity.this);
                refreshPriceText(OrderSubmitActivity.this);
            }

        }
    };

    @Override
    public final void initView() {
        // Title and back arrow are drawn white, and the title uses normal weight.
        titleView.setTextColor(getColor(R.color.white));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        backButton.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        topContainer = findViewById(R.id.cl_container_top);
        headImageView = findViewById(R.id.iv_head_img);
        teacherNameView = findViewById(R.id.tv_teacher_name);
        teacherDescView = findViewById(R.id.tv_teacher_desc);
        payContainer = findViewById(R.id.cl_pay_container);
        orderSumDescView = findViewById(R.id.cl_order_sum_desc);
        topClickView = findViewById(R.id.cl_top);
        bottomContainer = findViewById(R.id.cl_bottom_container);
        serviceAgreementContainer = findViewById(R.id.serviceAgreementContainer);
        notAcceptServiceView = findViewById(R.id.notAcceptServiceTv);
        // The two agreement options act as one exclusive choice, handled at the end of onClick and
        // read by the pay handler.
        notAcceptServiceView.setOnClickListener(this);
        acceptServiceView = findViewById(R.id.acceptServiceTv);
        acceptServiceView.setOnClickListener(this);

        SpannableString spannableString = new SpannableString("不存在以上情况，并同意《倾伴心理服务协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the service agreement page in the app's web view, with a title and the H5
                // URL built from the server config.
                LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", true)
                        .withString("title", getString(R.string.listener_protocol_raw))
                        .withString("url", AppServerConfig.buildPsyH5Url("/listener-agreement/index.html"))
                        .navigation(OrderSubmitActivity.this);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colored by the foreground span but drops the default underline.
                ds.setUnderlineText(false);
            }
        };
        // Both spans start at index 11, the opening bracket of the agreement title. The clickable
        // span stops one character early, so the closing bracket is colored but not clickable.
        spannableString.setSpan(clickableSpan, 11, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int foregroundColor = getResources().getColor(R.color.color_0fc1a7);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
        spannableString.setSpan(foregroundColorSpan, 11, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        acceptServiceView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        acceptServiceView.setMovementMethod(LinkMovementMethod.getInstance());

        totalPriceView = findViewById(R.id.tv_pay_total_price);
        salePriceView = findViewById(R.id.tv_pay_sale_price);
        payButton = findViewById(R.id.tv_to_pay);
        voiceRecycler = findViewById(R.id.rv_voice_goods);
        packageTitleView = findViewById(R.id.tv_buy_package_title);
        packageDescView = findViewById(R.id.tv_buy_package_desc);
        packageRecycler = findViewById(R.id.rv_package);
        payTypeRecycler = findViewById(R.id.rv_pay_type);
        couponView = findViewById(R.id.tv_coupon);
        couponDivider = findViewById(R.id.s_coupon_divider);
        smallTotalView = findViewById(R.id.tv_small_total_price);
        firstOrderTagView = findViewById(R.id.stv_fir_order_tag);

        findViewById(R.id.cl_top).setOnClickListener(this);
        couponView.setOnClickListener(this);
        payButton.setOnClickListener(this);

        LinearLayoutManager voiceLayoutManager = new LinearLayoutManager(this);
        voiceLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        voiceAdapter = new VoiceListAdapterV2(new ArrayList<PriceItemBean>(), false);
        voiceRecycler.setLayoutManager(voiceLayoutManager);
        voiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (voiceAdapter != null && packageAdapter != null) {
                    // Tapping a different good drops the coupon, since it was chosen for the
                    // previous good; tapping the same good keeps it. Rows exist only after a
                    // successful load, so produceResult is set here.
                    if (produceResult.getPriceItemBean() != null && voiceAdapter.getData().get(position).getGoodId() != produceResult.getPriceItemBean().getGoodId()) {
                        produceResult.setCouponItemBean(null);
                    }

                    for (PriceItemBean item : voiceAdapter.getData()) {
                        // Selection is matched by good id, so every row that shares the tapped id
                        // is marked.
                        if (item.getGoodId() == voiceAdapter.getData().get(position).getGoodId()) {
                            item.setSelect(1);
                            if(produceResult != null)
                                produceResult.setPriceItemBean(item);
                        } else {
                            item.setSelect(0);
                        }
                    }

                    // Clears the package list so that only one item across both lists stays
                    // selected.
                    for (PriceItemBean item : packageAdapter.getData()) {
                        item.setSelect(0);
                    }

                    packageAdapter.notifyDataSetChanged();
                    voiceAdapter.notifyDataSetChanged();

                    // Refetches the coupon count for the new pick; refreshCouponView runs when
                    // that reply arrives, while the price is redrawn right away.
                    requestCheckedGoods(OrderSubmitActivity.this, voiceAdapter.getData().get(position).getGoodId() + "");

                    refreshPriceText(OrderSubmitActivity.this);
                }
            }
        });
        voiceRecycler.setAdapter(voiceAdapter);

        LinearLayoutManager packageLayoutManager = new LinearLayoutManager(this);
        packageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageRecycler.setLayoutManager(packageLayoutManager);
        packageAdapter = new PackageServiceAdapterV2(R.layout.item_package_service_v2, new ArrayList<PriceItemBean>());
        packageAdapter.v2Style = true;
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (voiceAdapter != null && packageAdapter != null) {
                    // Mirror of the single-service handler: a different good drops the coupon, and
                    // the tapped package becomes the only selection.
                    if (produceResult.getPriceItemBean() != null && packageAdapter.getData().get(position).getGoodId() != produceResult.getPriceItemBean().getGoodId()) {
                        produceResult.setCouponItemBean(null);
                    }

                    for (PriceItemBean item : packageAdapter.getData()) {
                        if (item.getGoodId() == packageAdapter.getData().get(position).getGoodId()) {
                            item.setSelect(1);
                            if(produceResult != null)
                                produceResult.setPriceItemBean(item);
                        } else {
                            item.setSelect(0);
                        }
                    }

                    // Clears the single-service list so that only one item across both lists stays
                    // selected.
                    for (PriceItemBean item : voiceAdapter.getData()) {
                        item.setSelect(0);
                    }

                    packageAdapter.notifyDataSetChanged();
                    voiceAdapter.notifyDataSetChanged();

                    requestCheckedGoods(OrderSubmitActivity.this, packageAdapter.getData().get(position).getGoodId() + "");
                    refreshPriceText(OrderSubmitActivity.this);
                }
            }
        });
        packageRecycler.setAdapter(packageAdapter);

        for (int i = 0; i < packageRecycler.getItemDecorationCount(); i++) {
            packageRecycler.removeItemDecorationAt(i);
        }
        packageRecycler.addItemDecoration(new PackageItemNormalDecoration());

        LinearLayoutManager payLayoutManager = new LinearLayoutManager(this);
        payLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        payTypeRecycler.setLayoutManager(payLayoutManager);
        // Created with no data. Rows come from payViewModel.dataLiveData, whose observer also
        // resets the selected row.
        payListAdapter = new PayListAdapterV2(R.layout.item_pay_list_v2, null);
        payListAdapter.selectedPosition = 0;
        payListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index is stored; the pay handler reads the row at this index when
                // paying.
                payListAdapter.selectedPosition = position;
                payListAdapter.notifyDataSetChanged();
            }
        });
        payTypeRecycler.setAdapter(payListAdapter);

        // On recreation the fragment manager brings back the coupon dialog but not its listener2
        // field. The dialog is found by the tag used in onClick, and the same listener is
        // reattached.
        if (savedState != null) {
            couponDialog = (CouponSelectionDialog) getSupportFragmentManager().findFragmentByTag("CouponSelectionDialog");
            if (couponDialog != null) {
                couponDialog.listener2 = couponSelectedListener;
            }
        }
    }

    public View couponDivider;

    /**
     * Renders the coupon field and the small total from produceResult, which must be non-null.
     * With no coupon and a count of 0 or less, it shows 暂无可用 in gray. With no coupon and a
     * positive count such as 2, it shows 2张可用 on an orange badge with the divider visible. With a
     * chosen coupon, it shows the coupon price as a negative amount in orange.
     */
    public static void refreshCouponView(OrderSubmitActivity activity) {

        if (activity.produceResult.getCouponItemBean() == null) {
            if (activity.produceResult.getCanUseCoupon() <= 0) {
                activity.couponView.setText("暂无可用");
                activity.couponView.setTextColor(activity.getColor(R.color.color_AAADAA));
                activity.couponView.setBackground(null);
                activity.couponDivider.setVisibility(View.GONE);
            } else {
                activity.couponView.setText(activity.produceResult.getCanUseCoupon() + "张可用");
                activity.couponView.setTextColor(activity.getColor(R.color.white));
                activity.couponView.setBackgroundResource(R.drawable.shape_rectangle_solid_orange_r5);
                activity.couponDivider.setVisibility(View.VISIBLE);
            }
        } else {
            activity.couponView.setText("-￥" + activity.produceResult.getCouponItemBean().getCouponPrice());
            activity.couponView.setTextColor(activity.getColor(R.color.color_fa8c3d));
            activity.couponView.setBackground(null);
            activity.couponDivider.setVisibility(View.GONE);
        }

        // With no selected item, the subtotal is 0 and the first-order tag is hidden; the return
        // skips the item-based rules below.
        if (activity.produceResult.getPriceItemBean() == null) {
            activity.smallTotalView.setText(activity.getString(R.string.total_smal_price, "0"));
            activity.firstOrderTagView.setVisibility(View.GONE);
            return;
        }

        // For a non-first order, the subtotal is the service price minus any coupon; for example,
        // 60 - 10 gives 50 before formatDecimal. For a first order, the subtotal is 0 and the
        // first-order tag is shown.
        if (activity.produceResult.getPriceItemBean().getFirstOrder() == 0) {
            if (activity.produceResult.getCouponItemBean() == null) {
                activity.smallTotalView.setText(activity.getString(R.string.total_smal_price, StringUtils.formatDecimal(activity.produceResult.getPriceItemBean().getServicePrice() + "")));
            } else {
                activity.smallTotalView.setText(activity.getString(R.string.total_smal_price, StringUtils.formatDecimal((activity.produceResult.getPriceItemBean().getServicePrice() - activity.produceResult.getCouponItemBean().getCouponPrice()) + "")));

            }

            activity.firstOrderTagView.setVisibility(View.GONE);
        } else {
            activity.smallTotalView.setText(activity.getString(R.string.total_smal_price, "0"));
            activity.firstOrderTagView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onApplyWindowInsets(View view, @NonNull Insets insets) {
        // Side and bottom insets become padding on the root view. The top inset goes to the
        // toolbar layout instead, so the root gets no top padding.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        StatusBarUtilKt.applyTopInset(insets.top, findViewById(R.id.toolbar_layout));
    }

    /**
     * Renders the total line and the saved amount from produceResult, and does nothing while it is
     * null. The saved amount is the old price minus the service price, plus the coupon if one is
     * chosen. For example, old 80, service 60 and coupon 10 give a total of 50 and 30 saved.
     */
    public static void refreshPriceText(OrderSubmitActivity activity) {
        if (activity.produceResult != null) {
            PriceItemBean priceItemBean = activity.produceResult.getPriceItemBean();
            CouponItemBean couponItemBean = activity.produceResult.getCouponItemBean();
            if (priceItemBean == null) {
                activity.totalPriceView.setText(activity.getString(R.string.total_price, "0"));
                activity.salePriceView.setText(activity.getString(R.string.has_saved_price, "0"));
            } else {
                // free first orders are shown with a zero price
                if (priceItemBean.getFirstOrder() == 1) {
                    // This writes into the shared PriceItemBean, so the pay handler and the
                    // analytics later read 0 as well.
                    priceItemBean.setServicePrice(0.0);
                }
                String price = "";

                // Service duration text, appended after a slash to the total.
                String serviceTime = activity.getString(R.string.service_time, priceItemBean.getServiceTime() + "");

                if (couponItemBean == null) {
                    price = activity.getString(R.string.total_price, StringUtils.formatDecimal(priceItemBean.getServicePrice() + ""));
                    activity.salePriceView.setText(activity.getString(R.string.has_saved_price, StringUtils.formatDecimal((priceItemBean.getOldServicePrice() - priceItemBean.getServicePrice()) + "")));
                } else {
                    price = activity.getString(R.string.total_price, StringUtils.formatDecimal((priceItemBean.getServicePrice() - couponItemBean.getCouponPrice()) + ""));
                    activity.salePriceView.setText(activity.getString(R.string.has_saved_price, StringUtils.formatDecimal((couponItemBean.getCouponPrice() + (priceItemBean.getOldServicePrice() - priceItemBean.getServicePrice())) + "")));
                }

                // Spans are placed by position in price + "/" + serviceTime. The first character
                // is 13sp, the whole price is bold, the slash is 18sp, the service time is 13sp,
                // and the slash plus time are gray. For a price string of length 4, bold covers
                // 0–4, the slash is 4–5 and the time starts at 5.
                SpannableString span = new SpannableString(price + "/" + serviceTime);
                span.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(18, true), price.length(), price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(13, true), price.length() + 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#9AA5B8")), price.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                activity.totalPriceView.setText(span);
            }
        }
    }

    public String imId;

    @Override
    public final void onBackPressed() {
        // Outside send mode, back opens a confirm dialog instead of leaving. In send mode, the
        // default back behaviour runs.
        if (!isSendOrder) {
            final ConfirmDialog dialog = CommonDialogUtils.createConfirmDialog(this, "order_page_back_dialog");
            dialog.show(getSupportFragmentManager(), "ConfirmDialog:BackDialog");
            // Confirm only closes the dialog and keeps the user on the page; cancel closes it and
            // finishes the activity.
            dialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
                @Override
                public void confirm() {
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void cancel() {
                    dialog.dismissAllowingStateLoss();
                    finish();
                }
            };
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // The coupon picker opens only when an item is selected and it is not a first order;
        // otherwise a toast explains why.
        if (v.getId() == R.id.tv_coupon) {
            if (produceResult == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            final PriceItemBean priceItemBean = produceResult.getPriceItemBean();
            if (priceItemBean == null) {
                getApplicationContext();
                ToastUtil.showToast(DEFAULT_ERROR_CODE, "请先选择要购买的服务！");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (priceItemBean.getFirstOrder() == 1) {
                getApplicationContext();
                ToastUtil.showToast(DEFAULT_ERROR_CODE, "免费订单不能使用优惠券！");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            final CouponItemBean couponItemBean = produceResult.getCouponItemBean();

            // A new dialog is created on each tap. It gets the selected item and the current
            // coupon under data_ext and data_ext1, with data set to -1. It is tagged
            // CouponSelectionDialog so initView can find it after recreation.
            couponDialog = new CouponSelectionDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("data", -1);
            bundle.putSerializable("data_ext", priceItemBean);
            bundle.putSerializable("data_ext1", couponItemBean);
            couponDialog.setArguments(bundle);
            couponDialog.show(getSupportFragmentManager(), "CouponSelectionDialog");
            couponDialog.listener2 = couponSelectedListener;

        } else if (v.getId() == R.id.cl_top) {
            (new GuaranteeDialog(this)).show();
        } else if (v.getId() == R.id.tv_to_pay) {
            // A fast repeat tap is ignored, so one press cannot start two payments or submissions.
            if (OnClickUtils.getInstance().isDoubleClick()) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (produceResult == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Outside send mode, one agreement option must be picked, and only the accept option
            // lets payment continue.
            if (!isSendOrder) {
                // With neither option picked, the view scrolls down by 10000 px, which
                // NestedScrollView clamps to its end, bringing the options into view.
                if (!notAcceptServiceView.isSelected() && !acceptServiceView.isSelected()) {
                    NestedScrollView scrollView = findViewById(R.id.scrollView);
                    scrollView.smoothScrollBy(0, 10000);
                    ToastUtil.showToast(0, "请选择倾伴服务适用情况须知");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // With not-accept picked, a dialog says the service does not fit the user's
                // situation and the handler stops without paying.
                if (!acceptServiceView.isSelected()) {
                    CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
                    builder.useThemeColor = true;
                    builder.title = "非常抱歉!";
                    builder.content = "抱歉，倾诉服务不适用于您目前的情况，建议您寻找心理咨询、心理治疗等更有效的帮助";
                    builder.positiveText = "知道了";
                    builder.positiveListener = null;
                    builder.show();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            if (produceResult.getPriceItemBean() == null) {
                ToastUtil.showToast(DEFAULT_ERROR_CODE, "请选择购买的套餐");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (orderViewModel != null) {
                produceResult.getPriceItemBean().getGoodType();
            }

            // Send mode submits only the good id and imId; success finishes the screen through the
            // submitResultLiveData observer.
            if (isSendOrder) {
                orderViewModel.submitOrder(produceResult.getPriceItemBean().getGoodId() + "", imId);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            {
                //正常流程
                //订单金额
                double price = produceResult.getPriceItemBean().getServicePrice();
                // Pay type of the selected row; the fallback 2 is used only when the adapter
                // itself is null.
                int payType = payListAdapter != null ? payListAdapter.getItem(payListAdapter.selectedPosition).getPayType() : 2;

                    // The coupon price is subtracted from the service price, for example 60 - 10 =
                    // 50. This amount goes to both analytics events and to PayParam.amount.
                    if (produceResult.getCouponItemBean() != null) {
                        price -= produceResult.getCouponItemBean().getCouponPrice();
                    }

                    // Empty when no coupon is chosen, otherwise the coupon id; it is sent as
                    // PayParam.body.
                    String couponId = produceResult.getCouponItemBean() != null ? (produceResult.getCouponItemBean().getCouponId() + "") : "";
                {
                    // Button-click event with the product id, coupon id and amount as strings; the
                    // ids are empty when not chosen.
                    JSONObject jo = AnalysisUserInfoUtil.buildUserInfo(this, Integer.parseInt(listenerId), 1, true);
                    String s_product_id = "";
                    String s_coupon_id = "";
                    String s_actual_payment = "";
                    PriceItemBean priceItemBean = produceResult.getPriceItemBean();
                    CouponItemBean couponItemBean = produceResult.getCouponItemBean();
                    if (priceItemBean != null) {
                        s_product_id = priceItemBean.getGoodId() + "";
                    }
                    if (couponItemBean != null) {
                        s_coupon_id = couponItemBean.getCouponId() + "";
                    }
                    s_actual_payment = price + "";
                    try {
                        jo.putOpt("s_product_id", s_product_id);
                        jo.putOpt("s_coupon_id", s_coupon_id);
                        jo.putOpt("s_actual_payment", s_actual_payment);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AnalyticsApi.trackEventWithPageType("psy_pay_btn_click", "pay", jo);
                }
                {
                    String productName = produceResult.getPriceItemBean().getGoodsTitle();
                    // Pay-click event; pay type 3 is recorded as alipay and every other type as
                    // wechat_pay.
                    HashMap<String,Object> map = new HashMap<String,Object>(){};
                    map.put("talk_funnel_id","");
                    map.put("listener_id",listenerId != null ? listenerId : "");
                    map.put("product_name",productName != null ? productName : "");
                    map.put("payable_amount",price);
                    map.put("payment_method",payType == 3 ? "alipay" : "wechat_pay");
                    map.put("click_result","success");
                    AnalyticsApi.trackEventWithMap("talk_pay_click",map);
                }

                // Without a view model, the user is asked to reopen the page and no payment
                // starts.
                if (orderViewModel == null) {
                    ToastUtil.showToast(DEFAULT_ERROR_CODE, "请关闭当前页面并重新打开");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Set before paying; true only for first-order items.
                orderViewModel.remainTimeFlag = 1 == produceResult.getPriceItemBean().getFirstOrder();

                // Payment parameters: subject is the good id, orderNo the listener id, body the
                // coupon id, tradeExtra the msg_id extra and tradeTitle the first-order flag. The
                // balance and pay-type options are both enabled.
                PayParam param = new PayParam();
                param.subject = produceResult.getPriceItemBean().getGoodId() + "";
                param.orderNo = listenerId + "";
                param.amount = price;
                param.body = couponId;
                param.payType = payType;
                param.useBalance = true;
                param.showPayTypes = true;
                param.tradeExtra = msgId;
                param.scene = "pay";
                param.tradeTitle = produceResult.getPriceItemBean().getFirstOrder() + "";

                // The callback goes on the shared pay singleton before startPay and replaces any
                // earlier one, so this payment's results reach OrderPayCallback with the same
                // param.
                CommonPayUtils.getInstance().listener = new OrderPayCallback(this, param);
                CommonPayUtils.getInstance().startPay(this, param);

            }
        }

        else if (v.getId() == R.id.notAcceptServiceTv || v.getId() == R.id.acceptServiceTv) {
            // Both options are reset to unselected and normal weight, then the tapped one is
            // selected and bolded, so at most one is ever selected.
            notAcceptServiceView.setTypeface(Typeface.DEFAULT);
            acceptServiceView.setTypeface(Typeface.DEFAULT);
            notAcceptServiceView.setSelected(false);
            acceptServiceView.setSelected(false);
            v.setSelected(true);
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

        // Reached by the paths that do not return early; each early return above makes the same
        // tracking call itself.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes initData read the new extras; values not present in them keep their
        // earlier state.
        setIntent(intent);

        initData();
    }

    /**
     * Fetches usable-coupon info for one good. It does nothing without a view model or with an
     * empty id, which happens when the loaded goods have no selected item.
     */
    public static void requestCheckedGoods(OrderSubmitActivity activity, String goodsId) {

        if (activity.orderViewModel == null) {
            return;
        }

        if (TextUtils.isEmpty(goodsId)) {
            return;
        }

        activity.orderViewModel.loadTeacherUseCoupon(activity.listenerId, goodsId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override reports a pre event, calls super, then reports a post event to
        // the monitoring manager; keeping this order lets the monitor bracket the base-class work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Same pre, super, post bracketing for destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same pre, super, post bracketing for pause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Same pre, super, post bracketing for resume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Same pre, super, post bracketing for start.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Same pre, super, post bracketing for stop.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
