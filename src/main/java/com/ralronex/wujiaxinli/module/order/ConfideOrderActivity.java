/*
 * Screen listing orders in five pager tabs, each a ConfideOrderListFragment built with its own
 * type argument, with an indicator row above and a float view for the first unpaid order. The
 * indicator counts come from loadOrderCount, which runs on every resume, on two message codes, and
 * whenever isOrderStatuesChange posts true. Shared EventModel LiveData drives the float view: the
 * first-unpaid-order value sets its avatar, and the remaining-time value shows or hides it. A
 * message carrying an order starts a continue-payment flow and records an analytics event.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.AnalysisUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapter;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderListFragment;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表activity
 */
@Route(path = "/wujia/mine/confide/order")
public class ConfideOrderActivity extends BaseToolbarActivity {

    /**
     * The ConfideOrderActivity$N listeners read these view fields directly, and the fields stay
     * null until initView assigns them.
     */
    public RecyclerView indicatorView;
    public IndicatorAdapter indicatorAdapter;
    public ViewPager viewPager;
    public OrderUnFinishFloatView unPayFloatView;

    public static final int defaultType = 0;
    @Override
    public final boolean isChatPage() {
        return true;
    }

    /**
     * Pages in pager order, filled once in initView; this order decides which list each indicator
     * position shows.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public RecommendViewPagerAdapter pagerAdapter;
    public int teacherId;
    /**
     * Each call builds a fresh OrderModel and requests the counts on an io thread, delivering the
     * result to ConfideOrderActivity$6 on the main thread; overlapping calls each run their own
     * request.
     */
    public final void loadOrderCount() {
        OrderModel orderModel = new OrderModel();
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        orderModel.retrofitApi.getOrderCount("0")
                //切换线程,网络请求在子线程
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ConfideOrderActivity$8())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ConfideOrderActivity$7())
                .subscribe(new ConfideOrderActivity$6(this));

    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * Latest first unpaid order set by ConfideOrderActivity$9, null when there is none; read by
     * the float view click handler.
     */
    public FirstUnPayOrderResultBean firstUnPayOrder;
    /**
     * Both observers are bound to this activity's lifecycle, so LiveData delivers to them only
     * while the activity is at least started, and removes them on destroy.
     */
    @Override
    public final void initObserver() {
        EventModel.getInstance().firstUnPayOrderResultBean.observe(this, new ConfideOrderActivity$9(this));

        EventModel.getInstance().lastedOrderSurplusTime.observe(this, new ConfideOrderActivity$10(this));
    }

    @Override
    public final void initView() {
        setToolbarTitle("倾诉订单");
        indicatorView =  findViewById(R.id.rv_indicator);
        viewPager =  findViewById(R.id.viewpager);
        // The adapter is given the list while it is still empty, and it is attached to the pager
        // only after all five fragments are added.
        pagerAdapter = new RecommendViewPagerAdapter(getSupportFragmentManager(),fragments);
        unPayFloatView = findViewById(R.id.cl_order_un_pay_container);
        unPayFloatView.setOnInnerClickListener(new ConfideOrderActivity$1(this));

        //5个tab所需要得数据传递进去
        Bundle bundle0 = new Bundle();
        // Each fragment gets its own Bundle whose only entry is a type string from "0" to "4".
        bundle0.putString("type","0");

        Bundle bundle1 = new Bundle();
        bundle1.putString("type","1");

        Bundle bundle2 = new Bundle();
        bundle2.putString("type","2");

        Bundle bundle3 = new Bundle();
        bundle3.putString("type","3");

        Bundle bundle4 = new Bundle();
        bundle4.putString("type","4");

        Fragment fragment0 = new ConfideOrderListFragment();
        fragment0.setArguments(bundle0);

        Fragment fragment4 = new ConfideOrderListFragment();
        fragment4.setArguments(bundle4);

        Fragment fragment1 = new ConfideOrderListFragment();
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new ConfideOrderListFragment();
        fragment2.setArguments(bundle2);

        Fragment fragment3 = new ConfideOrderListFragment();
        fragment3.setArguments(bundle3);

        // The fragments are added in type order 0, 4, 1, 2, 3, so page position 1 shows the type 4
        // list, position 2 the type 1 list, and so on; the indicator labels follow page positions,
        // not type values.
        fragments.add(fragment0);
        fragments.add(fragment4);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with five pages keeps every page alive; from page 0, pages 1 to 4 are all
        // within range.
        viewPager.setOffscreenPageLimit(4);

        // The label order fixes the indices that ConfideOrderActivity$6 writes counts into: 1
        // unpaid, 2 unfinished, 3 awaiting evaluation. Every count starts at 0.
        ArrayList<IndicatorBean> indicatorBeans = new ArrayList<>();
        indicatorBeans.add(new IndicatorBean("全部",0));
        indicatorBeans.add(new IndicatorBean("未支付",0));
        indicatorBeans.add(new IndicatorBean("未完成",0));
        indicatorBeans.add(new IndicatorBean("待评价",0));
        indicatorBeans.add(new IndicatorBean("已结束",0));

        // The span count equals the tab count of 5, so all indicators sit in one row of
        // equal-width cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this,indicatorBeans.size());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        indicatorView.setLayoutManager(layoutManager);
        indicatorAdapter = new IndicatorAdapter(indicatorBeans);
        indicatorAdapter.setOnItemClickListener(new ConfideOrderActivity$4(this));
        indicatorView.setAdapter(indicatorAdapter);

        viewPager.addOnPageChangeListener(new ConfideOrderActivity$5(this));
        // The feedback icon is made visible here, and it opens customer service through
        // ConfideOrderActivity$2.
        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_feed_back).setOnClickListener(new ConfideOrderActivity$2(this));

        EventModel.getInstance().isOrderStatuesChange.observe(this, new ConfideOrderActivity$3(this));
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        // Codes 10026 and 10097 share one branch that reloads the counts, code 10084 carries an
        // order to pay, and any other code is ignored.
        switch (messageEvent.code) {
            case 10026:
            case 10097:
                loadOrderCount();
                break;
            case 10084:
                // The whole payment branch is skipped when isDoubleClick() returns true.
                if (!OnClickUtils.getInstance().isDoubleClick()) {
                    //发起支付
                    ConsultOrderListResponse.ConsultOrder orderBean = (ConsultOrderListResponse.ConsultOrder) messageEvent.data;
                    // messageEvent.data is cast to ConsultOrder, so this code must carry that
                    // type; any other object throws ClassCastException here.
                    teacherId = orderBean.getTeacherId();
                    // The payment listener is installed on the shared CommonPayUtils instance
                    // before startPay is called.
                    CommonPayUtils.getInstance().listener = new CallbackDispatcher(this, 0);
                    CommonPayUtils payUtils = CommonPayUtils.getInstance();
                    // For example, an order with id 123 and price "45.00" gives tradeNote "123"
                    // and amount 45.0, while a non-numeric price makes parseDouble throw
                    // NumberFormatException before startPay runs.
                    String orderId = orderBean.getId() + "";
                    double payPrice = Double.parseDouble(orderBean.getOrderPayPrice());
                    PayParam payParam = new PayParam();
                    payParam.tradeNote = orderId;
                    payParam.amount = payPrice;
                    payParam.scene = "continue_pay";
                    payParam.directPay = true;
                    payUtils.startPay(this, payParam);
                    // The analytics payload is built and sent after startPay returns, whatever the
                    // payment outcome; a JSONException from putOpt is only printed, and the event
                    // is still sent.
                    JSONObject jsonObject = AnalysisUserInfoUtil.buildUserInfo(this, orderBean.getTeacherId(), 1, true);
                    try {
                        jsonObject.putOpt("s_order_id", orderBean.getId());
                        jsonObject.putOpt("s_actual_payment", orderBean.getOrderPayPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AnalyticsApi.trackEventWithPageType("psy_pay_btn_click", "continue_pay", jsonObject);
                }
                break;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        // The pre and post hooks bracket the super call, and every lifecycle override below
        // repeats this pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Each resume asks UnPayOrderManager for the unpaid order and reloads the tab counts, so
        // both refresh whenever the screen returns to the foreground.
        UnPayOrderManager.getInstance().queryUnPayOrder();
        loadOrderCount();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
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
