/*
 * Runs the VIP membership centre, a page that requires login and is reached through its router
 * path. initObserver creates vipViewModel and subscribes VipActivity$3 to its results. initView
 * finds the views, builds the horizontal price list and wires clicks and pull-to-refresh, then
 * starts the first loadVipInfo call, so it depends on initObserver having run first. initData
 * reads the launch extras for the preselected price and the source label, and onNewIntent runs it
 * again for a reused activity. Scrolling switches the top bar between transparent and coloured.
 * Each lifecycle override wraps its super call in monitoring hooks.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ViewUtils;
import com.ralronex.wujiaxinli.module.dialog.BottomPayVerifyDialog;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.vip.adapter.VipPriceAdapter;
import com.ralronex.wujiaxinli.module.vip.bean.GoodsInfosBean;
import com.ralronex.wujiaxinli.module.vip.vm.VipViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@PageNeedLogin
@Route(path = "/wujia/mine/vip")
public class VipActivity extends NewBaseActivity implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Passed as the first argument when VipActivity$3 shows a failure toast.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only in initObserver. Both initView and VipActivity$1 call loadVipInfo on it.
     */
    public VipViewModel vipViewModel;
    /**
     * Sent with the page-load analytics event and replaced by a non-empty "from" intent extra.
     */
    public String sourceFrom = "other";
    public View topBarView;
    public SmartRefreshLayout refreshLayout;
    public ImageView userAvatarView;
    public TextView userNameView;
    public TextView descView;
    public ImageView diamondView;
    public ImageView bottomImageView;
    public RecyclerView priceRecyclerView;
    /**
     * Its selectedPosition is the index of the price option the pay views describe.
     */
    public VipPriceAdapter priceAdapter;
    public TextView priceView;
    public TextView payDescView;
    public TextView payButton;

    public boolean extraFlag;
    /**
     * From the "data_ext" extra, defaulting to 0, and used as the preselected price index.
     */
    public int extraType;

    @Override
    public final boolean isChatPage() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override public final void initData() {
        // Extras are read only when the intent carries a bundle, so an intent without extras keeps
        // the current selection and "other" as the source.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.extraFlag = getIntent().getBooleanExtra("data", false);
            this.extraType = getIntent().getIntExtra("data_ext", 0);
            String str = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(str)) {
                this.sourceFrom = str;
            }
            // The index is not bounds-checked here. updatePriceView does nothing until the list
            // holds more than this many items, and VipActivity$3 calls it again once prices load.
            // For example, "data_ext" 1 with two prices selects the second one.
            this.priceAdapter.selectedPosition = this.extraType;
            this.priceAdapter.notifyDataSetChanged();
            updatePriceView();
        }
    }

    @Override public final void initObserver() {
        this.vipViewModel = ViewModelProviders.of(this).get(VipViewModel.class);
        this.vipViewModel.eventLiveData.observe(this, new VipActivity$3(this));
    }

    @Override public final void initView() {
        setToolbarTitle("会员中心");
        // The toolbar is made transparent so the header shows through, and the colour change on
        // scroll is applied to topBarView instead.
        getToolbar().setBackgroundColor(getColor(R.color.transparent));
        ImageView rightImg = (ImageView) findViewById(R.id.iv_right);
        rightImg.setVisibility(View.VISIBLE);
        ViewUtils.setRightMargin(DisplayUtils.dp2px(this, 15.0f), rightImg);
        rightImg.setImageResource(R.drawable.img_vip_history_detail);
        rightImg.setOnClickListener(this);
        ((NestedScrollView) findViewById(R.id.nestedScrollView)).setOnScrollChangeListener(this);
        this.topBarView = findViewById(R.id.layout_top_bar);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartLayout);
        this.userAvatarView = (ImageView) findViewById(R.id.iv_user_img);
        this.userNameView = (TextView) findViewById(R.id.tv_user_name);
        this.descView = (TextView) findViewById(R.id.tv_vip_desc);
        this.diamondView = (ImageView) findViewById(R.id.iv_vip_diamond);
        this.bottomImageView = (ImageView) findViewById(R.id.iv_bottom_img);
        this.priceRecyclerView = (RecyclerView) findViewById(R.id.rv_price);
        this.priceView = (TextView) findViewById(R.id.tv_price);
        this.payDescView = (TextView) findViewById(R.id.tv_pay_desc);
        this.payButton = (TextView) findViewById(R.id.tv_pay);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.priceRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data. Prices are filled in by VipActivity$3 through
        // setNewData.
        this.priceAdapter = new VipPriceAdapter(R.layout.item_vip_price, null);
        this.priceAdapter.setOnItemClickListener(new VipActivity$2(this));
        this.priceRecyclerView.setAdapter(this.priceAdapter);
        this.payButton.setOnClickListener(this);
        findViewById(R.id.tv_open_agreement).setOnClickListener(this);
        // The page only offers pull-to-refresh, not paging.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.d1 = new VipActivity$1(this);
        // This first load needs vipViewModel from initObserver, or this line throws.
        this.vipViewModel.loadVipInfo();
    }

    @Override
    public final void onApplyWindowInsets(View view, Insets insets) {
        // Left, right and bottom insets become padding, while the top inset is handed to the top
        // bar so the root view gets no top padding.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        StatusBarUtilKt.applyTopInset(insets.top, this.topBarView);
    }

    @Override
    public void onClick(View view) {
        // A repeated tap is still recorded for click tracking but triggers no action.
        if (OnClickUtils.getInstance().isDoubleClick()) {
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_pay) {
            BottomPayVerifyDialog payVerifyDialog = new BottomPayVerifyDialog();
            payVerifyDialog.setArguments(new Bundle());
            payVerifyDialog.show(getSupportFragmentManager(), "BottomPayVerifyDialog");
            // The pay callback is attached after show() has been called on the dialog.
            payVerifyDialog.vipHolder = new VipPayCallback(this);
        } else if (id == R.id.iv_right) {
            LiveRoomHelper.buildPostcard("/wujia/mine/viprecord").navigation(this.activity);
        } else if (id == R.id.tv_open_agreement) {
            // Opens the member agreement in the web view route with a visible title and an H5
            // address built by AppServerConfig.
            LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", true).withString("title", getString(R.string.vip_member_agreement)).withString("url", AppServerConfig.buildPsyH5Url("/psy-vip/index.html")).navigation(this.contextActivity);
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does nothing until the price data holds an item at selectedPosition, and then reads it.
     */
    public final void updatePriceView() {
        if (this.priceAdapter != null && this.priceAdapter.getData() != null && this.priceAdapter.getData().size() > this.priceAdapter.selectedPosition) {
            // The saving is the goods price minus the discount price. For example, 30 and 18 give
            // 12, which StringUtils.formatDecimal formats after the prefix. The item at
            // selectedPosition is fetched again for each value.
            this.payDescView.setText("已优惠￥" + StringUtils.formatDecimal("" + (((GoodsInfosBean) this.priceAdapter.getItem(this.priceAdapter.selectedPosition)).getGoodsPrice() - ((GoodsInfosBean) this.priceAdapter.getItem(this.priceAdapter.selectedPosition)).getDiscountPrice())));
            this.priceView.setText("" + ((GoodsInfosBean) this.priceAdapter.getItem(this.priceAdapter.selectedPosition)).getDiscountPrice());
            // The bottom image is loaded only while the activity is alive, because this method
            // also runs from data callbacks.
            if (ActivityUtil.isActivityAlive(this)) {
                ShowImageUtils.loadImageWithPlaceholder(this, this.bottomImageView, ((GoodsInfosBean) this.priceAdapter.getItem(this.priceAdapter.selectedPosition)).getGoodsImg(), R.drawable.img_home_top_bg);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initData, which reads getIntent(), or the old extras would be
        // used again.
        setIntent(intent);
        initData();
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // i2 is the new vertical scroll position and is compared against 45dp and 20dp in pixels.
        int a2 = DisplayUtils.dp2px(this.contextActivity, 45.0f);
        int a3 = DisplayUtils.dp2px(this.contextActivity, 20.0f);
        if (i2 <= a2) {
            this.topBarView.setBackgroundColor(getColor(R.color.transparent));
        }
        // Both checks pass between 20dp and 45dp, and this later one wins, so the bar is
        // transparent only below 20dp. At density 2 the limits are 90px and 40px, so scrollY 30
        // stays transparent and scrollY 60 becomes coloured.
        if (i2 >= a3) {
            this.topBarView.setBackgroundColor(Color.parseColor("#D1AB83"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the monitor's pre hook, then super, then the post hook,
        // and keeping that order keeps the timing around the framework call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The same pre/super/post order applies to stop, matching start above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
