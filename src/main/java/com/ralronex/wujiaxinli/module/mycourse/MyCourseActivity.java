/*
 * Hosts a single course-list fragment in a plain container page. It titles the toolbar by
 * courseType and passes that type to the fragment under "data". Each lifecycle callback is wrapped
 * by pre and post notifications to a monitoring lifecycle manager around the superclass call.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Description : 我的课程和我的正念
 */
@PageNeedLogin
@Route(path = "/wujia/mine/course")
public class MyCourseActivity extends NewBaseActivity {

    @Override
    public boolean isChatPage() {
        return true;
    }

    /**
     * Starts at 0, which picks the meditation title and list unless the value is changed before
     * initView runs.
     */
    public int courseType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sigle_page;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 2 shows the course list, anything else the meditation list
        if (courseType == 2) {
            setToolbarTitle(getString(R.string.my_course));
        } else {
            setToolbarTitle(getString(R.string.my_meditation));
        }
        findViewById(R.id.fl_container).setBackgroundColor(getColor(R.color.color_F6F6F6));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment copies this "data" int into its view model's courseType in its own
        // onCreate.
        Bundle bundle = new Bundle();
        bundle.putInt("data", courseType);
        Fragment fragment = new MyCourseListFragment();
        fragment.setArguments(bundle);
        // replace removes any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after state is saved, at the cost of losing it if the activity is
        // restored.
        transaction.replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Pre and post calls bracket super so the manager sees both edges of each framework
        // callback; the same pattern repeats for every lifecycle method below.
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
