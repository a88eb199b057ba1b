/*
 * Shows a paged list of teams and swaps its bottom buttons according to the user's team status.
 * Requests go through the presenter, and results return through the view callbacks: showDetail
 * appends a page to teamList, which the adapter displays, and showResult applies a fresh status.
 * The refresh listener, the retry placeholder and the row dialog all work through the shared
 * pageIndex, teamList and parameter maps. Status 1 shows the in-progress and cancel buttons, 4 and
 * 5 show the create and quick-join buttons, and 2 or 3 moves to another route.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.WordTeamRuleDialog;
import com.weldemex.kuozhi.cuour.module.homeword.adapter.OrganizeTeamAdapter;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamListBean;
import com.weldemex.kuozhi.cuour.module.homewordteam.contract.OrganizeTeamLearnContract;
import com.weldemex.kuozhi.cuour.module.homewordteam.presenter.OrganizeTeamLearnPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/weldemex/home/word/organize/team")
public class OrganizeTeamLearnActivity extends BaseToolbarActivity<OrganizeTeamLearnPresenter>
        implements View.OnClickListener, OrganizeTeamLearnContract.IOrganizeTeamLearnView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public TextView createTeamIngText;
    public TextView createTeamText;
    public TextView justJoinText;
    public TextView cancelJoinText;
    public TextView wordBookRuleText;
    public OrganizeTeamAdapter adapter;

    /**
     * This list backs the adapter directly. Refresh and retry clear it, showDetail appends to it,
     * and its order is the order of the rows.
     */
    public final ArrayList teamList = new ArrayList();
    /**
     * showDetail fills this map with the user's own team id when head info arrives, and the cancel
     * button sends it.
     */
    public final HashMap cancelJoinParams = new HashMap();
    public final HashMap listParams = new HashMap();
    /**
     * The quick-join button and the row dialog both reuse this map. The dialog replaces its
     * content with the chosen row's id.
     */
    public final HashMap joinParams = new HashMap();
    /**
     * When the extra is missing, the value is 0, which matches no case below, so the buttons keep
     * their layout visibility.
     */
    public int status;
    /**
     * The page number starts at 1. Load-more increments it, and refresh and retry reset it to 1.
     */
    public int pageIndex = 1;

    @Override
    public void initData() {
        status = getIntent().getIntExtra("status", 0);
        getIntent().getIntExtra("operate_user_id", 0);
        getIntent().getIntExtra("is_read", 0);
        switch (status) {
            case 1:
                createTeamIngText.setVisibility(View.VISIBLE);
                cancelJoinText.setVisibility(View.VISIBLE);
                createTeamText.setVisibility(View.GONE);
                justJoinText.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                createTeamIngText.setVisibility(View.GONE);
                cancelJoinText.setVisibility(View.GONE);
                createTeamText.setVisibility(View.VISIBLE);
                justJoinText.setVisibility(View.VISIBLE);
                break;
        }
        loadTeamList();
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The adapter is built on teamList itself, so changes to the list show up after a notify
        // without copying.
        adapter = new OrganizeTeamAdapter(R.layout.adapter_organize_team_list, teamList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OrganizeTeamLearnActivity$3(this));
    }


    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.smart_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        createTeamIngText = findViewById(R.id.tv_create_team_ing);
        createTeamText = findViewById(R.id.tv_create_team);
        justJoinText = findViewById(R.id.tv_just_join);
        cancelJoinText = findViewById(R.id.tv_cancel_join);
        wordBookRuleText = findViewById(R.id.iv_word_book_rule);

        // The activity's own onClick handles these four views.
        createTeamText.setOnClickListener(this);
        justJoinText.setOnClickListener(this);
        cancelJoinText.setOnClickListener(this);
        wordBookRuleText.setOnClickListener(this);
        //快速加入组队 team_id 传0
        joinParams.put("team_id", "0");

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        // Both pull and load-more go to the paging listener. The placeholder's click retries from
        // page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OrganizeTeamLearnActivity$1(this));
        emptyLayout.setOnLayoutClickListener(new OrganizeTeamLearnActivity$2(this));
    }

    public void loadTeamList() {
        // Each call overwrites both keys, so the map always carries page size 10 and the current
        // page; for example, after two load-mores it sends pageIndex 3.
        int pagesize = 10;
        listParams.put("pagesize", pagesize);
        listParams.put("pageIndex", pageIndex);
        presenter.loadTeamList(listParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organize_team_learn;
    }

    @Override
    public IPresenter createPresenter() {
        return new OrganizeTeamLearnPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch only calls the presenter or opens a dialog. Results come back through the
        // view callbacks below.
        switch (v.getId()) {
            case R.id.tv_create_team:
                //点击创建队伍
                presenter.loadMyTeam();
                break;
            case R.id.tv_cancel_join:
                // 点击取消加入
                presenter.updateTeam(cancelJoinParams);
                break;
            case R.id.tv_just_join:
                //快速加入点击
                presenter.submitTeamInfo(joinParams);
                break;
            case R.id.iv_word_book_rule:
                //点击背词书规则
                WordTeamRuleDialog workDialog = new WordTeamRuleDialog();
                workDialog.cancelable = false;
                workDialog.canceledOnTouchOutside = false;
                workDialog.showSafely(getSupportFragmentManager());
                break;
        }
        // Tracking runs for every click, including ids that no case above matches.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showError(String error) {
        // This only stops the refresh header; the error text is not shown.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        ToastUtil.showToast(0, "取消失败");
    }

    @Override
    public void hideLoading() {
        refreshLayout.autoRefresh();
        presenter.loadCurrentStatus();
    }

    @Override
    public void showEmpty() {
        // This shows the network-error state, and the placeholder's retry listener from initView
        // stays attached.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onFinish() {
        // autoRefresh fires the refresh listener, so the list is cleared and reloaded from page 1.
        // The status is then fetched again so the buttons match it.
        refreshLayout.autoRefresh();
        presenter.loadCurrentStatus();
    }

    @Override
    public void showMessage2(String message) {
        ToastUtil.showToast(0, message);
    }

    @Override
    public void showDetail(BaseEntity result) {
        // When there is no body, nothing changes, including the load-more indicator.
        if (result == null || result.getData() == null) {
            return;
        }
        TeamListBean teamListBean = (TeamListBean) result.getData();
        // A null list counts as zero rows.
        int size = teamListBean.getList() == null ? 0 : teamListBean.getList().size();
        // An empty page marks the end: if page 3 returns 0 teams, further load-more pulls stop.
        if (size == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        TeamListBean.HeadInfoBean headInfo = teamListBean.getHeadInfo();
        // The user's own team is added only when it has a non-zero id and a non-empty nickname. It
        // is flagged with setMySelf(true) so the adapter can tell it apart from other rows.
        if (headInfo != null && headInfo.getId() != 0 && !TextUtils.isEmpty(headInfo.getNickname())) {
            TeamListBean.ListBean headBean = new TeamListBean.ListBean();
            headBean.setId(headInfo.getId());
            headBean.setNickname(headInfo.getNickname());
            headBean.setPunchClockTotal(headInfo.getPunchClockTotal());
            headBean.setSmallAvatar(headInfo.getSmallAvatar());
            headBean.setUser_id(headInfo.getUser_id());
            headBean.setMySelf(true);
            //设置取消加入队伍的id，显示在第一个item上面
            teamList.add(0, headBean);
            cancelJoinParams.put("team_id", String.valueOf(headInfo.getId()));
        }
        if (teamListBean.getList() != null) {
            teamList.addAll(teamListBean.getList());
        }

        // Page 1 rebinds the adapter to teamList. Later pages only notify, because the adapter
        // already holds the same list.
        if (pageIndex == 1) {
            adapter.setNewData(teamList);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Emptiness is judged on the whole list, so an empty later page keeps the earlier rows
        // visible.
        if (teamList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public void showResult(BaseEntity result) {
        if(result == null || result.getData() == null) {
            return;
        }
        TeamCurrentStatusBean currentStatusBean = (TeamCurrentStatusBean) result.getData();
        // These cases match the button sets in initData, so a later status check can switch them
        // while the screen is open.
        switch (currentStatusBean.getStatus()){
            case 1:
                createTeamIngText.setVisibility(View.VISIBLE);
                cancelJoinText.setVisibility(View.VISIBLE);
                createTeamText.setVisibility(View.GONE);
                justJoinText.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                // Statuses 2 and 3 open the join-team route with the same three extras that
                // initData reads, then finish this screen so back does not return to it.
                LiveRoomHelper.buildPostcard("/weldemex/home/word/join/team")
                        .withInt("status", currentStatusBean.getStatus())
                                .withInt("operate_user_id", currentStatusBean.getOperate_user_id())
                                .withInt("is_read", currentStatusBean.getIs_read())
                                .navigation(contextActivity);
                finish();
                break;
            case 4:
            case 5:
                createTeamIngText.setVisibility(View.GONE);
                cancelJoinText.setVisibility(View.GONE);
                createTeamText.setVisibility(View.VISIBLE);
                justJoinText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFailed() {
        ToastUtil.showToast(0, "组队成功");
        presenter.loadCurrentStatus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override places the superclass call between a pre and a post
        // notification to the monitoring manager, in the same pattern for create, start, resume,
        // pause, stop and destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
