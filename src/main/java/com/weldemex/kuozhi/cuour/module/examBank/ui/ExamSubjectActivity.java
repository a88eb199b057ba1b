/*
 * Lists the courses of one exam category and routes a tapped course to its question list. initData
 * reads a serialized ExamClassResultBean and an int type from the intent. Type 1, 2 or 3 selects
 * the practice, imitate or point course list, and any other type leaves the list empty. Types 1
 * and 3 both open list_1, each with its own title, and type 2 opens list_2 without a title.
 * initView creates subjectAdapter, which initData fills, so initView must run first.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.AdapterExamSubject;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamClassResultBean;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/weldemex/exam/subject")
public class ExamSubjectActivity extends BaseToolbarActivity {
    public RecyclerView recyclerView;
    public AdapterExamSubject subjectAdapter;
    public ExamClassResultBean subjectBean;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_subject;
    }

    @Override
    public final void initData() {
        setToolbarTitle("科目选择");
        // A missing extra yields null, so subjectBean must be present whenever type is 1, 2 or 3.
        subjectBean = (ExamClassResultBean)getIntent().getSerializableExtra("subjectBean");
        // Kept as a local so the click listener below reuses the same type to choose the route.
        int type=getIntent().getIntExtra("type",0);
        switch (type) {
            case 1:
                subjectAdapter.setNewData(subjectBean.getPracticeCourse());
                break;
            case 2:
                subjectAdapter.setNewData(subjectBean.getImitateCourse());
                break;
            case 3:
                subjectAdapter.setNewData(subjectBean.getPointCourse());
                break;
        }
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExamClassResultBean.PracticeBean bean =
                        (ExamClassResultBean.PracticeBean) subjectAdapter.getData().get(position);
                switch (type) {
                    case 1:
                        // An empty or null id is sent as 0. A non-numeric id makes Integer.valueOf
                        // throw NumberFormatException.
                        LiveRoomHelper.buildPostcard("/weldemex/exam/list_1").withInt("id",
                                TextUtils.isEmpty(bean.getId()) ? 0 : Integer.valueOf(bean.getId()))
                                .withString("title", "章节练习")
                                .navigation(contextActivity);
                        break;
                    case 2:
                        // Same id rule as type 1, but list_2 receives no title extra.
                        LiveRoomHelper.buildPostcard("/weldemex/exam/list_2").withInt("id",
                                TextUtils.isEmpty(bean.getId()) ? 0 : Integer.valueOf(bean.getId()))
                                .navigation(contextActivity);
                        break;
                    case 3:
                        // Same route as type 1; only the title string differs.
                        LiveRoomHelper.buildPostcard("/weldemex/exam/list_1").withInt("id",
                                TextUtils.isEmpty(bean.getId()) ? 0 : Integer.valueOf(bean.getId()))
                                .withString("title", "考点练习")
                                .navigation(contextActivity);
                        break;
                }

            }
        });
    }

    @Override
    public final void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // Created with no data; initData later supplies the list with setNewData.
        subjectAdapter = new AdapterExamSubject(R.layout.adapter_exam_subject_list, null);
        recyclerView.setAdapter(subjectAdapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with the monitor's pre and post
        // callbacks, so it records both edges of the transition.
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
