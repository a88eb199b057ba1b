/*
 * Lists the teachers that match a keyword, in one unpaged result. initView wires the list, click
 * and refresh handlers and turns load more off. afterViewInit does nothing, so no request goes out
 * until searchTeachers is called. Each call sends the keyword and user type off the main thread
 * and passes the response to a new subscriber, which refills the adapter and the status view.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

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

public class SearchContentFragment extends BaseToolbarFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HomeRecommendRecyclerAdapter adapter;
    /**
     * Read by the status-layout retry; searchTeachers does not write its argument here, so the
     * retry repeats whatever this field holds.
     */
    public String keyword;
    public boolean searchSupervisor;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_column_content_list, container, false);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.column_content_smartLayout);
        refreshLayout.S0 = false;
        // Load more is off because the search request carries no page parameters and returns a
        // single list.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.column_content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new HomeRecommendRecyclerAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchContentClickHandler(this));
        adapter.setOnItemChildClickListener(new SearchContentClickHandler(this));

        statusLayout.setOnLayoutClickListener(new SearchContentFragment$1(this));

        // The refresh handler is a separate SearchContentClickHandler instance pointing at this
        // fragment, like the click listeners above.
        refreshLayout.d1 = new SearchContentClickHandler(this);
    }

    @Override
    public void afterViewInit() {
    }

    public void searchTeachers(String keyword) {
        Map<String, String> params = new HashMap<>();
        // searchSupervisor selects userType "2" when true and "1" otherwise, the same mapping that
        // ColumnContentFragment uses.
        params.put("userType", searchSupervisor ? "2" : "1");
        params.put("info", keyword);
        ApiUtil.getInstance()
                .createServerApi(RetrofitApi.class)
                .getSearchInfoList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SubscribeConsumer(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new SearchContentFragment$2(this));
    }
}
