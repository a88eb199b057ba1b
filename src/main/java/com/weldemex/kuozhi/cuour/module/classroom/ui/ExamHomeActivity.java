/*
 * Hosts ExamHomeFragment in the fragmentContainer view under a toolbar, passing it the classroom
 * id from the launching intent. All setup happens in initView, because initData is left empty.
 * Each lifecycle override brackets its super call with pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.ui.fragment.ExamHomeFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 题库首页
 */
@Route(path = "/weldemex/classroom/exam/home")
public class ExamHomeActivity
        extends BaseToolbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The id extra defaults to 0 when absent and is handed on unchanged. The title extra may
        // be null.
        int classroomId = getIntent().getIntExtra("id", 0);
        String classroomName = getIntent().getStringExtra("title");

        Fragment detailFragment = new ExamHomeFragment();
        Bundle bundle = new Bundle();
        // The id goes into the fragment arguments under the key classroomId, which differs from
        // the intent key id.
        bundle.putInt("classroomId", classroomId);
        detailFragment.setArguments(bundle);
        // replace swaps out any fragment already in fragmentContainer. commitAllowingStateLoss
        // lets the commit run even after the activity's state has been saved, at the cost of
        // losing the change if that state is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, detailFragment)
                .commitAllowingStateLoss();
        // With no title extra, the toolbar falls back to 题库知识.
        setToolbarTitle(classroomName == null ? "题库知识" : classroomName);
    }

    @Override
    public void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
