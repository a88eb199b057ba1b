/*
 * Shows a paged list of teachers for one column and loads it when the fragment becomes visible.
 * initView reads the column and supervisor arguments and wires the list, click, refresh and
 * load-more handlers. loadPage then sends one page request off the main thread and hands the
 * result to a subscriber that updates the page, the adapter and the status. The public fields are
 * shared with the retry listener, the subscriber and the click handler objects, which read and
 * change page, loading and adapter directly.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.SubscribeConsumer;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeRecommendRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ColumnContentFragment extends BaseToolbarFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HomeRecommendRecyclerAdapter adapter;
    /**
     * -1 means no column filter: loadPage then sends an empty columnType.
     */
    public int columnId = 0;
    public boolean searchSupervisor;

    public int page = 1;
    public boolean loading = false;
    /**
     * Set only at the end of initView; setUserVisibleHint checks it because the visibility hint
     * can arrive before the views exist, and the response handler uses refreshLayout and adapter.
     */
    public boolean initialized = false;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_column_content_list, container, false);
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            columnId = args.getInt("columnId");
            searchSupervisor = args.getBoolean("searchSupervisor");
        }
        refreshLayout = view.findViewById(R.id.column_content_smartLayout);
        recyclerView = view.findViewById(R.id.column_content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new HomeRecommendRecyclerAdapter(null);
        adapter.supervisorMode = searchSupervisor;
        recyclerView.setAdapter(adapter);

        // Item clicks, child clicks, refresh and load more each get their own
        // ColumnContentClickHandler instance, all pointing back at this fragment.
        adapter.setOnItemClickListener(new ColumnContentClickHandler(this));
        adapter.setOnItemChildClickListener(new ColumnContentClickHandler(this));

        statusLayout.setOnLayoutClickListener(new ColumnContentFragment$1(this));

        refreshLayout.d1 = new ColumnContentClickHandler(this);
        refreshLayout.setOnLoadMoreListener(new ColumnContentClickHandler(this));
        initialized = true;
    }

    @Override
    public void afterViewInit() {
        // Loads page 1 once the views are ready if this fragment is already the visible page;
        // otherwise setUserVisibleHint starts the load later.
        if (getUserVisibleHint() && !loading) {
            page = 1;
            loadPage(page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!loading && isVisibleToUser && initialized) {
            page = 1;
            loadPage(page);
        }
    }

    /**
     * The parameter shadows the page field, which stays untouched here; the subscriber writes it
     * only after a success. Results are observed on the main thread because the subscriber touches
     * views.
     */
    public void loadPage(int page) {
        loading = true;
        Map<String, String> params = new HashMap<>();
        params.put("userType", searchSupervisor ? "2" : "1");
        params.put("columnType", -1 == columnId ? "" : columnId + "");
        params.put("page", page + "");
        // Must stay in step with the 20 that ColumnContentFragment$2 compares against when it
        // decides whether more pages exist.
        params.put("pageSize", "20");
        ApiUtil.getInstance()
                .createServerApi(RetrofitApi.class)
                .getColumnList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SubscribeConsumer(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new ColumnContentFragment$2(this, page));
    }
}
