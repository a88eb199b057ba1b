/*
 * A search screen that shows a hot-keyword and history panel, then a pager of four result tabs.
 * initView finds the views and wires the tab strip, pager and listeners, and initObserver creates
 * the view model and attaches the tab-list and result observers. initData reads the intent extras,
 * requests hot keywords and posts the tab list. Searches go through searchByKeyword to the view
 * model, whose result reaches SearchActivityV2$1, which picks the tab to show. initData needs the
 * views from initView and skips posting tabs if viewModel is still null.
 */
package com.ralronex.wujiaxinli.module.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.liveshow.ui.chat.DeferredChatAction;
import com.baijiayun.liveuibase.ascamera.b;
import com.baijiayun.liveuibase.chat.messagesend.d_2;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.KeyboardUtil;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher;
import com.ralronex.wujiaxinli.module.search.adapter.SearchResultVpAdapter;
import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;
import com.ralronex.wujiaxinli.module.search.vm.SearchViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Opened through the router path on the annotation; every extra read in initData is optional.
 */
@Route(path = "/wujia/search/history2")
public class SearchActivityV2 extends BaseToolbarActivity {


    public HotKeyLayout hotKeyLayout;
    public EditText searchEditText;
    public ViewPager2 resultViewPager;
    public MagicIndicator columnIndicator;
    /**
     * Starting tab from the data extra, default 0; SearchActivityV2$2 returns the pager to it each
     * time a tab list arrives.
     */
    public int initialTabIndex;
    public String initialQuery;
    /**
     * Copied into every tab, into viewModel.isLoading and into each search call.
     */
    public boolean isPairExercise;
    public boolean isAutoSearch;
    public SearchResultVpAdapter resultAdapter;

    /**
     * Read by the navigator adapter and refilled in place by the tab-list observer.
     */
    public final ArrayList<SearchTabBean> tabs = new ArrayList<>();
    /**
     * One count per result category, rebuilt by SearchActivityV2$1 on each result and indexed like
     * the pager pages.
     */
    public final ArrayList<Integer> tabCounts = new ArrayList<>();
    public CommonNavigatorAdapter navigatorAdapter;
    public static final int DEFAULT_INDEX = 0;
    public SearchViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_v2;
    }

    @SuppressWarnings({"ConstantConditions", "CheckResult"})
    @Override
    public void initData() {
        hotKeyLayout.setVisibility(View.VISIBLE);
        hotKeyLayout.postDelayed(new DeferredChatAction(this, 21), 300);

        if (getIntent() != null) {
            initialTabIndex = getIntent().getIntExtra("data", DEFAULT_INDEX);
            isPairExercise = getIntent().getBooleanExtra("is_pair_exercise", false);
            initialQuery = getIntent().getStringExtra("search_str");
            isAutoSearch = getIntent().getBooleanExtra("is_auto_search", false);

        }
        searchEditText.setHint("搜 索 内 容");
        // The request runs on an IO thread and its result is observed on the main thread, so
        // SearchActivityV2$4 can update views directly.
        RetrofitApi retrofitApi = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        retrofitApi
                .getSearchHot()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(15))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(14))
                .subscribe(new SearchActivityV2$4(this));
        // viewModel is set in initObserver; if that has not run first, no tabs are posted and the
        // pager stays empty.
        if (viewModel != null) {
            viewModel.isLoading = isPairExercise;
            ArrayList<SearchTabBean> tabList = new ArrayList<>();
            tabList.add(new SearchTabBean(0, "倾诉", isPairExercise));
            tabList.add(new SearchTabBean(1, "测评", isPairExercise));
            tabList.add(new SearchTabBean(2, "冥想", isPairExercise));
            tabList.add(new SearchTabBean(3, "课程", isPairExercise));
            // postValue delivers the list to the observer later, on the main thread, through
            // SearchActivityV2$2.
            viewModel.dataLiveData2.postValue(tabList);
        }
        // A passed-in query is always placed in the field but is searched right away only when
        // is_auto_search is true.
        if (!TextUtils.isEmpty(initialQuery)) {
            searchEditText.setText(initialQuery);
            if (isAutoSearch) {
                searchByKeyword(initialQuery);
            }
        }

    }

    @Override
    public void initObserver() {
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        // Both observers are tied to this activity's lifecycle, so they get values only while it
        // is started and are removed when it is destroyed.
        viewModel.searchResultLiveData.observe(this, new SearchActivityV2$1(this));
        viewModel.dataLiveData2.observe(this, new SearchActivityV2$2(this));
    }

    @Override
    public void initView() {
        hotKeyLayout = findViewById(R.id.search_hot_key_layout);
        searchEditText = findViewById(R.id.et_history_search);
        findViewById(R.id.tv_cancel).setOnClickListener(new com.hyphenate.easeim.modules.view.viewholder.ClickRouter(this, 4));
        int drawable_res_id = R.drawable.shape_home_search_bg_gray;
        Drawable sb = getDrawable(drawable_res_id);
        searchEditText.setBackground(sb);
        searchEditText.setHintTextColor(getColor(R.color.color_898D89));
        columnIndicator = findViewById(R.id.search_column_indicator);
        resultViewPager = findViewById(R.id.search_column_view_pager);
        int bg_color_id = R.color.white;
        findViewById(R.id.search_toolbar).setBackgroundColor(getColor(bg_color_id));
        TextView cancelTextView = findViewById(R.id.tv_cancel);
        int text_color_id = R.color.color_323C32;
        cancelTextView.setTextColor(getColor(text_color_id));
        // SearchActivityV2$2 later hands this adapter the tab list through replaceItems.
        resultAdapter = new SearchResultVpAdapter(this);
        resultViewPager.setAdapter(resultAdapter);
        MagicIndicatorHelper.bindIndicatorToPager(columnIndicator, resultViewPager);

        CommonNavigator navigator = new CommonNavigator(this);
        // The navigator reads tab count and titles from tabs through this adapter, which is also
        // kept in a field for the tab-list observer.
        navigatorAdapter = new SearchActivityV2$3(this);
        navigator.setAdapter(navigatorAdapter);
        columnIndicator.setNavigator(navigator);
        MagicIndicatorHelper.bindIndicatorToPager(columnIndicator, resultViewPager);
        CallbackDispatcher listener = new CallbackDispatcher(this, 2);
        hotKeyLayout.setOnKeyTagClickListener(listener);
        searchEditText.setOnEditorActionListener(new d_2(this, 5));
        searchEditText.setOnTouchListener(new b(this, 9));
    }

    /**
     * Adds the size of the list to the counts, or 0 when it is null or empty.
     */
    public static void appendCount(List<Integer> counts, List<?> c) {
        // Every call adds exactly one entry, so the counts stay aligned with the categories; a
        // list of three appends 3.
        if (c == null || c.size() == 0) {
            counts.add(0);
        } else {
            counts.add(c.size());
        }
    }

    /**
     * Fills the field with keyword and puts the cursor at its end, hides the keyboard, saves
     * keyword to history in the hot-key panel and hides that panel. It then asks the view model to
     * search, and the result comes back through searchResultLiveData. keyword must not be null,
     * because its length is read.
     */
    public void searchByKeyword(String keyword) {
        searchEditText.setText(keyword);
        searchEditText.setSelection(keyword.length());
        searchEditText.clearFocus();
        KeyboardUtil.hideKeyboard(this.activity);
        hotKeyLayout.saveHistory(keyword);
        hotKeyLayout.setVisibility(View.GONE);
        if (viewModel != null) {
            viewModel.search(keyword, isPairExercise);
        }

    }

    @Override
    public void onDestroy() {
        // Each lifecycle override below places its super call between the manager's matching pre
        // and post hooks, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Focus is cleared and the keyboard hidden after super.onDestroy and before the
        // post-destroy hook.
        searchEditText.clearFocus();
        KeyboardUtil.hideKeyboard(this.activity);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
