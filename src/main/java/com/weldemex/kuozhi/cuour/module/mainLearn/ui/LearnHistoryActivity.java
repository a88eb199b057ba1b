/*
 * Shows the learning-history screen as three swipeable tabs, each hosting one fragment, with a
 * scrolling tab strip kept in step with the pager. initView reads the intent extras, finds the
 * views and builds the three fragments with one shared argument Bundle before attaching them to
 * the ViewPager2 adapter; initData then fills the titles, wires the tab strip to the pager in both
 * directions and moves to the requested page. The lifecycle overrides only bracket each super call
 * with pre and post notifications to a lifecycle monitor.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.HistoryPageAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryLiveFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryQuestionFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryVideoFragment;
import com.weldemex.kuozhi.cuour.view.magicindicator.ScaleTransitionPagerTitleView;
import com.ralronex.common.utils.CommonUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/weldemex/learn/learnhistory")
public class LearnHistoryActivity extends BaseToolbarActivity {
    public static final int defaultPage = 0;
    /**
     * Titles are indexed in step with fragments: position 0 is the live tab, 1 the video tab, 2
     * the question tab, so reordering one list means reordering the other.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Starting tab from the "page" extra, falling back to defaultPage; for example page=1 opens
     * the video tab.
     */
    public int pageIndex;
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public String classroomId = null;
    public boolean isFrozen = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_history;
    }

    /**
     * Uses magicIndicator and viewPager without a null check, so it depends on initView having
     * assigned them first.
     */
    @Override
    public void initData() {
        titles.add("直播");
        titles.add("视频");
        titles.add("题库");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // getCount reads titles.size(), so the tab strip shows as many tabs as titles were added
        // above, three here.
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Log.i("AAAAAAAAA", "BBBBBBBBBB" + index);
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(20f);
                // LinearLayout.LayoutParams extends MarginLayoutParams, which is what lets the
                // cast below set a 50dp right margin between tabs.
                titleView.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
                ((ViewGroup.MarginLayoutParams)
                        titleView.getLayoutParams()).rightMargin =
                        CommonUtil.dpToPx(contextActivity, 50);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setNormalColor(getResources().getColor(R.color.color_898D89));
                titleView.setSelectedColor(getResources().getColor(R.color.color_323C32));
                // Clicking a tab only moves the pager; the indicator is then updated through the
                // page-change callback registered below, not directly here.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                int mode = 1;
                linePagerIndicator.setRoundRadius(
                        CommonUtil.dpToPx(contextActivity, 10));
                linePagerIndicator.setMode(mode);
                linePagerIndicator.setColors(getColor(R.color.color_0DD280));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPager2 does not drive the tab strip on its own, so every scroll, selection and
        // scroll-state change is forwarded to magicIndicator by hand to keep the highlighted title
        // and the underline following the pager.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                IPagerNavigator ins = magicIndicator.V;
                // The navigator is read from the indicator field and may be null, so the state
                // change is only forwarded when one is set.
                if (ins != null) {
                    ins.onPageScrollStateChanged(state);
                }
            }
        });

        // ViewPager滑动
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void initView() {
        //  接收Activity来源
        pageIndex = getIntent().getIntExtra("page", defaultPage);
        classroomId = getIntent().getStringExtra("onlyClassroomId");
        isFrozen = getIntent().getBooleanExtra("isFreeze", false);

        // 标题
        setToolbarTitle(getString(R.string.learn_history));

        // 导航条 ViewPager
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);

        // The same Bundle instance is passed to all three fragments, so each receives the same
        // classroom id and freeze flag from the intent; changing it for one tab would need a
        // separate Bundle.
        Bundle args = new Bundle();
        args.putString("onlyClassroomId", classroomId);
        args.putBoolean("isFreeze", isFrozen);

        // 直播
        Fragment liveFragment = new LearnHistoryLiveFragment();
        liveFragment.setArguments(args);

        Fragment videoFragment = new LearnHistoryVideoFragment();
        videoFragment.setArguments(args);

        Fragment quesFragment = new LearnHistoryQuestionFragment();
        quesFragment.setArguments(args);

        // Insertion order fixes each fragment's pager position and must match the order of the
        // titles.
        fragments.add(liveFragment);
        fragments.add(videoFragment);
        fragments.add(quesFragment);

        // ViewPagerAdapter
        HistoryPageAdapter viewAdapter = new HistoryPageAdapter(this);
        // Assigning the list before setAdapter means the adapter already holds all three fragments
        // when the pager first asks for pages.
        viewAdapter.fragments = fragments;

        viewPager.setAdapter(viewAdapter);

    }

    /**
     * Each lifecycle override follows the same pattern: notify the monitor before super, call
     * super, notify it after, so the monitor can measure time spent in the framework callback.
     */
    @Override
    public void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
