/*
 * Shows a two-second staged loading animation, then fetches recommended teachers through
 * FastRecommendViewModel and pages through them in a looping ViewPager2 carousel. initData reads
 * the intent extras, subscribes to the view model's status and data LiveData, and starts the
 * animation. FastRecommendLoadingListener reacts to the animation's end by finishing in fake mode
 * or by requesting teachers with the parsed params. The data observer pads the result list for
 * wrap-around paging and swaps the loading panel for the pager. FastRecommendPageCallback shares
 * currentPage and viewedPositions with this activity to loop pages and log each position's
 * exposure once; re-recommend resets both and replays the loading.
 */
package com.ralronex.wujiaxinli.module.fastrecommend;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ViewUtils;
import com.ralronex.wujiaxinli.module.fastrecommend.adapter.RecommendTeacherItemAdapter;
import com.ralronex.wujiaxinli.module.fastrecommend.view.FastRecommendProgressBar;
import com.ralronex.wujiaxinli.module.fastrecommend.vm.FastRecommendViewModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

@Route(path = "/wujia/fastrecommend")
public class FastRecommendActivity extends NewBaseActivity implements View.OnClickListener{

    public static final int INITIAL_STATE = 0x0;

    /**
     * Request parameters parsed from the fast_recommend_param JSON extra and passed unchanged to
     * requestRecommendTeachers when the animation ends.
     */
    public Map params;
    /**
     * When true, the loading animation ends by closing the screen, and no request is made.
     */
    public boolean fakeMode;
    public FastRecommendViewModel viewModel;

    public ImageView backIcon;
    public TextView reRecommendText;
    public ViewPager2 teacherPager;
    public RecommendTeacherItemAdapter teacherAdapter;
    public View loadingContainer;
    public View loadingItem1Done;
    public View loadingItem2Done;
    public View loadingItem3Done;
    public FastRecommendProgressBar progressBar;
    public RoundImageView avatarImage;

    public ValueAnimator loadingAnimator = null;
    public int animationProgress = 0;
    public final Random random = new Random();

    /**
     * Adapter position of the selected page, counting the wrap-around copies at both ends; it
     * starts at 1, the first real teacher.
     */
    public int currentPage;
    /**
     * Adapter positions whose exposure has already been logged, so paging back to them logs
     * nothing; re-recommend clears it.
     */
    public final HashSet viewedPositions = new HashSet<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fast_recommend;
    }

    @Override
    public final void initView() {
        backIcon = findViewById(R.id.iv_back);
        reRecommendText = findViewById(R.id.tv_re_recommend);
        teacherPager = findViewById(R.id.vp2);
        //Listener
        backIcon.setOnClickListener(this);
        reRecommendText.setOnClickListener(this);
        ViewUtils.applyPressEffect(findViewById(R.id.iv_back));
        ViewUtils.applyPressEffect(findViewById(R.id.tv_re_recommend));

        teacherAdapter = new RecommendTeacherItemAdapter();

        teacherPager.setUserInputEnabled(false);
        currentPage = 1;
        teacherPager.registerOnPageChangeCallback(new FastRecommendPageCallback(this));

        teacherPager.setUserInputEnabled(true);

        // One 10 dp value serves both as the gap between pages and as the RecyclerView's side
        // padding, so neighbouring cards show at the edges.
        int sideMarginPx = ScreenUtil.dip2px(10f);
        teacherPager.setPageTransformer(new MarginPageTransformer(sideMarginPx));
        // Keeps one page on each side laid out, so the peeking neighbours are already drawn.
        teacherPager.setOffscreenPageLimit(1);
        // The first child of a ViewPager2 is its internal RecyclerView; padding it is what makes
        // the adjacent pages peek in.
        RecyclerView recyclerView = (RecyclerView) teacherPager.getChildAt(0);
        recyclerView.setPadding(sideMarginPx, 0, sideMarginPx, 0);
        recyclerView.setClipToPadding(false); // 允许在padding区域显示内容
        teacherPager.setAdapter(teacherAdapter);
        loadingContainer = findViewById(R.id.loading_container);
        progressBar = findViewById(R.id.fast_recom_loading_progress);
        loadingItem1Done = findViewById(R.id.fast_recom_loading_item1_done);
        loadingItem2Done = findViewById(R.id.fast_recom_loading_item2_done);
        loadingItem3Done = findViewById(R.id.fast_recom_loading_item3_done);
        avatarImage = findViewById(R.id.fast_recom_loading_avatar);

    }

    @Override
    public final void initData() {
        String recomParam = getIntent().getStringExtra("fast_recommend_param");
        params = JSON.parseObject(recomParam, Map.class);
        fakeMode = getIntent().getBooleanExtra("fast_recommend_fake", false);
        if(fakeMode){
            ((ImageView)findViewById(R.id.fast_recom_loading_title)).setImageResource(R.mipmap.ic_fast_recommed_loading_title2);
        }
        this.viewModel = ViewModelProviders.of(this).get(FastRecommendViewModel.class);
        viewModel.statusLiveData.observe(this, new FastRecommendStatusObserver(this));
        // Builds a wrapped list of the form last, all teachers, first: for A,B,C that is
        // C,A,B,C,A, and position 1 shows A. The list needs at least one teacher, because get on
        // an empty list throws.
        viewModel.dataLiveData.observe(this,teachers->{
            List<TeacherInfoBean> teachers2 = new ArrayList<>();
            teachers2.add(teachers.get(teachers.size() - 1));
            teachers2.addAll(teachers);
            teachers2.add(teachers.get(0));

            teacherAdapter.setItems(teachers2);
            // Jumps without animation to the first real teacher, which the page callback then
            // records as currentPage 1.
            teacherPager.setCurrentItem(1, false);
            setLoadingVisible(false);

            // Reports the real count, not the padded size: 3, not 5, in the example above.
            AnalyticsApi.trackQuickRecommendResult(teachers.size());
        });
        startLoading();
    }

    public final void setLoadingVisible(boolean toLoading){
        if (toLoading) {
            loadingContainer.setVisibility(View.VISIBLE);
            // The re-recommend button stays hidden while loading, so startLoading cannot be
            // triggered again while an animation is running.
            teacherPager.setVisibility(View.GONE);
            reRecommendText.setVisibility(View.GONE);
        } else {
            // Resets the bar to 1 and hides all three done marks, so the next startLoading begins
            // from a blank checklist.
            progressBar.setCurrentProgress(1);
            loadingContainer.setVisibility(View.GONE);
            loadingItem1Done.setVisibility(View.GONE);
            loadingItem2Done.setVisibility(View.GONE);
            loadingItem3Done.setVisibility(View.GONE);
            teacherPager.setVisibility(View.VISIBLE);
            reRecommendText.setVisibility(View.VISIBLE);
        }
    }

    public final void showAvatar(int itemIndex) {
        // Looks up the mipmap by name at runtime; startLoading passes 0 to 11, so
        // ic_recommend_user0 through ic_recommend_user11 are requested.
        String pictName = "ic_recommend_user" + itemIndex;
        int resId = getResources().getIdentifier(pictName, "mipmap", this.getPackageName());
        avatarImage.setImageResource(resId);
    }

    public final void startLoading() {
        setLoadingVisible(true);
        // Counts from 1 to 100 over 2000 ms. Each tick moves the progress bar and ticks the
        // checklist: the first item once the value passes 25, the second once it passes 60, and
        // the third only at exactly 100, the final value.
        loadingAnimator = ValueAnimator.ofInt(1, 100);
        loadingAnimator.setDuration(2000);
        animationProgress = 0;
        showAvatar(random.nextInt(12));
        loadingAnimator.addUpdateListener(animation -> {
            animationProgress = (int)animation.getAnimatedValue();
            progressBar.setCurrentProgress(animationProgress);
            if(animationProgress > 25) {
                loadingItem1Done.setVisibility(View.VISIBLE);
            }
            if(animationProgress > 60) {
                loadingItem2Done.setVisibility(View.VISIBLE);
            }
            if(animationProgress == 100) {
                loadingItem3Done.setVisibility(View.VISIBLE);
            }
        });
        // When the animation ends, FastRecommendLoadingListener either finishes the screen in fake
        // mode or fires the recommendation request.
        loadingAnimator.addListener(new FastRecommendLoadingListener(this));
        loadingAnimator.start();
    }

    @Override
    public final void onApplyWindowInsets(View view, Insets insets) {
        // The side and bottom insets pad the root, while the top inset goes only to the back icon,
        // so the page background reaches the top edge.
        view.setPadding(insets.left, 0, insets.right,insets.bottom);
        StatusBarUtilKt.applyTopInset(insets.top, backIcon);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }else if(v.getId() == R.id.tv_re_recommend){
            // Resetting to 1 and clearing viewedPositions lets the new result set start at its
            // first real teacher and log its exposures again.
            currentPage = 1;
            viewedPositions.clear();
            startLoading();
        }
        // Each click is reported to the auto-track helper after it is handled, back included.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelling a running animator also delivers onAnimationEnd to
        // FastRecommendLoadingListener.
        if(loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override places the super call between the monitor's pre and post
        // callbacks for the same event.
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
