/*
 * Shows the courseware files of one live lesson, opened by route with an int "id" extra and a
 * "title" extra. initView reads those extras and wires the list, and initData then asks the
 * presenter to load files for that lesson id, so it depends on lessonId already being set. The
 * loaded list arrives in showLessonFile, and a load failure arrives in onLoadFailed. Tapping a row
 * asks the presenter for that one file, and showLessonData then chooses between a preview, a PPT
 * page list and an error toast. The loading dialog is shown and dismissed only for the "dtl"
 * message type.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.util.RoutePathConstant;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LessonFileRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LivelessonFileContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LiveLessonFilePresenter;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

/**
 * 课件列表
 */
@Route(path = "/weldemex/lesson/filelist")
public class LiveLessonFileListActivity extends BaseToolbarActivity<LiveLessonFilePresenter> implements LivelessonFileContract.ILiveListView {
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /**
     * Lesson whose files are listed; 0 when the "id" extra is absent, and that 0 is still sent to
     * the presenter.
     */
    public int lessonId;
    public LessonFileRecyAdapter adapter;
    public LoadDialog loadDialog;
    /**
     * Starts empty so the adapter can be built before data arrives. The click listener indexes
     * this field, so it must stay the same list the adapter shows.
     */
    public ArrayList<LessonFileBean> fileList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_live_lesson_file_list;
    }

    @Override
    public final IPresenter createPresenter() {
        return new LiveLessonFilePresenter(this);
    }

    @Override
    public final void initData() {
        presenter.loadLessonFile(lessonId);
    }

    @Override
    public final void initView() {
        // Read here rather than in initData because initData passes lessonId straight to the
        // presenter.
        lessonId = getIntent().getIntExtra("id", 0);
        setToolbarTitle(getIntent().getStringExtra("title"));
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        loadDialog = LoadDialog.create(contextActivity);
        adapter = new LessonFileRecyAdapter(R.layout.item_lesson_file, fileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(contextActivity));
        // Rows are separated by a 1dp line in the divider colour.
        recyclerView.addItemDecoration(new LinearSpacingDivider(currentActivity, CommonUtil.dpToPx(currentActivity, 1.0F), getResources().getColor(R.color.es_divider)));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps onto fileList because showLessonFile hands that same list to
                // the adapter.
                LessonFileBean data = fileList.get(position);
                int courseId = data.getCourseId();
                int id = data.getId();
                String title = data.getTitle();
                // Requests the file's content by course id, file id and title; the title comes
                // back with the result in showLessonData.
                presenter.loadLessonFiles(courseId, id, title);
            }
        });
    }

    @Override
    public final void showMessage(String type) {
        // Only the "dtl" type opens the dialog; other types are ignored. The type must be
        // non-null.
        if (type.equals("dtl")) {
            loadDialog.show();
        }
    }

    @Override
    public final void showError(String type) {
        if (type.equals("dtl")) {
            loadDialog.dismiss();
        }
    }

    @Override
    public final void showLessonFile(LessonFileBean model) {
        // A null or empty result shows the no-data layout and leaves the current list untouched.
        if (model.getData() == null || model.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // The field is replaced before setNewData so that later row clicks index the new list.
            fileList = model.getData();
            adapter.setNewData(fileList);
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showLessonData(LinkedTreeMap data, String title) {
        if (data != null) {
            // The checks run in a fixed order: a preview URL wins, then a resource list, then an
            // error message.
            if (data.get("previewUrl") != null) {
                RoutePathConstant.openFilePreview(currentActivity, data, title);
            } else {
                if (data.get("resource") != null) {
                    // A resource that is not an ArrayList is ignored, and no screen opens.
                    if (data.get("resource") instanceof ArrayList) {
                        ArrayList listData = (ArrayList) data.get("resource");
                        ARouter.getInstance()
                                .build("/weldemex/course/lesson_ppt")
                                .withString("title", title)
                                .withStringArrayList("list", listData)
                                .navigation(currentActivity);
                    }
                } else if (data.get("error") != null) {
                    // Nested JSON objects come back from Gson as LinkedTreeMap, so the error is
                    // read as a map.
                    LinkedTreeMap error = (LinkedTreeMap) data.get("error");
                    if (error.get("message") != null) {
                        ToastUtil.showToast(0, error.get("message").toString());
                    }
                }
            }
        }
    }

    @Override
    public final void onLoadFailed(String msg) {
        // The message text is not shown; only the network-error layout appears.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showTip(String msg) {
        ToastUtil.showToast(0, msg);
    }

    /**
     * Each lifecycle override calls the monitor's pre hook before the super call and its post hook
     * after it, so the monitor records both ends of every step.
     */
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
