/*
 * Shows the question bank home screen: a header with the question total and the accuracy, a list
 * of practice modes, and entries for wrong answers, favourites and customer service. initView
 * binds the views, creates the load dialog and attaches the adapter to the shared modes list.
 * initData then shows the dialog and asks the presenter for modes, which arrive in showSummary.
 * Each onResume asks for the count, which arrives in showMainData. Taps on modes and on the error
 * and favourite entries go to the sign-in route when there is no access token. Each lifecycle
 * override wraps its super call in pre and post monitor hooks.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicModeRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCountBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicModeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicMainContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicMainPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.DataStoreUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/weldemex/free_topic/main")
public class FreeTopicMainActivity extends BaseToolbarActivity<FreeTopicMainPresenter> implements FreeTopicMainContract.IFreeTopicMainView, View.OnClickListener {
    public LinearLayout llTopicCount;
    public TextView tvTopicTotal;
    public TextView tvRightPercent;
    public RecyclerView rvTopicMode;
    public LinearLayout llMyError;
    public LinearLayout llMyFavourite;
    public LinearLayout llAdvisory;
    public FreeTopicModeRecyAdapter modeAdapter;
    public LoadDialog loadDialog;
    /**
     * Shared by the adapter and the item click handler, which reads modes.get(position), so it
     * must stay the list the adapter currently shows.
     */
    public ArrayList<FreeTopicModeBean> modes = new ArrayList<>();

    @Override
    public final void showMainData(BaseEntity<FreeTopicCountBean> baseEntity) {
        // Totals of 999 or more are capped in the text; for example 1250 shows as "999+" while 42
        // shows as 42.
        if (Integer.valueOf(baseEntity.getData().getTotal()) >= 999) {
            tvTopicTotal.setText("999+");
        }else {
            tvTopicTotal.setText(baseEntity.getData().getTotal());
        }
        tvRightPercent.setText(baseEntity.getData().getAccuracy());
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicMainPresenter(this);
    }

    @Override
    public final void showError(String message) {
        // Closes the dialog opened in initData when a request fails; the message itself is not
        // shown.
        loadDialog.dismiss();
    }

    @Override
    public final void showSummary(BaseEntity<FreeTopicModeBean> baseEntity) {
        // The field is reassigned, not just the adapter data, so positions in the click handler
        // keep matching the rows on screen.
        modes = baseEntity.getData().getModes();
        modeAdapter.setNewData(modes);
        // Moves focus onto the count header once the list has been filled.
        llTopicCount.setFocusable(true);
        llTopicCount.setFocusableInTouchMode(true);
        llTopicCount.requestFocus();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_main;
    }

    @Override
    public final void initData() {
        // Uses loadDialog from initView, so initView must already have run.
        loadDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // The category comes from the stored "sort_id" setting; an empty string is sent when it
        // has never been set.
        params.put("categoryId", DataStoreUtils.getConfig().getString("sort_id", ""));
        presenter.loadTopicModes(params);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.question_bank));
        advisoryIcon.setVisibility(View.VISIBLE);
        llTopicCount = findViewById(R.id.ll_topic_count);
        tvTopicTotal = findViewById(R.id.tv_topic_total);
        tvRightPercent = findViewById(R.id.tv_right_percent);
        rvTopicMode = findViewById(R.id.rv_topic_mode);
        llMyError = findViewById(R.id.ll_my_error);
        llMyFavourite = findViewById(R.id.ll_my_favourite);
        llAdvisory = findViewById(R.id.ll_advisory);
        // loadDialog is created here and used by initData and showError, which therefore depend on
        // this method running first.
        loadDialog = LoadDialog.create(contextActivity);

        llMyError.setOnClickListener(this);
        llMyFavourite.setOnClickListener(this);
        llAdvisory.setOnClickListener(this);

        rvTopicMode.setLayoutManager(new LinearLayoutManager(contextActivity));
        // The adapter starts on the still empty modes list; showSummary fills it later.
        modeAdapter = new FreeTopicModeRecyAdapter(R.layout.item_freetopic_mode, modes);
        rvTopicMode.setAdapter(modeAdapter);

        modeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without an access token the tap opens sign-in and no mode screen.
                if (!UserManagerKT.hasAccessToken()) {
                    LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(contextActivity);
                    return;
                }
                FreeTopicModeBean mode = modes.get(position);
                // Only the "paper" show type opens list_2; null and every other value open list_1.
                // Each route gets the same id, name and isDescOpen extras.
                if (mode.getShowType() == null) {
                    LiveRoomHelper.buildPostcard("/weldemex/free_topic/list_1")
                            .withInt("id", mode.getId())
                            .withString("name", mode.getName())
                            .withInt("isDescOpen", mode.getIsDescOpen())
                            .navigation(contextActivity);
                } else if ("paper".equals(mode.getShowType())) {
                    LiveRoomHelper.buildPostcard("/weldemex/free_topic/list_2")
                            .withInt("id", mode.getId())
                            .withString("name", mode.getName())
                            .withInt("isDescOpen", mode.getIsDescOpen())
                            .navigation(contextActivity);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/free_topic/list_1")
                            .withInt("id", mode.getId())
                            .withString("name", mode.getName())
                            .withInt("isDescOpen", mode.getIsDescOpen())
                            .navigation(contextActivity);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Wrong answers and favourites open the same list route and differ only in the isMyError
        // flag, true or false.
        if (v.getId() == R.id.ll_my_error) {
            if (!UserManagerKT.hasAccessToken()) {
                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(contextActivity);
                // Records the click before the early return, because that return skips the
                // tracking call at the end of the method.
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LiveRoomHelper.buildPostcardWithBoolean("/weldemex/free_topic/my_question/list", "isMyError", true)
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.ll_my_favourite) {
            if (!UserManagerKT.hasAccessToken()) {
                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(contextActivity);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LiveRoomHelper.buildPostcardWithBoolean("/weldemex/free_topic/my_question/list", "isMyError", false)
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.ll_advisory) {
            // The customer service launcher is built on currentActivity, not contextActivity.
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = currentActivity;
            builder.build().openCustomerService();
        }
        // Also runs for the advisory entry and for any other view id, so every click that reaches
        // here is tracked once.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onResume() {
        // Monitor hooks are called just before and just after the super call, in the same way as
        // every other lifecycle override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // The count is fetched on every resume, so the header refreshes when the user comes back
        // to this screen. Unlike initData, an unset "sort_id" defaults to 1 here, and
        // Integer.parseInt throws NumberFormatException if the stored value is not numeric.
        int sortId = Integer.parseInt(DataStoreUtils.getConfig().getString("sort_id", "1"));
        presenter.loadTopicCount(sortId);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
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
