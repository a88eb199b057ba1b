/*
 * Lists the user's courses or meditations, chosen by the courseType that onCreate copies from the
 * "data" argument into the view model. setupLayoutManager reads that type to pick the adapter and
 * wires child clicks and load-more. initData observes the view model's data and status.
 * afterViewInit and every load-more request call loadData.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mycourse.adapter.MyCourseAdapter;
import com.ralronex.wujiaxinli.module.mycourse.adapter.MyMeditationAdapter;
import com.ralronex.wujiaxinli.module.mycourse.vm.MyCourseViewModel;

import java.util.ArrayList;

/**
 * Description : 我的课程和我的正念-列表
 */
public class MyCourseListFragment extends BaseListFragment<MyCourseViewModel> {

    /**
     * Set in setupLayoutManager and used by the listeners and observers; it is null until then.
     */
    public BaseQuickAdapter adapter;

    @Override
    public void initData() {
        ((MyCourseViewModel) viewModel).dataLiveData.observe(this, new MyCourseListFragment$3(this));
        ((MyCourseViewModel) viewModel).statusLiveData.observe(this, new MyCourseListFragment$4(this));
    }

    @Override
    public void setupLayoutManager() {
        super.setupLayoutManager();
        ViewGroup.MarginLayoutParams lz = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Converts 15 dp to pixels, and the result is used for both side margins and the bottom
        // padding.
        int margin = DisplayUtils.dpToPx(getContext(), 15.0F);
        lz.leftMargin = margin;;
        lz.rightMargin = margin;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), margin);
        // With clipToPadding off, the last row can scroll into the bottom padding instead of being
        // clipped at its edge.
        recyclerView.setClipToPadding(false);

        // 2 is the course list, anything else the meditation list
        if (((MyCourseViewModel) viewModel).courseType == 2) {
            adapter = new MyCourseAdapter(R.layout.item_my_metal_and_course, new ArrayList());
        } else {
            adapter = new MyMeditationAdapter(R.layout.item_my_meditation, new ArrayList());
        }
        adapter.setOnItemChildClickListener(new MyCourseListFragment$1(this));
        adapter.setOnLoadMoreListener(new MyCourseListFragment$2(this), recyclerView);
        recyclerView.setAdapter(adapter);
        // Turns load-more off while the rows don't fill the list.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void afterViewInit() {
        ((MyCourseViewModel) viewModel).loadData();
    }

    @Override
    public MyCourseViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so each fragment
        // gets its own instance.
        return ViewModelProviders.of(this).get(MyCourseViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ((MyCourseViewModel) viewModel).courseType = getArguments().getInt("data");
        }
    }
}
