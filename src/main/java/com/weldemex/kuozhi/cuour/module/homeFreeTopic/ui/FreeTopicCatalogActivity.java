/*
 * Shows a summary of one free-topic exam and lets the user start it in one of two modes. initView
 * reads the examId extra and binds the views, then initData shows the load dialog and asks the
 * presenter for the catalog. The presenter answers through showCatalog or showError. showCatalog
 * joins the per-type question counts into one line and formats the total score and the time limit.
 * Either start button routes to the test-paper screen with the same examId and then closes this
 * screen.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCatalogBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicCatalogContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicCatalogPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Route(path = "/weldemex/free_topic/catalog")
public class FreeTopicCatalogActivity extends BaseToolbarActivity<FreeTopicCatalogPresenter> implements FreeTopicCatalogContract.IFreeTopicCatalogView, View.OnClickListener {
    /**
     * Stays 0 when the intent carries no examId extra; the same value goes to the presenter
     * request and to both test-paper routes.
     */
    public int examId = 0;
    public TextView typeNum, score, time, openButton, closeButton;
    public LoadDialog loadDialog;

    @Override
    public final void showCatalog(BaseEntity<FreeTopicCatalogBean> response) {
        if (response.getData() != null) {
            HashMap<FreeTopicQuestionTypeBean, Integer> counts = response.getData().getCounts();
            String countText;
            // An empty map gives empty text, so the trim below never runs on an empty builder.
            if (counts.isEmpty()) {
                countText = "";
            } else {
                StringBuilder builder = new StringBuilder();
                Iterator<Map.Entry<FreeTopicQuestionTypeBean, Integer>> iterator = counts.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<FreeTopicQuestionTypeBean, Integer> entry = iterator.next();
                    // Each entry adds its type title followed by its count and the unit 道, so a
                    // type with 5 questions adds its title then "5道". HashMap iteration order is
                    // not defined, so the types may not appear in a fixed order.
                    builder.append(String.format(entry.getKey().title() + "%d道", entry.getValue()));
                    builder.append("，");
                }
                // drop the trailing separator
                countText = "，".equals(builder.toString().substring(builder.length() - 1))
                        ? builder.toString().substring(0, builder.length() - 1) : builder.toString();
            }
            typeNum.setText(countText);
            score.setText("总分" + response.getData().getScore() + "分");
            // A length of 0 is shown as no limit; any other value is shown in minutes, so 90 gives
            // "90分钟".
            time.setText(response.getData().getLength() == 0 ? "无限制" : response.getData().getLength() + "分钟");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_catalog;
    }

    @Override
    public final void initData() {
        // The dialog is shown before the request; showError is the place that dismisses it.
        loadDialog.show();
        presenter.loadCatalog(examId);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.exam_catalog));
        examId = getIntent().getIntExtra("examId", 0);

        typeNum = findViewById(R.id.tv_typenum);
        score = findViewById(R.id.tv_score);
        time = findViewById(R.id.tv_time);
        openButton = findViewById(R.id.tv_open);
        closeButton = findViewById(R.id.tv_close);

        loadDialog = LoadDialog.create(contextActivity);

        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two routes differ only in isOpenBook, 1 for the open button and 0 for the close
        // button; do_type is 1 in both.
        if (view.getId() == R.id.tv_open) {
            LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                    .withInt("examId", examId).withInt("isOpenBook", 1)
                    .withInt("do_type", 1)
                    .navigation(contextActivity);
        } else if (view.getId() == R.id.tv_close) {
            LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                    .withInt("examId", examId).withInt("isOpenBook", 0)
                    .withInt("do_type", 1)
                    .navigation(contextActivity);
        }
        // Runs for every click this listener receives, so after either navigation the catalog
        // screen finishes.
        finish();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicCatalogPresenter(this);
    }

    @Override
    public final void showError(String err) {
        loadDialog.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with pre and post notifications to the
        // monitor, so the super call must stay between the two.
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
