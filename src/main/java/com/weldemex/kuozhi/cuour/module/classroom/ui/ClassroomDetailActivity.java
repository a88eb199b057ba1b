/*
 * Hosts a single ClassroomDetailFragment that fills the activity's container. The fragment is
 * built from the "id" and "page" intent extras, and it receives an ActivityCallback after the
 * replace transaction is committed. Every lifecycle override wraps its super call in the monitor's
 * pre and post notifications.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/weldemex/classroom/detail/new")
public class ClassroomDetailActivity extends BaseToolbarActivity {
    /**
     * Used as the fallback for both the "id" and "page" extras, so a launch without them yields 0
     * for each.
     */
    private static final int DEFAULT_ID = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_classroom;
    }

    @Override
    public final void initView() {
        int id = getIntent().getIntExtra("id", DEFAULT_ID);
        int page = getIntent().getIntExtra("page", DEFAULT_ID);
        // The third argument is fixed at true for every launch through this route.
        ClassroomDetailFragment fragment = ClassroomDetailFragment.newInstance(id, page, true);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commitAllowingStateLoss();

        // The callback is assigned after commitAllowingStateLoss(). The commit is only scheduled
        // and runs later on the main thread, so the field is already set when the fragment's own
        // lifecycle runs.
        fragment.activityCallback = new ActivityCallback(this, 2);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The monitor sees each lifecycle step both before and after the framework handles it. The
        // same pairing is repeated in every override below.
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
