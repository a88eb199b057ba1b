/*
 * Shows one kind of collected item in a list, chosen by the type string passed as the "data"
 * argument. onCreate stores that string in viewModel.colType. setupLayoutManager reads it to pick
 * the adapter and click dispatcher, and afterViewInit reads it to choose between loading metals
 * and loading courses. The loaded data, the load status and a shared collection-change event all
 * go to CollectionCourseListObserver instances, each built with its own int.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveuibase.user.DispatchingCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseListAdapter;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationListAdapter;
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionMetalAdapter;
import com.ralronex.wujiaxinli.module.mycollection.vm.CollectionViewModel;

import java.util.ArrayList;

public class CollectionCourseListFragment extends BaseListFragment<CollectionViewModel> {
    /**
     * Assigned in setupLayoutManager according to colType; the adapter class differs for types
     * "3", "4" and "5".
     */
    public BaseQuickAdapter adapter;

    @Override
    public void setupLayoutManager() {
        super.setupLayoutManager();
        // Calling equals on the literal means a null colType matches no branch instead of
        // throwing.
        if ("3".equals(viewModel.colType)) {
            adapter = new CourseListAdapter(new ArrayList<>());
            adapter.setOnItemClickListener(new DispatchingCallback(this, adapter, 17));

        } else if ("4".equals(viewModel.colType)) {
            adapter = new CollectionMetalAdapter(R.layout.item_collection_metal, new ArrayList<>());
            adapter.setOnItemClickListener(new DispatchingCallback(this, adapter, 18));
        } else if ("5".equals(viewModel.colType)) {
            adapter = new MeditationListAdapter(new ArrayList<>());
            adapter.setOnItemClickListener(new DispatchingCallback(this, adapter, 19));
        }
        // Walking down from the last index removes every decoration: removing one shifts the later
        // ones down, so an upward loop would skip some. This keeps spacing from stacking if the
        // setup runs again or the base class added its own decoration.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives each item 7 dp above and 5 dp below with no side inset. Only a
                // LinearLayoutManager gets these offsets; with any other manager outRect is left
                // unchanged.
                int top = DisplayUtils.dp2px(view.getContext(), 7);
                int bottom = DisplayUtils.dp2px(view.getContext(), 5);
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    outRect.top = top;
                    outRect.bottom = bottom;
                    outRect.left = 0;
                    outRect.right = 0;
                }
            }
        });
        // The load-more listener is bound to the recycler before the adapter is attached.
        // disableLoadMoreIfNotFullPage runs after setAdapter so it checks against the attached
        // list.
        adapter.setOnLoadMoreListener(new SwitchingCallbackAdapter(this, 29), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CollectionViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Paints the refresh layout white behind the list.
        refreshLayout.setBackgroundColor(hostActivity.getColor(R.color.white));
    }

    @Override
    public void afterViewInit() {
        // Type "4" observes the metal list; every other type, including null, observes the course
        // list.
        if ("4".equals(viewModel.colType)) {
            viewModel.loadMetals().observe(this, new CollectionCourseListObserver(this, 2));
        } else {
            viewModel.loadCourses().observe(this, new CollectionCourseListObserver(this, 3));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // viewModel is used right after super.onCreate, so it must exist by then. Without
        // arguments colType keeps its previous value.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewModel.colType = getArguments().getString("data");
        }
    }

    @Override
    public void initData() {
        // Listens to the app-wide collection-change event and to this view model's status, each
        // through its own observer code.
        EventModel.getInstance().isUserCollectionStatuesChange.observe(this, new CollectionCourseListObserver(this, 0));
        viewModel.statusLiveData.observe(this, new CollectionCourseListObserver(this, 1));
    }
}
