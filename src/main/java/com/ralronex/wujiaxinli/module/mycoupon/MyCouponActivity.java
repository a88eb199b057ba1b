/*
 * Coupon screen reached through the "/wujia/mine/mycoupon" route: a CouponTabLayout above a
 * ViewPager2 whose pages come from CouponViewPagerAdapter. initView binds the views, creates the
 * activity-scoped MyCouponViewModel and links tab and page selection both ways. initData uses the
 * viewModel and pagerAdapter from initView, so it must run after it; it subscribes to the tab
 * list, seeds titles with zero counts, and sends the user-coupon request whose success posts event
 * 10121. Each lifecycle override wraps the superclass call with pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.view.CouponTabLayout;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mycoupon.adapter.CouponViewPagerAdapter;
import com.ralronex.wujiaxinli.module.mycoupon.model.MyCouponModel;
import com.ralronex.wujiaxinli.module.mycoupon.vm.MyCouponViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@PageNeedLogin
@Route(path = "/wujia/mine/mycoupon")
public class MyCouponActivity extends BaseToolbarActivity {

    public static final int INITIAL_TAB_INDEX = 0;

    public CouponTabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * CouponListFragment looks up MyCouponViewModel from its host activity, so when hosted here
     * its count updates reach this instance.
     */
    public MyCouponViewModel viewModel;
    public CouponViewPagerAdapter pagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public final void initView() {
        setToolbarTitle("优惠券");

        tabLayout = findViewById(R.id.ctl);
        viewPager = findViewById(R.id.viewpager);

        viewModel = ViewModelProviders.of(this).get(MyCouponViewModel.class);
        pagerAdapter = new CouponViewPagerAdapter(this);
        // The adapter is attached before the callbacks are registered, so page positions map to
        // the adapter's items.
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) {
                    tabLayout.setPositionChecked(position);
                }
            }
        });
        // Together with the page callback, this keeps the tab and page positions matched in both
        // directions.
        tabLayout.setmTabSelectedListener(new CouponTabLayout.TabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
    }

    @Override
    public final void initData() {
        // Each emitted list replaces both the tab labels and the pager's pages.
        viewModel.dataLiveData.observe(this, couponBinds -> {
            if (tabLayout != null) {
                tabLayout.setDataAndNotify(couponBinds);
            }
            pagerAdapter.replaceItems(couponBinds);
        });
        // Seeds the titles with counts {0, 0} and source type 2 before any list fragment reports
        // real counts.
        viewModel.updateTabTitles(new Integer[]{0, 0}, 2);
        // 请求成功后通过 EventBus 发送 10121 事件
        MyCouponModel model = new MyCouponModel();
        RetrofitApi api = model.api;
        // Reuses the model's api when one is already set; otherwise it builds one from ApiUtil's
        // server API factory and stores it on the model.
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        // The request runs on the io scheduler and its result is handled on the main thread, with
        // SideEffectConsumer running at subscribe time and StaticInitAction at termination.
        api.lookUserCoupon().subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(10))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(8))
                .subscribe(new CommonSubscriber<BaseEntity>() {
            @Override
            public void handleSuccess(BaseEntity result) {
                EventBus.getDefault().post(new MessageEvent<>(false, 10121));
            }

            @Override
            public void handleError(ApiException exception) {

            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Pre and post hooks bracket the superclass call so the manager sees each callback both
        // before and after the base class work; every override below uses the same pattern.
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
