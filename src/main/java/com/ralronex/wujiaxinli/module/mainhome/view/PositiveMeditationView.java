/*
 * Shows a home-page column for a free meditation course: its title, date, duration and
 * description, plus a four-column grid of tags. The caller passes data in through setData, which
 * also stores the column for later clicks. Tapping the middle container hands the free course's
 * goodsId to an outside listener. Tapping a tag posts it on the default EventBus. Tapping "more"
 * opens the course route, asking the user to log in first when there is no access token.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomePositiveMeditationTabAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;
import com.ralronex.wujiaxinli.module.mainhome.itemdecoration.HomePositiveMeditationItemDecoration;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class PositiveMeditationView extends ConstraintLayout {

    public final HomePositiveMeditationTabAdapter tabAdapter;
    public OnMeditationClickListener meditationClickListener;
    
    public final TextView moreText;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView exerciseTitleText;
    public final TextView exerciseDescText;
    public final RecyclerView tabList;
    public HomeColumnBean column;

    public PositiveMeditationView(@NonNull Context context) {
        this(context, null);
    }

    public PositiveMeditationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositiveMeditationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Removes any existing children before inflating the layout into this view, so every field
        // below refers to a view from that layout.
        removeAllViewsInLayout();
        inflate(getContext(), R.layout.view_home_positive_miditation, this);
        ImageView iv_right_arrow = findViewById(R.id.iv_right_arrow);
        moreText = findViewById(R.id.tv_more);
        titleText = findViewById(R.id.tv_title);
        timeText = findViewById(R.id.tv_time);
        exerciseTitleText = findViewById(R.id.tv_exercise_title);
        exerciseDescText = findViewById(R.id.tv_exercise_desc);
        tabList = findViewById(R.id.rv_tab);

        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reach the same course route with courseType 0. Without an access
                // token, the navigation is passed as the login callback, so it runs only after the
                // login flow calls back.
                if (!UserManagerQB.hasAccessToken()) {
                    // ask the user to log in first
                    LoginHelper.INSTANCE.loginForOrder(user -> LiveRoomHelper.buildPostcardWithInt(0, "/wujia/mine/course", "courseType").navigation(getContext()), null);
                } else {
                    LiveRoomHelper.buildPostcardWithInt(0, "/wujia/mine/course", "courseType").navigation(getContext());
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 没数据不打开页面
        findViewById(R.id.cl_middle_container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goodsId is sent only when a listener is set and the stored column has a free
                // course. Before setData, after setData(null), or when the column has no free
                // course, the click shows the error toast instead.
                if (meditationClickListener != null && column != null && column.getFreeCourse() != null) {
                    meditationClickListener.onMeditationClick(column.getFreeCourse().getGoodsId());
                } else {
                    getContext().getApplicationContext();
                    ToastUtil.showToast(0, "goodsId返回异常,请稍后重试！");
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tags are laid out in a vertical grid of four columns; the GridLayoutManager is held
        // through its LinearLayoutManager supertype.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        tabList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; setData fills it from the free course's tag list.
        tabAdapter = new HomePositiveMeditationTabAdapter(R.layout.item_home_positive_meditation_tab, null);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tabAdapter == null) {
                    return;
                }
                // Each tap wraps the tapped TagBean in a MessageEvent with code 10115 and posts it
                // on the default EventBus, leaving any response to its subscribers.
                TagBean tagBean = (TagBean) tabAdapter.getItem(position);
                MessageEvent messageEvent = new MessageEvent<TagBean>(tagBean, 10115);
                EventBus.getDefault().post(messageEvent);
            }
        });
        tabList.setAdapter(tabAdapter);
        for (int i = 0; i < tabList.getItemDecorationCount(); i++) {
            tabList.removeItemDecorationAt(i);
        }
        // Spacing between the grid cells comes from this single item decoration.
        tabList.addItemDecoration(new HomePositiveMeditationItemDecoration());
    }

    /**
     * The column is stored first, even when null, because the middle-container click reads it
     * later. Text and tags change only when the matching beans are non-null, so a null bean or a
     * missing free course leaves the old values on screen. For example, courseTime 10 with
     * courseTitle "Breathing" shows as "10分钟Breathing".
     */
    public void setData(HomeColumnBean bean) {
        column = bean;
        if (bean != null) {
            titleText.setText(bean.getColumnName());
            CourseBean meditationBean = bean.getFreeCourse();
            if (meditationBean != null) {
                timeText.setText(meditationBean.getNowDate());
                exerciseTitleText.setText(meditationBean.getCourseTime() + "分钟" + meditationBean.getCourseTitle());
                exerciseDescText.setText(meditationBean.getCourseInfo());
                tabAdapter.setNewData(meditationBean.getTagMeditationList());
            }
        }
    }

    /**
     * The listener receives the free course's goodsId from the middle-container click; when it is
     * null, that click shows the toast instead.
     */
    public void setmOnMeditationClickListener(OnMeditationClickListener listener) {
        this.meditationClickListener = listener;
    }

    public OnMeditationClickListener getmOnMeditationClickListener() {
        return meditationClickListener;
    }

    /**
     * Called with the goodsId of the stored column's free course.
     */
    public interface OnMeditationClickListener {
        void onMeditationClick(int goodsId);
    }

}
