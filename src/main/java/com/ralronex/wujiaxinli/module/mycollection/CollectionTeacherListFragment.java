/*
 * Shows the user's collected teachers as a paged list. setupLayoutManager builds the adapter and
 * routes item clicks, child clicks and load-more to CollectionTeacherListClickListener.
 * afterViewInit starts a load, whose results come back through dataLiveData and statusLiveData,
 * observed in initData. The observers use viewModel.page to choose between replacing the list and
 * appending to it. A message event can remove a teacher from the list and, when the list becomes
 * empty, restart loading from page 1.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeRecommendRecyclerAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.vm.CollectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class CollectionTeacherListFragment extends BaseListFragment<CollectionViewModel> {
    /**
     * Holds the teachers currently shown; onReceiveMessage and both observers read and change its
     * data list.
     */
    public HomeRecommendRecyclerAdapter adapter;

    @Override
    public void setupLayoutManager() {
        super.setupLayoutManager();
        adapter = new HomeRecommendRecyclerAdapter(new ArrayList<>());
        // Three separate listener instances serve item clicks, child clicks and load-more.
        adapter.setOnItemClickListener(new CollectionTeacherListClickListener(this));
        adapter.setOnItemChildClickListener(new CollectionTeacherListClickListener(this));
        adapter.setOnLoadMoreListener(new CollectionTeacherListClickListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter so the page-fill check sees the attached list.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CollectionViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout.setBackgroundColor(hostActivity.getColor(R.color.white));
    }

    @Override
    public void afterViewInit() {
        // Returns nothing here; results arrive through dataLiveData and statusLiveData, observed
        // in initData. It is also called again to reload once the list empties.
        viewModel.loadTeachers();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewModel.colType = getArguments().getString("data");
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // event.data is cast without checking to a Pair of an id and a flag, so any other payload
        // with this code throws ClassCastException.
        if (event.code == 10077) {
            Pair<Integer, Boolean> target = (Pair<Integer, Boolean>) event.data;
            // Only a false flag removes an item; a true flag leaves the list unchanged.
            if (!target.second) {
                List<TeacherInfoBean> data = adapter.getData();
                TeacherInfoBean first = null;
                for (TeacherInfoBean bean : data) {
                    if (bean.getId() == target.first.intValue()) {
                        first = bean;
                        break;
                    }
                }
                // If no id matched, first stays null and indexOf finds no index, so the event
                // changes nothing.
                int index = data.indexOf(first);
                if (index >= 0) {
                    adapter.remove(index);
                    // Removing the last teacher resets page to 1 and reloads, so the next result
                    // replaces the list instead of being appended.
                    if (adapter.getData().isEmpty()) {
                        viewModel.page = 1;
                        afterViewInit();
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        viewModel.dataLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List<TeacherInfoBean> data = (List<TeacherInfoBean>) o;
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
                // Page 1 replaces the list and later pages append. For example, 10 items on page 1
                // followed by 10 on page 2 leave 20 items shown.
                if (1 == viewModel.page) {
                    adapter.getData().clear();
                }

                if (data != null) {
                    adapter.getData().addAll(data);
                }

                adapter.notifyDataSetChanged();
                // When no more pages remain, setLoadMoreEnd gets the current page to decide how
                // the list end is shown.
                if (!viewModel.hasMore) {
                    CommonAdapterUtils.setLoadMoreEnd(adapter, viewModel.page);
                }
            }
        });
        viewModel.statusLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer status = (Integer) o;
                // Status 1 is handled as a failed load. On page 1 the list is cleared. On later
                // pages status 4 replaces the status just set, so the items already loaded stay
                // visible. Both cases end the load-more spinner with loadMoreFail.
                setPageStatus(status);
                if (1 == status) {
                    if (1 == viewModel.page) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        setPageStatus(4);
                    }
                    adapter.loadMoreFail();
                }
                // Refresh and load-more indicators are stopped on every status change, whatever
                // the status value.
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
            }
        });
    }
}
