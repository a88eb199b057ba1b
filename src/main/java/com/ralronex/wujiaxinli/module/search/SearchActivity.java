/*
 * Search screen that shows column tabs and hot keywords and runs keyword searches in an embedded
 * result fragment. initView finds the views, places SearchContentFragment in the content container
 * and binds two indicators to one ViewPager. initData reads the intent extras and then uses those
 * views, so it relies on initView having run first. initData decides whether hot keys are shown,
 * sets a letter-spaced hint and requests the column list and the hot keywords. performSearch fills
 * the search box and hands the keyword to the result fragment. Back first closes the result page
 * before leaving the screen.
 */
package com.ralronex.wujiaxinli.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.liveshow.ui.chat.DeferredChatAction;
import com.baijiayun.liveuibase.ascamera.b;
import com.baijiayun.liveuibase.chat.messagesend.d_2;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.KeyboardUtil;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.scroller.FixedViewPagerSpeedScroller;
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.KingListBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.search.fragment.ColumnContentFragment;
import com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragment;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 搜索
 */
@Deprecated
@Route(path = "/wujia/search/history")
public class SearchActivity extends BaseToolbarActivity {
    /**
     * Fallback for the "selectedColumnId" extra; any other start id hides the hot-key layout in
     * initData.
     */
    public static final int DEFAULT_COLUMN_ID = 0;

    /**
     * Read from the "searchSupervisor" extra. It picks the hint text and is copied into every
     * column page, into the result fragment and into its adapter.
     */
    public boolean supervisorSearch;
    public MagicIndicator columnIndicator;
    public ViewPager columnViewPager;
    public RecommendViewPagerAdapter columnPagerAdapter;
    /**
     * The same list is handed to columnPagerAdapter in initView. The column request fills it later
     * and then notifies the adapter.
     */
    public final ArrayList<Fragment> columnFragments = new ArrayList<>();
    public EditText searchEditText;
    public MagicIndicator contentFakeIndicator;
    /**
     * Created once and reused if the column request succeeds again. Its duration is set to 0
     * before it is placed into the pager.
     */
    public FixedViewPagerSpeedScroller pagerScroller;
    /**
     * Its visibility decides what the back button does.
     */
    public View searchContentPage;
    public SearchContentFragment searchContentFragment;
    public HotKeyLayout hotKeyLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        supervisorSearch = intent.getBooleanExtra("searchSupervisor", false);
        int startColumnId = intent.getIntExtra("selectedColumnId", DEFAULT_COLUMN_ID);
        // Hot keys stay visible only when the start column is 0 and this is not a supervisor
        // search. For example, a column id of 3, or the supervisor flag set, hides them.
        if (startColumnId != 0 || supervisorSearch) {
            hotKeyLayout.setVisibility(View.GONE);
        } else {
            hotKeyLayout.setVisibility(View.VISIBLE);
            hotKeyLayout.postDelayed(new DeferredChatAction(this, 20), 300);
        }

        String hint = supervisorSearch ? getString(R.string.search_hint_superdvisor)
                : getString(R.string.search_hint_listener);

        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        LetterSpacingSpan letterSpan = new LetterSpacingSpan();
        // The span covers the whole hint, from index 0 to its length, so every character gets the
        // extra spacing.
        builder.setSpan(letterSpan, 0, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchEditText.setHint(builder);

        ApiUtil.getInstance().createServerApi(RetrofitApi.class).getColumnType().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<KingListBean>>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<List<KingListBean>> bodyEntity) {
                        List<KingListBean> columns = bodyEntity.getData();
                        // An empty list adds no pages and leaves both indicators without titles.
                        if (columns.isEmpty()) {
                            return;
                        }
                        String[] titles = new String[columns.size()];
                        // One page per column, with the column's id (-1, all columns, for one
                        // without an id) and the current supervisor flag in its arguments.
                        for (int i = 0; i < columns.size(); i++) {
                            titles[i] = columns.get(i).getKingName();
                            Integer columnId = columns.get(i).getKingId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("columnId", columnId == null ? -1 : columnId);
                            bundle.putBoolean("searchSupervisor", supervisorSearch);
                            Fragment pageFragment = new ColumnContentFragment();
                            pageFragment.setArguments(bundle);
                            columnFragments.add(pageFragment);
                        }
                        // The adapter is notified only after every page has been added, so the
                        // pager picks up all columns at once.
                        columnPagerAdapter.notifyDataSetChanged();
                        MagicIndicatorHelper.setupFixedIndicator(SearchActivity.this, columnIndicator, columnViewPager, titles);
                        // Both indicators get the same titles and follow the same pager; only the
                        // second one gets a SearchKeyTagListener.
                        MagicIndicatorHelper.setupSearchIndicator(SearchActivity.this, contentFakeIndicator, columnViewPager, titles, new SearchKeyTagListener(SearchActivity.this));
                        // The limit equals the column count, so with 4 columns all 4 pages stay
                        // alive while the user switches between them.
                        columnViewPager.setOffscreenPageLimit(columns.size());
                        if (pagerScroller == null) {
                            pagerScroller = new FixedViewPagerSpeedScroller(SearchActivity.this);
                        }
                        pagerScroller.duration = 0;
                        // 通过反射替换 ViewPager 的 Scroller 以控制切换速度
                        try {
                            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
                            scrollerField.setAccessible(true);
                            // If this lookup or assignment throws, the trace is printed and the
                            // pager keeps its own scroller, while the rest of the setup still
                            // runs.
                            scrollerField.set(columnViewPager, pagerScroller);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The pager always starts on the first column, whatever selectedColumnId
                        // was passed.
                        columnViewPager.setCurrentItem(0);
                    }

                    @Override
                    public final void handleError(ApiException e) {

                    }

                });

        ApiUtil.getInstance().createServerApi(RetrofitApi.class).getSearchHot()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<SearchHotBean>() {
                    @Override
                    public final void handleSuccess(SearchHotBean bodyEntity) {
                        List<String> hotKeys = bodyEntity.getData();
                        // A null or empty keyword list hides both the title and the flow layout;
                        // otherwise the keywords are handed to the adapter and both are shown.
                        if (hotKeys != null && !hotKeys.isEmpty()) {
                            hotKeyLayout.hotKeyAdapter.setData(hotKeys);
                            hotKeyLayout.hotKeyTitle.setVisibility(View.VISIBLE);
                            hotKeyLayout.hotKeyFlowLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        hotKeyLayout.hotKeyTitle.setVisibility(View.GONE);
                        hotKeyLayout.hotKeyFlowLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public final void handleError(ApiException e) {

                    }
                });
    }

    @Override
    public final void initView() {
        hotKeyLayout = findViewById(R.id.search_hot_key_layout);
        searchContentPage = findViewById(R.id.search_content_page);
        searchContentFragment = new SearchContentFragment();
        // The result fragment is put into R.id.search_content here; performSearch later talks to
        // it directly through searchContentFragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.search_content, searchContentFragment);
        fragmentTransaction.commit();

        searchEditText = findViewById(R.id.et_history_search);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());

        columnIndicator = findViewById(R.id.search_column_indicator);
        contentFakeIndicator = findViewById(R.id.search_content_fake_indicator);
        columnViewPager = findViewById(R.id.search_column_view_pager);
        // The adapter wraps columnFragments, so pages added to that list appear after
        // notifyDataSetChanged.
        columnPagerAdapter = new RecommendViewPagerAdapter(getSupportFragmentManager(), columnFragments);
        columnViewPager.setAdapter(columnPagerAdapter);
        ViewPagerHelper.bind(columnIndicator, columnViewPager);
        ViewPagerHelper.bind(contentFakeIndicator, columnViewPager);

        // Tapping a hot key uses the same listener type that the fake indicator is given in
        // initData.
        hotKeyLayout.setOnKeyTagClickListener(new SearchKeyTagListener(this));
        searchEditText.setOnEditorActionListener(new d_2(this, 4));
        searchEditText.setOnTouchListener(new b(this, 8));
    }

    /**
     * The keyword must be non-null, because its length sets the cursor position. The search box
     * shows the keyword with the cursor at the end, the keyboard is hidden, the keyword is saved
     * to history, and the hot keys are swapped for the result page.
     */
    public final void performSearch(String keyword) {
        searchEditText.setText(keyword);
        searchEditText.setSelection(keyword.length());
        searchEditText.clearFocus();
        KeyboardUtil.hideKeyboard(activity);
        hotKeyLayout.saveHistory(keyword);
        hotKeyLayout.setVisibility(View.GONE);
        searchContentPage.setVisibility(View.VISIBLE);

        if (searchContentFragment != null) {
            // Old results are cleared before the new keyword is set, so stale rows are not shown
            // while the new search runs.
            if (searchContentFragment.adapter != null) {
                searchContentFragment.adapter.setNewData(null);
            }
            searchContentFragment.keyword = keyword;
            // The supervisor flag is copied to the fragment, and also to its adapter when one
            // exists, before searchTeachers runs.
            searchContentFragment.searchSupervisor = supervisorSearch;
            if (searchContentFragment.adapter != null) {
                searchContentFragment.adapter.supervisorMode = supervisorSearch;
            }
            searchContentFragment.searchTeachers(keyword);
        }


    }

    @Override
    public final void onBackPressed() {
        // A visible result page is hidden and the box emptied, and the screen stays open. Only a
        // GONE page lets the default back behaviour run; any other visibility matches neither case
        // and does nothing.
        switch (searchContentPage.getVisibility()) {
            case View.VISIBLE:
                searchContentPage.setVisibility(View.GONE);
                searchEditText.setText("");
                break;
            case View.GONE:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After the base teardown, focus is cleared and the keyboard is hidden so it does not stay
        // open once the screen is destroyed.
        searchEditText.clearFocus();
        KeyboardUtil.hideKeyboard(activity);
    }

}
