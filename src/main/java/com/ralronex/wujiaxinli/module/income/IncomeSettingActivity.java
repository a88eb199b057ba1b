/*
 * Screen at route /wujia/mine/incomesetting that lets the user pick a service level and submit it.
 * initView builds the price grid, the single and package description lists and the labels.
 * initObserver creates the IncomeSettingViewModel and attaches the $2, $3 and $4 observers, and
 * initData asks that view model to load prices. Data flows in through dataLiveData to the
 * adapters, taps go out through selectedIndex, and the submit button sends the selected item to
 * saveServiceLevel; saveResult then closes the page. Each lifecycle override wraps its superclass
 * call in pre and post calls to EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.income;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.income.adapter.IncomeDescAdapter;
import com.ralronex.wujiaxinli.module.income.adapter.IncomePriceAdapter;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;
import com.ralronex.wujiaxinli.module.income.itemdecoration.IncomePriceDecoration;
import com.ralronex.wujiaxinli.module.income.vm.IncomeSettingViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

@Route(path = "/wujia/mine/incomesetting")
@PageNeedLogin
public class IncomeSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Views are looked up in initView and stay null until it runs.
     */
    public RecyclerView topRecyclerView;
    public RecyclerView middleRecyclerView;
    public RecyclerView bottomRecyclerView;
    public TextView submitButton;
    public TextView serviceTitleView;
    public TextView packageGoodsView;
    public TextView singleGoodsView;

    /**
     * These adapters are shared with the observer classes, which set selectedPosition and replace
     * their data directly.
     */
    public IncomePriceAdapter priceAdapter;
    public IncomeDescAdapter singleDescAdapter;
    public IncomeDescAdapter packageDescAdapter;

    /**
     * Assigned only in initObserver; initData and onClick check it for null and do nothing without
     * it.
     */
    public IncomeSettingViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_income_setting;
    }

    @Override
    public final void initData() {
        // Prices load only if initObserver has already run, because the view model is assigned
        // there.
        if (viewModel != null) {
            viewModel.loadPrices();
        }
    }

    @Override
    public final void initObserver() {
        // ViewModelProviders scopes the view model to this activity, and observers registered with
        // this as owner are removed when the activity is destroyed.
        viewModel = ViewModelProviders.of(this).get(IncomeSettingViewModel.class);
        viewModel.saveResult.observe(this, new IncomeSettingActivity$2(this));

        viewModel.selectedIndex.observe(this, new IncomeSettingActivity$3(this));

        viewModel.dataLiveData.observe(this, new IncomeSettingActivity$4(this));

    }

    @Override
    public final void initView() {
        getToolbar().setBackgroundColor(getColor(R.color.white));
        setToolbarTitle(getString(R.string.income_setting_way));
        topRecyclerView = findViewById(R.id.rv_top);
        middleRecyclerView = findViewById(R.id.rv_middle);
        bottomRecyclerView = findViewById(R.id.rv_bottom);
        submitButton = findViewById(R.id.tv_submit);
        serviceTitleView = findViewById(R.id.tv_service_title);
        singleGoodsView = findViewById(R.id.tv_single_goods);
        packageGoodsView = findViewById(R.id.tv_package_goods);
        // The grid has four columns, so six price levels fill one full row plus two cells of a
        // second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        priceAdapter = new IncomePriceAdapter(R.layout.item_income_price, new ArrayList<>());
        // -1 means nothing is selected; it changes only when a tap posts a new index through
        // selectedIndex.
        priceAdapter.selectedPosition = -1;
        topRecyclerView.setLayoutManager(gridLayoutManager);
        priceAdapter.setOnItemClickListener(new IncomeSettingActivity$1(this));
        // Existing decorations are removed before one is added, so that running initView again
        // does not stack them.
        for (int i = 0; i < topRecyclerView.getItemDecorationCount(); i++) {
            topRecyclerView.removeItemDecorationAt(i);
        }
        topRecyclerView.addItemDecoration(new IncomePriceDecoration());
        topRecyclerView.setAdapter(priceAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        singleDescAdapter = new IncomeDescAdapter(new ArrayList<>());
        middleRecyclerView.setLayoutManager(linearLayoutManager);
        middleRecyclerView.setAdapter(singleDescAdapter);
        for (int i = 0; i < middleRecyclerView.getItemDecorationCount(); i++) {
            middleRecyclerView.removeItemDecorationAt(i);
        }
        // Adds 0.5dp dividers in color_ececec between description rows, with both dp values
        // converted to pixels through DisplayUtils.dp2px.
        middleRecyclerView.addItemDecoration(
                new RecyclerViewDivider(DisplayUtils.dp2px(this, 0.5f),
                        getColor(R.color.color_ececec), false, DisplayUtils.dp2px(this, 15f)));

        packageDescAdapter = new IncomeDescAdapter(new ArrayList<>());
        bottomRecyclerView.setLayoutManager(linearLayoutManager2);
        bottomRecyclerView.setAdapter(packageDescAdapter);
        for (int i = 0; i < bottomRecyclerView.getItemDecorationCount(); i++) {
            bottomRecyclerView.removeItemDecorationAt(i);
        }
        bottomRecyclerView.addItemDecoration(
                new RecyclerViewDivider(DisplayUtils.dp2px(this, 0.5f),
                        getColor(R.color.color_ececec), false, DisplayUtils.dp2px(this, 15f)));

        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Before any tap, selectedPosition is -1; BaseQuickAdapter.getItem returns null for an
            // out-of-range position, so that case ends in the log below instead of a save.
            if (viewModel != null && priceAdapter != null) {
                ServiceLevelBean serviceLevelBean = (ServiceLevelBean) priceAdapter.getItem(priceAdapter.selectedPosition);
                if (serviceLevelBean != null) {
                    // Exceptions from saveServiceLevel are logged under the class name, and the
                    // screen stays open.
                    try {
                        viewModel.saveServiceLevel(serviceLevelBean);
                    } catch (Exception e) {
                        Log.e(className, e.toString());
                    }
                } else {
                    Log.e(className, "current select item is null");
                }

            }
        }
        // Every click is tracked, whether or not it was the submit button.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Here and in each lifecycle override below, pre and post calls surround the superclass
        // call, so the monitor records both sides of each event.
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
