/*
 * Builds a home-page section with a column title, a horizontal row of tabs and a horizontal row of
 * teacher cards for the selected tab. setData stores the column, refills both adapters and resets
 * exposure tracking. Tapping a tab updates selectedPosition and reloads the cards from the stored
 * column. Card taps open a chat, and both the more text and the roll-back footer go to the
 * meditation index route, the footer adding the chosen tab's choice id. selectedPosition is shared
 * by the tab handler, setData and the footer listener.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeSelectedConfidencesItemAdapter;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeSelectedConfidencesTabAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherWrapperBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.itemdecoration.HomeSelectedConfidencesItemDecoration;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Views, adapters and the tracker are fixed in the constructor; only selectedPosition and
 * columnBean change afterwards.
 */
public class SelectedConfidencesView extends ConstraintLayout {


    public final TextView moreView;
    public final TextView titleView;
    public final RecyclerView tabRecycler;
    public final HomeSelectedConfidencesTabAdapter tabAdapter;
    public final RecyclerView itemRecycler;
    public final HomeSelectedConfidencesItemAdapter itemAdapter;
    public final RollBackBackLayout rollBackLayout;
    /**
     * Index of the chosen tab, 0 until a tab is tapped; setData reads it without resetting it.
     */
    public int selectedPosition;
    /**
     * Last column given to setData; it is null before that, which is why the tab click handler
     * checks it.
     */
    public HomeColumnBean columnBean;
    public final RecyclerViewExposureTracker exposureTracker;

    public SelectedConfidencesView(@NonNull Context context) {
        this(context, null);
    }

    public SelectedConfidencesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SelectedConfidencesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Drops any existing children so the inflated layout supplies the only views found below.
        removeAllViewsInLayout();
        View.inflate(getContext(), R.layout.view_home_selected_confidences, this);
        ImageView rightArrowImageView = findViewById(R.id.iv_right_arrow);
        moreView = findViewById(R.id.tv_more);
        titleView = findViewById(R.id.tv_title);
        tabRecycler = findViewById(R.id.rv_tab);
        itemRecycler = findViewById(R.id.rv_item);
        rollBackLayout = findViewById(R.id.rbl);

        LinearLayoutManager tabManager = new LinearLayoutManager(getContext());
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecycler.setLayoutManager(tabManager);
        tabAdapter = new HomeSelectedConfidencesTabAdapter(R.layout.item_home_selected_confidences_tab, null);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                // The adapter keeps its own copy of the index, and the full refresh rebinds every
                // tab so the previously chosen one is redrawn as well.
                tabAdapter.selectedPosition = position;
                tabAdapter.notifyDataSetChanged();
                if (columnBean != null) {
                    List<HomeTeacherWrapperBean> teacherWrapperBeans = columnBean.getTeacherList();
                    if (teacherWrapperBeans != null && teacherWrapperBeans.size() > 0) {
                        // Example: with three wrappers, tapping the second tab shows the teacher
                        // list of wrappers.get(1).
                        List<TeacherInfoBean> teacherInfoBeans = teacherWrapperBeans.get(selectedPosition).getTeacherList();
                        itemAdapter.setNewData(teacherInfoBeans);
                    }

                }
            }
        });
        tabRecycler.setAdapter(tabAdapter);

        LinearLayoutManager itemManager = new LinearLayoutManager(getContext());
        itemManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecycler.setLayoutManager(itemManager);
        itemAdapter = new HomeSelectedConfidencesItemAdapter(R.layout.item_home_selected_confidences, null);
        // Index -1 appends the footer after the cards, laid out horizontally to match the row.
        itemAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_roll_back_footer, null), -1, LinearLayout.HORIZONTAL);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
             ActivityJumpUtils.jumpToChat(getContext(), itemAdapter.getItem(position));
        });
        itemRecycler.setAdapter(itemAdapter);
        for (int i = 0; i < itemRecycler.getItemDecorationCount(); i++) {
            itemRecycler.removeItemDecorationAt(i);
        }
        itemRecycler.addItemDecoration(new HomeSelectedConfidencesItemDecoration());
        // The listener receives this view as owner and casts it back to read itemAdapter for each
        // exposed index.
        exposureTracker = new RecyclerViewExposureTracker(itemRecycler, false, new SelectedConfidencesExposureListener(this));
        moreView.setOnClickListener(v -> {
            LiveRoomHelper.buildPostcardWithInt(1, "/wujia/meditationindex", "data").navigation(getContext());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        rollBackLayout.setmJumpListener(()->{
            String tag_id = "";
            if (tabAdapter != null){
                // tag_id stays empty when there is no tab data or selectedPosition is outside it,
                // for example index 2 with only two tabs.
                if (tabAdapter.getData() != null && selectedPosition < tabAdapter.getData().size() && tabAdapter.getData().get(selectedPosition) != null )
                    tag_id = tabAdapter.getData().get(selectedPosition).getChoiceId() + "";
            }

            ARouter.getInstance().build("/wujia/meditationindex")
                    .withInt("data", 1)
                    .withString("tag_id", tag_id)
                    .navigation(getContext());
        });
    }

    public void setData(HomeColumnBean homeColumnBean){

        // Clearing the recorded positions lets cards from the new column be reported again, even
        // at indices that were already exposed.
        if (exposureTracker!= null)
            exposureTracker.exposedPositions.clear();
        columnBean = homeColumnBean;
        // homeColumnBean must not be null, because it is dereferenced here without a check.
        List<HomeTeacherWrapperBean> teacherWrapperBeans = homeColumnBean.getTeacherList();
        if (teacherWrapperBeans != null && teacherWrapperBeans.size() > 0) {
            // Uses the current selectedPosition rather than 0, so a tab chosen before a refresh
            // stays chosen in the card list.
            List<TeacherInfoBean> teacherInfoBeans = teacherWrapperBeans.get(selectedPosition).getTeacherList();
            itemAdapter.setNewData(teacherInfoBeans);
        }
        titleView.setText(columnBean.getColumnName());
        tabAdapter.setNewData(teacherWrapperBeans);
    }
}
