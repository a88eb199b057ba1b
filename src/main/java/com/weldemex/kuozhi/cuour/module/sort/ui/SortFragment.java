/*
 * Shows a two-pane category picker: top-level categories in a vertical list on the left, and a
 * two-column grid on the right holding each category header followed by its subcategories. A
 * loaded tree is flattened into childList, both adapters are filled, and the saved selection is
 * restored from the config store. Tapping a left entry jumps the grid to that header, and
 * scrolling the grid moves the left highlight. isScrollingFromParent suppresses one scroll-driven
 * update after a jump, so the panes do not fight. Tapping a subcategory stores its fields and
 * posts events.
 */
package com.weldemex.kuozhi.cuour.module.sort.ui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.sort.adapter.SortDtlRecyAdapter;
import com.weldemex.kuozhi.cuour.module.sort.adapter.SortRecyAdapter;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;
import com.weldemex.kuozhi.cuour.module.sort.contract.SortListContract;
import com.weldemex.kuozhi.cuour.module.sort.presenter.SortListPresenter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DS;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SortFragment extends BaseToolbarFragment<SortListPresenter> implements SortListContract.ISortListView, View.OnClickListener {
    public TextView titleView;
    public RecyclerView rvLeft;
    public RecyclerView rvRight;
    public EmptyLayout emptyLayout;
    public SortRecyAdapter sortAdapter;
    public SortDtlRecyAdapter sortDtlRecyAdapter;
    /**
     * Set just before a programmatic grid jump so the resulting onScrolled does not reselect on
     * the left; selectCategory clears it when called with scrollRightList false.
     */
    public boolean isScrollingFromParent;
    public LinearLayoutManager leftLayoutManager;
    public GridLayoutManager rightLayoutManager;
    /**
     * Replaced wholesale on each successful load, so indices into it only hold for the latest
     * data.
     */
    public ArrayList<SortBean> parentList = new ArrayList<>();
    /**
     * Flattened right-pane rows: each parent (item type 1) followed by its children (item type 2).
     * Final so the adapter and the span lookup keep reading the same instance after refills.
     */
    public final ArrayList<SortBean> childList = new ArrayList<>();
    public boolean showToolbar = true;

    /**
     * 非递归方式遍历
     */
    private void flatChildList(ArrayList<SortBean> childList) {
        // Overwrites rather than appends, so a reload does not duplicate rows; parent beans are
        // mutated in place and shared with parentList.
        childList.clear();
        for (int i = 0; i < parentList.size(); i++) {
            SortBean parentSort = parentList.get(i);
            parentSort.setItemType(1);
            childList.add(parentSort);
            ArrayList<SortBean> parentChildList = parentList.get(i).getChildren();
            // getChildren() must be non-null for every parent. Example: parent A with children a1,
            // a2 and parent B with b1 give A, a1, a2, B, b1.
            for (int j = 0; j < parentChildList.size(); j++) {
                SortBean sortBean = parentChildList.get(j);
                sortBean.setItemType(2);
                sortBean.setParentId(parentSort.getId());
                sortBean.setParentName(parentSort.getName());
                sortBean.setParentPosition(i);
                childList.add(sortBean);
            }
        }
    }

    @Override
    public final void showError10(String errString) {
        ToastUtil.showToast(0, errString);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showSortList(BaseEntity<MainSortBean> data) {
        // Any non-zero code shows the no-data state, not the network error.
        if (data.getCode() == 0) {
            parentList = data.getData().getCategoryTree();
            flatChildList(childList);
            sortAdapter.setNewData(parentList);
            sortDtlRecyAdapter.setNewData(childList);
            //选中状态
            String sortParentId = DataStoreUtils.getConfig().getString("sort_parent_id", "0");
            String sortId = DataStoreUtils.getConfig().getString("sort_id", "0");
            int parentPos = 0;
            int childPos = 0;
            for (int i = 0; i < parentList.size(); i++) {
                if (parentList.get(i).getId().equals(sortParentId)) {
                    parentPos = i;
                    break;
                }
            }
            // Only child rows are matched, so a header sharing the saved id is skipped; childPos
            // indexes the flattened list, matching right adapter positions.
            for (int i = 0; i < childList.size(); i++) {
                if (childList.get(i).getItemType() == 2 && childList.get(i).getId().equals(sortId)) {
                    childPos = i;
                    break;
                }
            }
            isScrollingFromParent = true; // 禁止滚动引起的双向联动
            selectCategory(parentPos, true);
            // Set after selectCategory, which only updates the left adapter's selection.
            sortDtlRecyAdapter.selectedPosition = childPos;
            sortDtlRecyAdapter.notifyDataSetChanged();
            // 仅有一个分类时直接选中
            if (!showToolbar && parentList.size() == 1
                    && parentList.get(0).getChildren().size() == 1) {
                // With one parent holding one child, childList is [parent, child], so position 1
                // is that only child; running the click handler directly saves it and posts the
                // events, and the empty layout is left showing.
                sortDtlRecyAdapter.getOnItemChildClickListener().onItemChildClick(sortDtlRecyAdapter, null, 1);
            } else {
                emptyLayout.hideLayout();
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }

    @Override
    public final void onViewInflated() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        ((SortListPresenter) presenter).loadSortList();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                ((SortListPresenter) presenter).loadSortList();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void initView(View view) {
        if (getArguments() != null) {
            // Without arguments the toolbar stays shown; SortListActivity passes false.
            showToolbar = getArguments().getBoolean("showToolbar", true);
        }
        View viewToolbar = view.findViewById(R.id.view_toolbar);
        StatusBarUtilKt.applyStatusBarInset(requireContext(), viewToolbar);
        if (showToolbar) {
            viewToolbar.setVisibility(View.VISIBLE);
        } else {
            viewToolbar.setVisibility(View.GONE);
        }
        titleView = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        titleView.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.select_sort));
        rvLeft = view.findViewById(R.id.rv_left);
        rvRight = view.findViewById(R.id.rv_right);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // 左侧RecyclerView设置
        leftLayoutManager = new LinearLayoutManager(hostActivity);
        leftLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvLeft.setLayoutManager(leftLayoutManager);
        sortAdapter = new SortRecyAdapter(R.layout.item_main_sort, null);
        rvLeft.setAdapter(sortAdapter);
        // 右侧RecyclerView设置
        rightLayoutManager = new GridLayoutManager(hostActivity, 2);
        rvRight.setLayoutManager(rightLayoutManager);
        // 添加间距
        rvRight.addItemDecoration(itemDecoration);
        // Types 1 and 2 must match those set by flatChildList.
        sortDtlRecyAdapter = new SortDtlRecyAdapter(null);
        sortDtlRecyAdapter.addItemType(1, R.layout.item_main_sort_dtl_head);
        sortDtlRecyAdapter.addItemType(2, R.layout.item_main_sort_dtl_child1);
        rvRight.setAdapter(sortDtlRecyAdapter);
        // 设置列表项的跨度
        sortDtlRecyAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                int spanSize = 1;
                // Looks up the adapter position in childList, so the adapter must keep holding
                // that same list.
                int type = childList.get(position).getItemType();
                // 当类型为一级标题，则占满一行
                if (type == 1) {
                    spanSize = 2;
                }
                return spanSize;
            }
        });
        rvRight.addOnScrollListener(new RecyclerViewListener());
        sortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                isScrollingFromParent = true; // 设置标记，避免滚动引起的双向联动
                selectCategory(position, true);
            }
        });
        sortDtlRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row under fixed keys; showSortList reads "sort_parent_id" and
                // "sort_id" back to restore this selection.
                SortBean sortBean = sortDtlRecyAdapter.getItem(position);
                DS dataStorePrefs = DataStoreUtils.getConfig();
                dataStorePrefs.putString("sort_id", sortBean.getId());
                dataStorePrefs.putString("sort_name", sortBean.getName());
                dataStorePrefs.putString("sort_parent_id", sortBean.getParentId());
                dataStorePrefs.putString("sort_parent_name", sortBean.getParentName());
                dataStorePrefs.putString("sort_live_share", sortBean.getWechatImage());
                // When tab config is disabled, previously stored page and tab values are left
                // untouched.
                if (ApplicationProvider.isTabConfigEnabled()) {
                    dataStorePrefs.putInt("show_page_type", sortBean.getPageType());
                    dataStorePrefs.putInt("show_learn_type", sortBean.getIsFamilyBc());
                    dataStorePrefs.putInt("show_circle", sortBean.getCicleTabType());
                    dataStorePrefs.putInt("show_qb_consult", sortBean.getConsultTabType());
                    dataStorePrefs.putInt("show_qb_message", sortBean.getNoticeTabType());
                }
                sortDtlRecyAdapter.selectedPosition = position;
                sortDtlRecyAdapter.notifyDataSetChanged();
                // Posts code 1002 on the default bus, then hands code 1003 and that bus to
                // LiveRoomHelper; SortListActivity finishes with RESULT_OK on a message with code
                // 1003.
                EventBus.getDefault().post(new MessageEvent<>(1002));
                LiveRoomHelper.postMessageEvent(1003, EventBus.getDefault());
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new SortListPresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        // The title also routes here but only reaches tracking.
        switch (v.getId()) {
            case R.id.iv_back:
                LiveRoomHelper.postMessageEvent(1002, EventBus.getDefault());
                break;
            default:
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Casts the grid manager, a LinearLayoutManager subclass. The left highlight changes
            // only when the top visible row is a header.
            int adjPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (childList.get(adjPosition).getItemType() == 1) {
                // Passes false so the grid is not scrolled again, which would loop back into this
                // listener.
                selectCategory(childList.get(adjPosition).getParentPosition(), false);
            }
        }
    }

    // 添加自动滚动左侧RecyclerView至选中项的方法
    public final void scrollLeftListTo(int position) {
        int compensateTop = 0;
        // rvLeft only holds laid-out children, so the index is relative to the first visible item;
        // an off-screen target gives null and nothing scrolls.
        View view = rvLeft.getChildAt(position - leftLayoutManager.findFirstVisibleItemPosition());
        if (view != null) {
            int top = view.getTop();
            // Brings the item's top to the list's vertical middle: top 800 in a 1000-pixel list
            // scrolls by 300, top 200 scrolls up by 300.
            compensateTop = top - rvLeft.getHeight() / 2;
            rvLeft.smoothScrollBy(0, compensateTop);
        }
    }

    // 选中分类的方法
    public final void selectCategory(int position, boolean scrollRightList) {
        // true comes from taps and restore and must also move the grid; false comes from grid
        // scrolling.
        if (scrollRightList) {
            sortAdapter.selectedPosition = position;
            sortAdapter.notifyDataSetChanged();
            int rightPosition = 0;
            // Each earlier parent adds its children plus one header row: parents with 3 and 2
            // children and position 1 give 3 + 1 = 4, the second header's index in childList.
            for (int i = 0; i < position; i++) {
                rightPosition += parentList.get(i).getChildren().size();
            }
            rightPosition += position;
            rightLayoutManager.scrollToPositionWithOffset(rightPosition, 0);
            scrollLeftListTo(position);
        } else {
            // Skips exactly one scroll-driven update after a jump.
            if (isScrollingFromParent) {
                isScrollingFromParent = false;
                return;
            }
            sortAdapter.selectedPosition = position;
            sortAdapter.notifyDataSetChanged();
            // 自动滚动左侧列表到选中项
            scrollLeftListTo(position);
        }
    }

    /**
     * 添加中间间距
     */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanSize = params.getSpanSize();
            // Full-width header rows get a 12 dp top gap only in first position; every row gets 12
            // dp right and bottom.
            if (spanSize == 2) {
                if (position == 0) {
                    outRect.top = CommonUtil.dpToPx(hostActivity, 12.0F);
                }
                outRect.right = CommonUtil.dpToPx(hostActivity, 12.0F);
                outRect.bottom = CommonUtil.dpToPx(hostActivity, 12.0F);
            } else {
                outRect.right = CommonUtil.dpToPx(hostActivity, 12.0F);
                outRect.bottom = CommonUtil.dpToPx(hostActivity, 12.0F);
            }
        }
    };
}
