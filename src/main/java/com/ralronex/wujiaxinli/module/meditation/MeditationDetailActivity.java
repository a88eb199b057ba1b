/*
 * Shows the detail page of either a meditation (type 0) or a course (type 2), driven by the intent
 * extras "goods_id" and "type". initView binds the views, links the tab indicator to the
 * ViewPager2 and starts a one-off pulse on the share button. initData builds three tabs and asks
 * the view model to load the detail. The eventLiveData observer then fills the header, price,
 * bottom bar and collection icon from the result. initData uses viewModel, navigatorAdapter and
 * titleView10, so it relies on initObserver and initView having run first. The loaded
 * viewModel.courseDetail is the state that chapter clicks, sharing and collecting read.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.dialog.WXShareDialog;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationDetailViewpagerAdapter;
import com.ralronex.wujiaxinli.module.meditation.adapter.MyNewNavigatorAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.MeditationTabBean;
import com.ralronex.wujiaxinli.module.meditation.view.CourseBottomView;
import com.ralronex.wujiaxinli.module.meditation.view.CourseHeaderInfoView;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 课程详情页面
 */
@Route(path = "/wujia/meditationdetail")
@PageNeedLogin
public class MeditationDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Used when the intent has no "type" extra, so such a launch takes the meditation branch of
     * initData.
     */
    public static final int DEFAULT_COURSE_TYPE = 0;
    public ImageView toolbarBackIcon;
    public CourseHeaderInfoView headerInfoView;
    public TextView titleView10;
    public CourseBottomView bottomView;
    public ImageView shareButton;
    public ImageView collectionButton;
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    /**
     * Read from the "goods_id" extra and passed unchanged to every loadCourseDetail call; it stays
     * null if the extra is absent.
     */
    public String goodsId;
    /**
     * Rebuilt on each initData and handed to the pager adapter, so tab positions here match pager
     * pages by index.
     */
    public final ArrayList<MeditationTabBean> tabList = new ArrayList<>();
    public MeditationDetailViewpagerAdapter viewPagerAdapter;
    /**
     * 2 means course and anything else is labelled "medi" in analytics and login page codes; only
     * 0 and 2 get tabs and a title.
     */
    public int courseType;
    public MyNewNavigatorAdapter navigatorAdapter;
    public MeditationCourseDetailViewModel viewModel;
    public AnimatorSet scaleAnimator;
    /**
     * Makes the details page-load event fire once per activity instance, even though the detail
     * reloads on VIP changes, refresh events and new intents.
     */
    public boolean pageLoadTracked = false;
    public View trialTag;

    @Override
    public final boolean isChatPage() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_meditation_detail;
    }

    /**
     * setIntent has to come before initData, which reads getIntent(); otherwise the reload would
     * use the previous goods id and type.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = getIntent().getStringExtra("goods_id");
            courseType = getIntent().getIntExtra("type", DEFAULT_COURSE_TYPE);
        }
        // The view model is given the goods id in its courseTitle field before loading.
        viewModel.courseTitle = goodsId;
        // Cleared first so that repeated initData calls (new intent, message code 20) replace the
        // tabs instead of appending a second set.
        tabList.clear();
        // Types 0 and 2 differ only in labels; any other type leaves tabList empty, so the
        // indicator and pager show no pages and the title text is left as it was.
        switch (courseType) {
            case 0:
                titleView10.setText("冥想详情");
                tabList.add(new MeditationTabBean("冥想介绍", courseType, false));
                tabList.add(new MeditationTabBean("冥想目录", courseType, false));
                tabList.add(new MeditationTabBean("冥想感悟", courseType, false));
                break;
            case 2:
                titleView10.setText("课程详情");
                tabList.add(new MeditationTabBean("课程介绍", courseType, false));
                tabList.add(new MeditationTabBean("课程目录", courseType, false));
                tabList.add(new MeditationTabBean("课程感悟", courseType, false));
                break;
            default:
        }
        // Titles are copied in tabList order so indicator label i names pager page i.
        ArrayList<String> list = new ArrayList<>();
        for (MeditationTabBean name : tabList) {
            list.add(name.getTabName());
        }
        navigatorAdapter.titles = list;
        navigatorAdapter.notifyDataSetChanged();
        //课程详情
        viewModel.loadCourseDetail(goodsId);
        viewPagerAdapter.replaceItems(tabList);
        // The header layout depends on courseType, so it is inflated again whenever the type may
        // have changed.
        headerInfoView.inflateLayout(courseType);
    }

    @Override
    public final void initObserver() {
        // viewModel is first assigned here, which is why initData must run after this method.
        viewModel = ViewModelProviders.of(this).get(MeditationCourseDetailViewModel.class);
        /*
         * 刷新课程信息
         */
        EventModel.getInstance().isRequestCourseInfo.observe(this, (Observer<Boolean>) aBoolean -> {
            if (aBoolean) {
                viewModel.loadCourseDetail(goodsId);
            }
        });
        //会员状态变化后，需要刷新课程的状态(是否免费)
        EventModel.getInstance().isVipStatuesChange.observe(this, aBoolean -> {
            if (viewModel != null) {
                viewModel.loadCourseDetail(goodsId);
                //触发跳走到课程试听
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        viewModel.eventLiveData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity courseBeanBaseEntity) {
                // A failed or empty response returns early and leaves whatever the page already
                // shows.
                if (!courseBeanBaseEntity.isSuccess() || courseBeanBaseEntity.getData() == null) {
                    return;
                }
                CourseBean courseBean = (CourseBean) courseBeanBaseEntity.getData();
                // The collect button becomes visible only after the first successful load, and its
                // icon reflects isCollect from the latest response.
                collectionButton.setVisibility(View.VISIBLE);
                boolean isCollect = courseBean.isCollect();
                if (ActivityUtil.isActivityAlive(MeditationDetailActivity.this)) {
                    collectionButton.setImageResource(
                        isCollect ? R.drawable.img_collection_checked : R.drawable.img_collection_black);
                }
                /*
                 * 课程详情
                 */
                // coverImage is null until inflateLayout has run for this courseType, so inflate
                // before filling the fields below.
                if (headerInfoView.coverImage == null) {
                    headerInfoView.inflateLayout(courseType);
                }
                headerInfoView.titleText.setText(courseBean.getCourseTitle());
                headerInfoView.descText.setText(courseBean.getCourseSubTitle());
                headerInfoView.chapterNumText.setText(courseBean.getChapterCount());
                headerInfoView.listenNumText.setText(courseBean.getListenCount());
                // setCompoundDrawables uses the drawable's own bounds, so they are set from its
                // minimum size first. The else branch clears the tag so a reload of a non-VIP
                // course does not keep it.
                if (courseBean.isVipGoods()) {
                    Drawable vipTag = AppCompatResources.getDrawable(headerInfoView.getContext(), R.mipmap.icon_goods_vip_tag);
                    vipTag.setBounds(0, 0, vipTag.getMinimumWidth(), vipTag.getMinimumHeight());
                    headerInfoView.titleText.setCompoundDrawables(null, null, vipTag, null);
                } else {
                    headerInfoView.titleText.setCompoundDrawables(null, null, null, null);
                }
                ShowImageUtils.loadImage(headerInfoView.getContext(), headerInfoView.coverImage, courseBean.getCourseImg());
                // The price views are filled only when the inflated header layout has a price
                // text.
                if (headerInfoView.priceText != null) {
                    if (courseBean.getDetailShowPrice()) {
                        // The price string is parsed as a double. For example, "0.00" gives 0.0,
                        // which hides the currency symbol and shows 免费, while "19.9" shows the
                        // symbol and the text 19.9. A non-numeric string makes Double.valueOf
                        // throw NumberFormatException.
                        if (0.0 == Double.valueOf(courseBean.getCoursePrice()).doubleValue()) {
                            headerInfoView.priceSymbolText.setVisibility(View.GONE);
                            headerInfoView.priceText.setText("免费");
                        } else {
                            headerInfoView.priceSymbolText.setVisibility(View.VISIBLE);
                            headerInfoView.priceText.setText(courseBean.getCoursePrice());
                        }
                    } else {
                        headerInfoView.priceText.setText("");
                        headerInfoView.priceSymbolText.setVisibility(View.GONE);
                    }
                }
                // The member flag passed to the bottom bar is true only when userMemberStatus
                // equals 1.
                bottomView.bindCourse(courseBean, 1 == courseBean.getUserMemberStatus(), courseType);
                if (!pageLoadTracked) {
                    pageLoadTracked = true;
                    int goods_id = courseBean.getGoodsId();
                    String price = courseBean.getCoursePrice();
                    String interests = courseBean.getInterests();
                    // Sent with the tag "course" when courseType is 2 and "medi" otherwise,
                    // together with the product id, price and interests of the first loaded
                    // detail.
                    AnalyticsApi.trackEventWithPairs("psy_app_details_pageonload", courseType == 2 ? "course" : "medi",
                            new Pair<>("s_product_id", goods_id),
                            new Pair<>("s_product_price", price),
                            new Pair<>("s_user_interests", interests));
                }
                // The trial tag is only ever made visible here; a later load without audition
                // status does not hide it.
                if (courseBean.isAuditionStatus()) {
                    trialTag.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.collectResult.observe(this, new MeditationLiveDataObserver(this, 1));
    }

    @Override
    public final void initView() {
        toolbarBackIcon = this.<ImageView>findViewById(R.id.iv_toolbar_back);
        headerInfoView = findViewById(R.id.courseHeaderView);
        titleView10 = findViewById(R.id.tv_title);
        shareButton = this.<ImageView>findViewById(R.id.iv_toolbar_share);
        shareButton.setOnClickListener(this);
        toolbarBackIcon.setOnClickListener(this);
        collectionButton = this.<ImageView>findViewById(R.id.iv_collection);
        collectionButton.setOnClickListener(this);
        bottomView = findViewById(R.id.cbv);
        magicIndicator = this.<MagicIndicator>findViewById(R.id.indicator);
        viewPager = this.<ViewPager2>findViewById(R.id.vp2);
        trialTag = findViewById(R.id.trialTag);
        //设置点击事件
        bottomView.setBottomClickListener(new MeditationPayListener(this));
        viewPagerAdapter = new MeditationDetailViewpagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // The navigator adapter drives the same ViewPager2, so tapping a title switches pages.
        navigatorAdapter = new MyNewNavigatorAdapter(viewPager, 3.5f, getColor(com.ralronex.baselib.R.color.theme_green));
        navigator.setAdapter(navigatorAdapter);
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        // Keeps the indicator's selection in step with pager swipes.
        MagicIndicatorHelper.bindIndicatorToPager(magicIndicator, viewPager);
        // Six evenly spaced keyframes over 3500 ms with a linear interpolator give five 700 ms
        // segments: grow to 1.25, shrink to 0.75, twice, then settle at 1. No repeat count is set,
        // so the pulse plays once.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shareButton, "scaleX", 1, 1.25f, 0.75f, 1.25f, 0.75f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shareButton, "scaleY", 1, 1.25f, 0.75f, 1.25f, 0.75f, 1);
        scaleAnimator = new AnimatorSet();
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.playTogether(scaleX, scaleY);
        scaleAnimator.setDuration(3500);
        scaleAnimator.start();
    }

    /**
     * 接收自定义事件，刷新课程详情或处理章节点击
     */
    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        // Code 20 reloads everything from the current intent. Code 10116 expects a Chapter in
        // data; any other payload type would fail the cast.
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.code) {
            case 20:
                //刷新当前课程详情
                initData();
                break;
            case 10116:
                //点击章节
                Chapter data = (Chapter) messageEvent.data;
                onChapterClick(data);
                break;
        }
    }

    /**
     * 跳转到音频播放界面
     */
    public final void onChapterClick(Chapter data) {
        if (!UserManagerQB.hasAccessToken()) {
            String pageCode = 2 == courseType ? "course_detail" : "medi_detail";
            LoginHelper.INSTANCE.loginWithPageCode(pageCode, null, null);
            return;
        }
        // Clicks that arrive before the detail has loaded are ignored.
        if (viewModel == null || viewModel.courseDetail == null || viewModel.courseDetail.getData() == null) {
            return;
        }
        CourseBean courseBean = (CourseBean) viewModel.courseDetail.getData();
        //1.点击的是试听课程
        boolean isAuditionStatus = (data != null && data.isAuditionStatus());
        // Trial chapters open directly with no access check: the pager moves to tab 1, the play
        // event is logged, and the chapter screen opens.
        if (isAuditionStatus) {
            viewPager.setCurrentItem(1);
            int goods_id = courseBean.getGoodsId();
            String price = courseBean.getCoursePrice();
            String interests = courseBean.getInterests();
            AnalyticsApi.trackEventWithPairs("psy_app_play_pageonload", 2 == courseType ? "course" : "medi",
                    new Pair<>("s_product_id", goods_id),
                    new Pair<>("s_user_interests", interests));
            ActivityJumpUtils.jumpToChapter(this, courseType, courseBean, data);
            return;
        }
        //2.用户是否是免费会员 且是会员
        boolean isValid = UserManagerQB.isVerified();
        // True when the course is member-free or member-exclusive (either flag equal to 1) and the
        // user is verified; the access is then requested with empower type "2".
        boolean b = (1 == courseBean.getMemberFree() || 1 == courseBean.getMemberExclusive()) && isValid;
        if (b) {
            //使用权益
            requestEmpower(courseBean, "2");
        } else {
            // A course that is already empowered, or whose price parses to 0.0, is requested with
            // empower type "1". Reaching the else branch means empowerStatus is not 1, so every
            // path inside it returns before the chapter is opened.
            if (1 == courseBean.getEmpowerStatus() || 0.0d == Double.valueOf(courseBean.getCoursePrice())) {
                //使用权益
                requestEmpower(courseBean, "1");
            } else {
                //需要支付
                if (1 == courseBean.getIspay()) {
                    if (1 != courseBean.getEmpowerStatus()) {
                        startPay(courseBean);
                        return;
                    }
                } else {
                    // Payment starts when the course is not member-only or the user is verified.
                    // For example, memberFree 1, ispay 0 and an unverified user fall through to
                    // the VIP page instead.
                    if ((1 != courseBean.getMemberFree() && 1 != courseBean.getMemberExclusive()) || isValid) {
                        if (1 != courseBean.getEmpowerStatus()) {
                            startPay(courseBean);
                            return;
                        }
                    } else {
                        //跳去开通会员
                        if (1 != courseBean.getEmpowerStatus()) {
                            LiveRoomHelper.buildPostcardWithBoolean("/wujia/mine/vip", "data", true).navigation(contextActivity);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after requestEmpower. The chapter opens right away and does not wait for
        // the empower result.
        viewPager.setCurrentItem(1);
        int goods_id = courseBean.getGoodsId();
        String price = courseBean.getCoursePrice();
        String interests = courseBean.getInterests();
        AnalyticsApi.trackEventWithPairs("psy_app_play_pageonload", 2 == courseType ? "course" : "medi",
                new Pair<>("s_product_id", goods_id),
                new Pair<>("s_user_interests", interests));

        ActivityJumpUtils.jumpToChapter(this, courseType, courseBean, data);
    }

    /**
     * The request is sent only when empowerStatus is exactly 0, so an already-empowered course
     * makes no call. The goods id is passed as a decimal string.
     */
    public final void requestEmpower(CourseBean courseBean, String empowerType) {
        //使用权益
        if (viewModel != null && courseBean.getEmpowerStatus() == 0) {
            viewModel.empowerCourse(courseBean.getGoodsId() + "", empowerType);
        }
    }

    /**
     * The listener is set on the shared CommonPayUtils instance before startPay, replacing any
     * listener left there, so the payment result reaches this activity.
     */
    public final void startPay(CourseBean courseBean) {
        //支付
        CommonPayUtils.getInstance().listener = new MeditationPayListener(this);
        CommonPayUtils payUtils = CommonPayUtils.getInstance();
        PayParam payParam = new PayParam();
        payParam.subject = "" + courseBean.getGoodsId();
        payParam.orderNo = "" + courseBean.getId();
        // The amount is parsed from the price string; a non-numeric price throws
        // NumberFormatException before payment starts.
        payParam.amount = Double.parseDouble(courseBean.getCoursePrice());
        //发起支付
        payUtils.startPay(this, payParam);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.iv_toolbar_share:
                // Sharing does nothing until a detail is loaded. Each share field whose value is
                // null or empty falls back to the matching course title, content or image.
                if (viewModel != null && viewModel.courseDetail != null && viewModel.courseDetail.getData() != null) {
                    CourseBean courseBean = (CourseBean) viewModel.courseDetail.getData();
                    WXShareDialog.newInstance(TextUtils.isEmpty(courseBean.getShareTitle()) ? courseBean.getCourseTitle() : courseBean.getShareTitle(),
                            TextUtils.isEmpty(courseBean.getShareContent()) ? courseBean.getCourseContent() : courseBean.getShareContent(),
                            courseBean.getShareUrl(),
                            TextUtils.isEmpty(courseBean.getShareIcon()) ? courseBean.getCourseImg() : courseBean.getShareIcon()
                    ).show(getSupportFragmentManager(), "WXShareDialog");
                }
                break;
            case R.id.iv_collection:
                // Collecting requires login; a user who is not logged in is sent to login with the
                // same page codes that chapter clicks use.
                if (!UserManagerQB.hasAccessToken()) {
                    String pageCode = 2 == courseType ? "course_detail" : "medi_detail";
                    LoginHelper.INSTANCE.loginWithPageCode(pageCode, null, null);
                    break;
                }
                if (viewModel != null && viewModel.courseDetail != null && viewModel.courseDetail.getData() != null) {
                    CourseBean courseBean = (CourseBean) viewModel.courseDetail.getData();
                    // This local value hides the field: meditation (field 0) is sent as 5 and
                    // every other type as 3; for example, a course of type 2 is sent as 3.
                    int courseType = 0 == this.courseType ? 5 : 3;
                    // The request toggles the current state: a collected course sends "0" and an
                    // uncollected one sends "1". The analytics state below is likewise derived
                    // from the state before the toggle.
                    String collectType = courseBean.isCollect() ? "0" : "1";//未收藏还是已收藏
                    viewModel.collectCourse(courseType, courseBean.getGoodsId(), collectType);
                    String eventTarget = 2 == this.courseType ? "course" : "medi";
                    Integer goodsId = courseBean.getGoodsId();
                    String state = courseBean.isCollect() ? "un_collected" : "collected";
                    AnalyticsApi.trackEventWithPairs("psy_app_details_product_collect", eventTarget,
                            new Pair<>("s_product_id", goodsId),
                            new Pair<>("s_collect_state", state));
                }
                break;
            case R.id.tv_start:
                break;
            default:
                break;
        }
        // Every click, including back and clicks ignored above, is reported to the auto-track
        // helper.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Listeners are removed before end() so that ending the pulse early does not notify them;
        // end() jumps the buttons to their final scale of 1.
        if (scaleAnimator != null) {
            scaleAnimator.removeAllListeners();
            scaleAnimator.end();
            scaleAnimator.cancel();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Each lifecycle override wraps the super call in the monitor's pre and post hooks, so the
     * monitor is notified both before and after the framework handles the callback.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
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
