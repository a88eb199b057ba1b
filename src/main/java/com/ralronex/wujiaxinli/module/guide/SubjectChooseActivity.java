/*
 * Onboarding screen where the user picks a subject from a two-column grid, or skips. The base
 * activity's hooks wire it up. initView builds the list and click handlers, initObserver gets the
 * view model and observes the subject list and selected id, and initData requests the list.
 * Picking or skipping saves an id and ends in goToMainAndFinish, which opens the main route with a
 * fade and finishes. Each lifecycle override wraps its super call with monitoring notifications.
 */
package com.ralronex.wujiaxinli.module.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.router.RoutePathConstants;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.module.guide.adapter.SubjectChooseAdapter;
import com.ralronex.wujiaxinli.module.guide.itemdecoration.SubjectChooseDecoration;
import com.ralronex.wujiaxinli.module.guide.vm.SubjectChooseViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/wujia/subjectchoose")
public class SubjectChooseActivity extends NewBaseActivity implements View.OnClickListener {

    public View topBgView;
    public RecyclerView recyclerView;
    public TextView skipView;
    public SubjectChooseViewModel viewModel;
    public SubjectChooseAdapter adapter;




    @Override
    public final int getLayoutId() {
        return R.layout.activity_subject_choose;
    }

    @Override
    public final void initView() {
        topBgView = findViewById(R.id.v_top_bg);
        skipView = findViewById(R.id.tv_skip);
        recyclerView = findViewById(R.id.rv);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectChooseAdapter(R.layout.item_choose_subject);
        adapter.setOnItemClickListener(new SubjectChooseActivity$1(this));

        // Clears any item decorations already on the RecyclerView before the single
        // SubjectChooseDecoration is added below.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SubjectChooseDecoration());
        skipView.setOnClickListener(this);

    }

    @Override
    public final void initObserver() {
        // initData and the click handlers call viewModel, so it must be set before they run.
        viewModel = ViewModelProviders.of(this).get(SubjectChooseViewModel.class);
        viewModel.eventLiveData.observe(this, new SubjectChooseActivity$2(this));
        viewModel.selectedIdLiveData.observe(this, new SubjectChooseActivity$3(this));
    }

    @Override
    public final void initData() {
        // Requests the subject list with the argument "0"; the result reaches the list observer
        // through eventLiveData.
        viewModel.loadSubjects("0");
    }

    @Override
    public final void onApplyWindowInsets(View view, Insets insets) {
        // Pads the left, right and bottom by the insets but leaves the top at zero, so the layout
        // is not pushed down by the top inset.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen without saving a choice or marking it shown, and without opening
        // the main route.
        finish();
    }

    /**
     * 保存选择的主题
     */
    @Override
    public void onClick(View v) {
        // Skip saves id 0 as the choice, then follows the same exit path as picking a subject.
        if (v.getId() == R.id.tv_skip) {
            viewModel.saveSelectedId(0);
            goToMainAndFinish();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public final void goToMainAndFinish() {
        // Records in the config store that this screen has been shown; picking and skipping both
        // pass through here.
        DataStoreUtils.getConfig().putBoolean("sp_subject_choose_shown", true);
        ARouter.getInstance().build(RoutePathConstants.mainPath).withTransition(android.R.anim.fade_in, android.R.anim.fade_out).navigation(SubjectChooseActivity.this);
        // Finishing after navigation removes this screen, so back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The monitoring manager is called before and after the super call, so it sees both edges
        // of each lifecycle step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
