/*
 * Hosts a meditation audio player screen whose tabs come from launch extras. initView builds the
 * pager, the tab navigator and their shared titles list. initObserver obtains the view model.
 * initData copies the intent extras onto that view model, picks the tab set, toggles the clock
 * button and status bar styling, and requests the course detail. initData dereferences fields
 * assigned by the other two methods, so it must run after both, and it runs again from
 * onNewIntent.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Observer;
import com.ralronex.common.bean.BaseEntity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.AndroidBug5497Workaround;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.ColorTransitionPagerTitleViewV2;
import com.ralronex.wujiaxinli.commonlib.view.LinePagerIndicatorV2;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationAudioPlayViewpagerAdapter;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/wujia/meditationaudioplaypage")
@PageNeedLogin
public class MeditationAudioPlayActivity extends NewBaseActivity implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;
    public MeditationCourseDetailViewModel viewModel;

    public MagicIndicator magicIndicator;
    public CommonNavigatorAdapter navigatorAdapter;

    public ViewPager2 viewPager;
    /**
     * Tab labels shared by the navigator adapter (count and text) and the pager adapter; the list
     * is final so the anonymous classes keep the same instance, which initData clears and refills.
     */
    public final ArrayList titles = new ArrayList();
    public MeditationAudioPlayViewpagerAdapter pagerAdapter;
    public ImageView clockNoticeButton, backIcon;

    public String goodsId;
    /**
     * Read from the "turnId" extra with a default of -1; any positive value selects the
     * clock-button variant of the screen.
     */
    public int turnId;
    public int circleType;

    @Override
    public final boolean isChatPage() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_meditation_audio_play;
    }

    @Override
    public final void initData() {
        // Missing extras become null for strings, -1 for turnId and classroomId, and 1 for
        // circleType.
        goodsId = getIntent().getStringExtra("goods_id");
        String chapterId = getIntent().getStringExtra("chapter_id");
        turnId = getIntent().getIntExtra("turnId", -1);
        circleType = getIntent().getIntExtra("circleType", 1);
        String taskDay = getIntent().getStringExtra("taskDay");
        int classroomId = getIntent().getIntExtra("classroomId", -1);

        // These writes assume viewModel was already set by initObserver; a null viewModel here
        // would throw NullPointerException.
        viewModel.courseTitle = goodsId;
        viewModel.courseCover = chapterId;
        viewModel.commentPageStart = circleType;
        viewModel.praiseStatusCache = turnId;
        viewModel.lastCommentId = taskDay;
        viewModel.praiseCountCache = classroomId;

        // For example, turnId 7 shows the clock button, tints the back icon white, switches to
        // light status bar icons and logs an exposure event, while a launch without "turnId" (-1)
        // hides the button and restores dark icons.
        if (turnId > 0) {
            clockNoticeButton.setVisibility(View.VISIBLE);
            backIcon.setColorFilter(Color.WHITE);
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
            AnalyticsApi.trackEvent("incense_player_expose");
        } else {
            clockNoticeButton.setVisibility(View.GONE);
            backIcon.clearColorFilter();
            Window w = getWindow();
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(w, w.getDecorView());
            insetsController.setAppearanceLightStatusBars(true);
        }

        // Clearing first matters because onNewIntent reruns this method; without it, labels from
        // the earlier intent would pile up as duplicate tabs.
        titles.clear();
        // Two tabs appear only when isPsy() is true and turnId is not positive; turnId 3 or a
        // non-psy build gets a single tab with the indicator hidden.
        if (ApplicationProvider.isPsy() && turnId <= 0) {
            titles.add("音频");
            titles.add("感悟");
            magicIndicator.setVisibility(View.VISIBLE);
        } else {
            titles.add("音频");
            magicIndicator.setVisibility(View.GONE);
        }
        navigatorAdapter.d();
        // The pager adapter receives the same list the navigator counts, so the page count and the
        // tab count stay equal.
        viewModel.loadCourseDetail(goodsId);
        pagerAdapter.replaceItems(titles);

    }

    @Override
    public final void initObserver() {
        // Scoped to this activity, so a recreated activity gets the same view model instance back.
        viewModel = ViewModelProviders.of(this).get(MeditationCourseDetailViewModel.class);
        // The check only lets through a response that is successful and carries non-null data.
        viewModel.eventLiveData.observe(this, (Observer<BaseEntity<CourseBean>>) courseBeanBaseEntity -> {
            if (courseBeanBaseEntity.isSuccess() && courseBeanBaseEntity.getData() != null) {
                CourseBean course = courseBeanBaseEntity.getData();
            }
        });
    }

    @Override
    public final void initView() {
        LoadingDialog.create(this);
        backIcon = findViewById(R.id.iv_back);
        backIcon.setOnClickListener(this);
        magicIndicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp2_content);
        clockNoticeButton = findViewById(R.id.clockNoticeBtn);
        clockNoticeButton.setOnClickListener(new MeditationClickListener(this, 0));

        pagerAdapter = new MeditationAudioPlayViewpagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The adapter is stored in navigatorAdapter as it is set, so initData can reach it after
        // rebuilding the titles.
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int a() {
                // Returns the current title count, which is 1 or 2 after initData and 0 before it
                // runs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator b(Context context) {
                // Configures a rounded line indicator with mode 2, line height 4, line width 12,
                // corner radius 2 and the theme green colour. Its start eases in and its end eases
                // out.
                LinePagerIndicatorV2 indicator = new LinePagerIndicatorV2(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.a(4, context));
                indicator.setLineWidth(UIUtil.a(12, context));
                indicator.setRoundRadius(UIUtil.a(2, context));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getColor(com.ralronex.baselib.R.color.theme_green));
                return indicator;
            }

            @Override
            public IPagerTitleView c(final Context context, final int index) {
                // Both overrides call super first, so their size and typeface win: b leaves the
                // title at 12 in the default typeface and c at 17 in bold.
                ColorTransitionPagerTitleViewV2 simplePagerTitleView = new ColorTransitionPagerTitleViewV2(context, 12) {
                    @Override
                    public void b(int index, int totalCount) {
                        super.b(index, totalCount);
                        setTextSize(12);
                        setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void c(int index, int totalCount) {
                        super.c(index, totalCount);
                        setTextSize(17);
                        setTypeface(Typeface.DEFAULT_BOLD);
                    }
                };
                simplePagerTitleView.setNormalColor(Color.parseColor("#898D89"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#323C32"));
                simplePagerTitleView.setText((CharSequence) titles.get(index));
                // Starts at 17 until b or c resizes the title.
                simplePagerTitleView.setTextSize(17);
                // The listener captures the final index, so each title jumps the pager to its own
                // page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindIndicatorToPager(magicIndicator, viewPager);
    }

    @Override
    public final void onApplyWindowInsets(View v, Insets insets) {
        Window window = getWindow();
        window.getDecorView().setPadding(insets.left, 0, insets.right, insets.bottom);
        View topBar = findViewById(R.id.sp_top_bar);
        ViewGroup.LayoutParams topBarLayoutParams = topBar.getLayoutParams();
        if (topBarLayoutParams != null) {
            topBarLayoutParams.height = insets.top;
            topBar.setLayoutParams(topBarLayoutParams);
        }
    }

    @Override
    public final boolean appearanceLightStatusBars() {
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon finishes the activity, but every click routed here is still passed to
        // the click tracker.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with the monitor's pre and post hooks,
        // so the timing it records covers the base class work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The workaround instance is not stored; it is constructed once, after super.onCreate.
        new AndroidBug5497Workaround(this, false);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The post hook runs after super.onDestroy, so it observes the activity fully torn down.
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
