/*
 * Shows a team's cumulative learning progress toward a 42-record goal, a horizontal seven-day
 * record strip and a list of teammates with per-row actions. initView binds the views, and
 * initData requests the team page from the presenter and attaches two adapters over lists the
 * activity owns. showTeamPage, the view callback for a loaded page, refills those lists and
 * repositions the progress marker. Teammate actions go through the presenter, and its success
 * callbacks reload the page. requestParams carries the current team_id, so it is filled only once
 * a page has arrived.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.ExchangeTeamDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordTeamLearnDoubtDialog;
import com.weldemex.kuozhi.cuour.module.homewordteam.adapter.AdapterMyTeam;
import com.weldemex.kuozhi.cuour.module.homewordteam.adapter.SevenDayRecordAdapter;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.weldemex.kuozhi.cuour.module.homewordteam.contract.JoinedTeamLearnedContract;
import com.weldemex.kuozhi.cuour.module.homewordteam.presenter.JoinedTeamLearnedPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/weldemex/home/word/join/team")
public class JoinedTeamLearnedActivity extends BaseToolbarActivity<JoinedTeamLearnedPresenter> implements View.OnClickListener, JoinedTeamLearnedContract.JoinedTeamLearnedIView {
    public ImageView ivDoubtExplain;
    public RecyclerView recyclerViewSevenDay;
    public RecyclerView recyclerViewMyTeam;
    public ProgressBar progressBar;
    public TeamPageBean teamPageBean;
    public ImageView ivPoint;
    public ImageView ivPointEnd;
    public TextView tvPointText;
    public TextView tvPointText1;
    public ImageView ivA;
    public ImageView ivB;
    public ImageView ivC;
    public ImageView ivD;
    /**
     * Backing list for adapterMyTeam; showTeamPage clears and refills this same instance, so the
     * adapter always renders the latest page.
     */
    public final ArrayList<TeamPageBean.ListBean> teamList = new ArrayList<>();
    public AdapterMyTeam adapterMyTeam;
    public int progressWidth;
    /**
     * Raw-typed list of seven-day entries shared with sevenDayRecordAdapter and refilled in place
     * on every page load.
     */
    public final ArrayList sevenDayList = new ArrayList<>();
    public SevenDayRecordAdapter sevenDayRecordAdapter;
    public static final int DEFAULT_CODE = 0;
    /**
     * Set when the user taps a teammate whose status is 6. The next page load with a non-empty
     * list clears it and may show a rate-limit toast.
     */
    public boolean isChangingTeam;

    @Override
    public IPresenter createPresenter() {
        return new JoinedTeamLearnedPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_joined_team_learn;
    }

    @Override
    public void initData() {
        // showTeamPage uses both adapters created below, so the page result must not be delivered
        // before this method returns.
        presenter.loadTeamPage();

        recyclerViewMyTeam.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapterMyTeam = new AdapterMyTeam(R.layout.item_join_team_my_team, teamList);
        recyclerViewMyTeam.setAdapter(adapterMyTeam);

        recyclerViewSevenDay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sevenDayRecordAdapter = new SevenDayRecordAdapter(R.layout.adapter_seven_day_record, sevenDayList);
        recyclerViewSevenDay.setAdapter(sevenDayRecordAdapter);


        adapterMyTeam.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's item, read from the adapter's own data list.
                TeamPageBean.ListBean data = (TeamPageBean.ListBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_today_record) {
                    // nothing to do for today's record
                } else if (id == R.id.tv_urge_learn) {
                    // Status codes route the tap: 2 urges the teammate, 4 opens the exchange
                    // dialog, and 6 reloads the page as a team change. Any other value does
                    // nothing.
                    int isRecord = data.getIs_record();
                    if (isRecord == 2) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("user_id", String.valueOf(data.getId()));
                        // teamPageBean is non-null here because rows only exist after showTeamPage
                        // has stored a page.
                        params.put("team_id", String.valueOf(teamPageBean.getTeam_id()));
                        presenter.urgeTeamMate(params);
                    } else if (isRecord == 4) {
                        ExchangeTeamDialog dialog = new ExchangeTeamDialog();
                        dialog.listener = new ExchangeTeamDialog.OnclickListener() {
                            @Override
                            public void onBackPressed() {
                                dialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onClick() {
                                dialog.dismissAllowingStateLoss();
                                // Reuses requestParams, which holds only the team_id from the last
                                // loaded page.
                                presenter.loadTeamRecords(requestParams);
                            }
                        };
                        dialog.showSafely(getSupportFragmentManager());
                    } else if (isRecord == 6) {
                        // The flag is raised before the reload so that showTeamPage inspects the
                        // second list entry for a status-6 wait time.
                        isChangingTeam = true;
                        presenter.loadTeamPage();
                    }
                } else if (id == R.id.iv_cancel) {
                    // The cancel icon only acts on rows whose status is 5.
                    if (data.getIs_record() == 5) {
                        presenter.loadRecordDetail(requestParams);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        recyclerViewSevenDay = findViewById(R.id.recycler_view);
        recyclerViewMyTeam = findViewById(R.id.recycler_my_team);
        progressBar = findViewById(R.id.progress_bar);
        ivDoubtExplain = findViewById(R.id.iv_doubt_explain);
        ivPoint = findViewById(R.id.iv_point);
        ivPointEnd = findViewById(R.id.iv_point_end);
        tvPointText = findViewById(R.id.tv_point_text);
        tvPointText1 = findViewById(R.id.tv_point_text1);
        ivA = findViewById(R.id.iv_A);
        ivB = findViewById(R.id.iv_B);
        ivC = findViewById(R.id.iv_C);
        ivD = findViewById(R.id.iv_D);

        ivDoubtExplain.setOnClickListener(this);
    }

    @Override
    public void onActionSuccess() {
        // Any successful teammate action reloads the whole page, so the progress, list and
        // seven-day strip reflect the change.
        presenter.loadTeamPage();
    }

    @Override
    public void onLoadSuccess() {
        presenter.loadTeamPage();
    }

    @Override
    public void onLoadFailed() {
        // Shows a fixed failure toast; nothing is reloaded on failure.
        com.ralronex.common.utils.ToastUtil.showToast(0, "申请换队友失败");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_doubt_explain) {
            WordTeamLearnDoubtDialog wordTeamLearnDoubtDialog = new WordTeamLearnDoubtDialog();
            wordTeamLearnDoubtDialog.showSafely(getSupportFragmentManager());
        }
    }

    /**
     * Cleared and refilled with only team_id on each page load. It is empty before the first page
     * arrives.
     */
    public final HashMap<String, String> requestParams = new HashMap<>();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int width = progressBar.getWidth();
        // Records the bar's width once it has been laid out; showTeamPage reads the measured width
        // directly instead.
        progressWidth = progressBar.getMeasuredWidth();
        Log.i("PPPPPP", width + "----" + progressWidth);
    }

    @Override
    public void showTeamPage(BaseEntity baseEntity) {
        if (baseEntity == null || baseEntity.getData() == null) {
            return;
        }
        teamPageBean = (TeamPageBean) baseEntity.getData();
        if (teamPageBean != null) {
            requestParams.clear();
            requestParams.put("team_id", String.valueOf(teamPageBean.getTeam_id()));

            int allCount = teamPageBean.getAll_count();
            // If the bar has not been measured yet, this is 0 and the marker sits at only the 15dp
            // offset.
            int measuredWidth = progressBar.getMeasuredWidth();
            // Below the goal, a marker and count label track the progress; at 42 or more they are
            // hidden and the end marker is shown further down.
            if (allCount < 42) {
                ivPoint.setVisibility(View.VISIBLE);
                tvPointText1.setVisibility(View.VISIBLE);
                tvPointText1.setText(allCount + "次");

                BigDecimal decimal1 = new BigDecimal(allCount);
                BigDecimal decimal2 = new BigDecimal(42);

                // place the marker along the progress bar in proportion to the 42-record goal
                BigDecimal divide = decimal1.divide(decimal2, 2, BigDecimal.ROUND_DOWN);
                double doubleValue = (double) measuredWidth * divide.doubleValue();
                float dp = 15.0F;
                int i = CommonUtil.dpToPx(currentActivity, dp) + (int) doubleValue;

                // The cast requires ivPoint's parent to be a ConstraintLayout; otherwise it throws
                // ClassCastException.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPoint.getLayoutParams();
                layoutParams.leftMargin = i;
                ivPoint.setLayoutParams(layoutParams);

                Log.i("PPPPPP", measuredWidth + "---" + divide.doubleValue() + "---" + divide.doubleValue() + "----" + doubleValue + "----" + i);
            } else {
                ivPoint.setVisibility(View.GONE);
                tvPointText1.setVisibility(View.GONE);
            }
            progressBar.setProgress(allCount);
            // Both end views are hidden first and re-shown only in the allCount >= 42 branch, so a
            // lower count never leaves them visible.
            ivPointEnd.setVisibility(View.GONE);
            tvPointText.setVisibility(View.GONE);

            // Milestone icons at 7, 14, 28 and 42 records are only ever switched to the selected
            // image here, never back.
            if (allCount >= 7) {
                ivA.setImageResource(R.mipmap.icon_cumulative_record_select);
            }
            if (allCount >= 14) {
                ivB.setImageResource(R.mipmap.icon_cumulative_record_select);
            }
            if (allCount >= 28) {
                ivC.setImageResource(R.mipmap.icon_cumulative_record_select);
            }
            if (allCount >= 42) {
                ivD.setImageResource(R.mipmap.icon_cumulative_record_select);

                ivPointEnd.setVisibility(View.VISIBLE);
                tvPointText.setVisibility(View.VISIBLE);
            }


            teamList.clear();
            // Reads the list from the same entity as teamPageBean; a null or empty list leaves the
            // teammate list empty.
            List<TeamPageBean.ListBean> list = ((TeamPageBean) baseEntity.getData()).getList();
            if (null != list && list.size() > 0) {
                teamList.addAll(list);
            }
            adapterMyTeam.setNewData(teamList);

            if (this.isChangingTeam) {
                // The flag stays set when the list is empty, so the check is retried on the next
                // load.
                if (null != list && !list.isEmpty()) {
                    this.isChangingTeam = false;
                    // Only the second entry is checked; with a single entry no toast appears, but
                    // the flag is still cleared.
                    TeamPageBean.ListBean data = list.size() > 1 ? list.get(1) : null;
                    if (data != null && data.getIs_record() == 6) {
                        String unmatch_time = data.getUnmatch_time();
                        // The message embeds the server-supplied unmatch_time as the wait before
                        // retrying.
                        String str = "您申请换队友次数过于频繁，请" + unmatch_time + "后再试";
                        com.ralronex.common.utils.ToastUtil.showToast(0, str);
                    }
                }

            }

            sevenDayList.clear();
            // A null or empty seven-day list leaves the strip empty rather than keeping the old
            // entries.
            if (null != teamPageBean.getSeven_day() && teamPageBean.getSeven_day().size() > 0) {
                sevenDayList.addAll(teamPageBean.getSeven_day());
            }
            sevenDayRecordAdapter.setNewData(sevenDayList);
        }

    }

}
