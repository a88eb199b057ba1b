/*
 * Shows a home-page column of psychology courses as a horizontal list inside a RollBackBackLayout,
 * which gives the list its rubber-band overscroll. setData sets the title and replaces the whole
 * list. Tapping a course tags it with index type 2 and opens it through ActivityJumpUtils. Tapping
 * "more" opens the meditation index route with the same value 2. The layout's jump callback is
 * left empty, so pulling past the end only plays the rollback animation.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomePsychologyCourseItemAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.itemdecoration.HomeSelectedConfidencesItemDecoration;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

public class PsychologyCourseView extends ConstraintLayout {

    public final HomePsychologyCourseItemAdapter courseAdapter;

    public final TextView moreText;
    public final TextView titleText;
    public final RecyclerView courseRecycler;
    /**
     * Wraps courseRecycler and rolls it back after an overscroll; only its jump callback is set
     * here.
     */
    public final RollBackBackLayout rollBackLayout;
    /**
     * The base index; both click paths add 2 to it.
     */
    public final static int DEFAULT_INDEX = 0;

    public PsychologyCourseView(@NonNull Context context) {
        this(context, null);
    }

    public PsychologyCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PsychologyCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        removeAllViewsInLayout();
        inflate(getContext(), R.layout.view_home_psychology_course, this);
        moreText = findViewById(R.id.tv_more);
        titleText = findViewById(R.id.tv_title);
        courseRecycler = findViewById(R.id.rv_item);
        rollBackLayout = findViewById(R.id.rbl);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        courseRecycler.setLayoutManager(linearLayoutManager);
        courseAdapter = new HomePsychologyCourseItemAdapter(R.layout.item_psychology_course_item, null);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index type is written onto the same bean instance that is then passed to
                // jumpToCourse, so the jump receives the value 2.
                courseAdapter.getItem(position).setIndexTypeTmp(DEFAULT_INDEX + 2);
                ActivityJumpUtils.jumpToCourse(getContext(), courseAdapter.getItem(position));
            }
        });
        courseRecycler.setAdapter(courseAdapter);
        for (int i = 0; i < courseRecycler.getItemDecorationCount(); i++) {
            courseRecycler.removeItemDecorationAt(i);
        }
        // A single spacing decoration is added after the clearing loop.
        courseRecycler.addItemDecoration(new HomeSelectedConfidencesItemDecoration());
        moreText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 2 under the key "data", the same value the item click sets on a course.
                LiveRoomHelper.buildPostcardWithInt(DEFAULT_INDEX + 2, "/wujia/meditationindex", "data").navigation(getContext());
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The empty callback means a jump gesture past the list's end triggers nothing beyond the
        // layout's own arrow and rollback animation.
        rollBackLayout.setmJumpListener(new RollBackBackLayout.JumpListener() {
            @Override
            public void onJump() {
                // pulling past the end of the list does not open anything
            }
        });
    }

    /**
     * bean must be non-null, since its list and name are read straight away. The adapter's data is
     * replaced as a whole rather than appended to.
     */
    public void setData(HomeColumnBean bean) {
        List<CourseBean> courseBeans = bean.getCourseList();
        titleText.setText(bean.getColumnName());
        courseAdapter.setNewData(courseBeans);


    }

}
