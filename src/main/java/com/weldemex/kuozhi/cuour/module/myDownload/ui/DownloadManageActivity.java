/*
 * Runs the download manager screen: radio-button tabs over a pager of download fragments, plus an
 * edit mode that shows a bottom bar with select-all and delete. initData uses views bound in
 * initView, so initView must run first; initData picks the start tab from the "page" extra and
 * only then attaches the tab listener. Edit mode, select-all and delete reach the fragments only
 * as EventBus events with codes 38, 39 and 40. Each lifecycle callback is wrapped in monitor pre
 * and post hooks.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.main.adapter.TabPagerAdapter;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadLiveFragment;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadVideoFragment;
import com.ralronex.common.event.MessageEvent;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @title :DownloadManageActivity
 * @describe :下载管理
 */
@Route(path = "/weldemex/mine/mydownload")
public class DownloadManageActivity extends BaseToolbarActivity implements View.OnClickListener{

    public ImageView backButton12;
    public TextView titleText;
    public TextView selectButton;
    public TextView cancelButton;
    public RadioGroup titleTabGroup;
    public RadioButton liveRadio;
    public RadioButton videoRadio;
    public RadioButton fileRadio;
    /**
     * Page changes come from selectTab; its pages come from the fragments list built in initView.
     */
    public ESNoViewPager viewPager;
    // 底部编辑布局
    public ConstraintLayout bottomLayout;
    /**
     * Its state is sent as event 39 on each click and cleared when edit mode ends.
     */
    public CheckBox checkAll;
    /**
     * A click sends event 40; leaving edit mode resets its text.
     */
    public TextView deleteButton;

    /**
     * Holds two titles that match the two fragments by index.
     */
    public String[] tabTitles;
    /**
     * Index 0 is the live fragment and 1 the video fragment, the same page numbers selectTab uses.
     */
    public final ArrayList fragments = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public final void initData() {
        // A missing extra gives page 0; any value other than 0, 1 or 2 leaves no radio checked and
        // selects no tab here.
        int page = getIntent().getIntExtra("page",0);
        switch (page){
            case 0:
                // selectTab is called by hand because the change listener is not attached yet, so
                // setChecked alone would not move the pager or restyle the tabs.
                liveRadio.setChecked(true);
                selectTab(0);
                break;
            case 1:
                videoRadio.setChecked(true);
                selectTab(1);
                break;
            case 2:
                fileRadio.setChecked(true);
                selectTab(2);
                break;
        }

        // Attached last, so the initial check above does not call setEditMode, post event 38 or
        // reach the tracking helper.
        titleTabGroup.setOnCheckedChangeListener(new DownloadManageActivity$1(this));
    }

    @Override
    public final void initView() {
        backButton12 = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        viewPager = findViewById(R.id.view_pager);
        selectButton = findViewById(R.id.tv_right_select);
        cancelButton = findViewById(R.id.tv_right_cancel);
        titleTabGroup = findViewById(R.id.rg_title);
        liveRadio = findViewById(R.id.rb_live);
        videoRadio = findViewById(R.id.rb_video);
        fileRadio = findViewById(R.id.rb_file);

        bottomLayout = findViewById(R.id.cl_bottom);
        checkAll = findViewById(R.id.check_all);
        deleteButton = findViewById(R.id.tv_delete);

        titleText.setText(getString(R.string.download_manage));
        // The activity handles clicks for all five controls itself; onClick tells them apart by
        // view id.
        backButton12.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        checkAll.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // Titles and fragments are passed to the adapter in the same order, so title 0 labels the
        // live page and title 1 the video page.
        tabTitles = new String[]{
                getResources().getString(R.string.live_course),
                getResources().getString(R.string.video_course)
                };

        DownloadLiveFragment downloadLiveFragment = new DownloadLiveFragment();
        DownloadVideoFragment downloadVideoFragment = new DownloadVideoFragment();
        fragments.add(downloadLiveFragment);
        fragments.add(downloadVideoFragment);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);
        viewPager.setAdapter(tabPagerAdapter);
    }

    /**
     *
     * @param index 切换选中的分页条目
     */
    public final void selectTab(int index){
        // Sets the pager page and bolds only the matching radio; an index outside 0 to 2 changes
        // nothing, and checking the radio is left to the caller.
        switch (index){
            case 0:
                viewPager.setCurrentItem(0);
                liveRadio.setTypeface(Typeface.DEFAULT_BOLD);
                videoRadio.setTypeface(Typeface.DEFAULT);
                fileRadio.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                viewPager.setCurrentItem(1);
                liveRadio.setTypeface(Typeface.DEFAULT);
                videoRadio.setTypeface(Typeface.DEFAULT_BOLD);
                fileRadio.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                viewPager.setCurrentItem(2);
                liveRadio.setTypeface(Typeface.DEFAULT);
                videoRadio.setTypeface(Typeface.DEFAULT);
                fileRadio.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, whether or not its id matches a branch, is passed to the tracking helper at
        // the end.
        if (v.getId()==R.id.back){
            finish();
        }else if (v.getId()==R.id.tv_right_select){
            setEditMode(true);
        }else if (v.getId()==R.id.tv_right_cancel){
            setEditMode(false);
        }else if (v.getId()==R.id.check_all){
            // A CheckBox toggles before its click listener runs, so this reads the new state; for
            // example, tapping an unchecked box sends true.
            boolean isCheckAll = checkAll.isChecked();
            // 发送全选状态事件
            MessageEvent<Boolean> eventCheck = new MessageEvent<>(isCheckAll, 39);
            // Any subscriber for code 39 on the default bus gets the new select-all state.
            EventBus.getDefault().post(eventCheck);
        }else if (v.getId()==R.id.tv_delete){
            // Delete carries no value of its own; code 40 goes out through a helper on the same
            // default bus.
            LiveRoomHelper.postMessageEvent(40,EventBus.getDefault());
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    // 进入或退出编辑模式
    public final void setEditMode(boolean b) {
        // Only leaving edit mode clears select-all and resets the delete text; entering changes
        // only which controls are visible.
        if(b){ // 编辑状态
            selectButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }else { // 非编辑状态
            selectButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            // setChecked does not fire the click listener, so clearing the box here posts no event
            // 39.
            checkAll.setChecked(false);
            deleteButton.setText("移除");
        }

        // 发送消息
        MessageEvent mEvent = new MessageEvent(b,38);
        // Event 38 goes out on every call, in or out; each tab change calls this with false, so
        // subscribers can get repeated false values.
        EventBus.getDefault().post(mEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Every lifecycle override below calls the monitor's pre hook, then super, then its post
        // hook; a new override should do the same.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
