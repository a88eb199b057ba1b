/*
 * Shows three entry buttons for a class's question bank. initView reads classroomId, which is 0
 * when there are no arguments, and makes this fragment the buttons' listener. onViewInflated asks
 * the presenter for the subjects, which arrive through showExamClasses and are kept in
 * subjectBean. onClick passes the whole subject bean and a kind number to the subject route.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamClassResultBean;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamHomeContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamHomePresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

/**
 * Question bank of a class ("classroomId" argument): loads the class's subjects and opens the
 * subject list of the chosen kind, 1 practice, 2 mock exam, 3 key points (ExamSubjectActivity).
 */
public class ExamHomeFragment extends BaseToolbarFragment<ExamHomePresenter> implements ExamHomeContract.IExamHomeView, View.OnClickListener {
    public int classroomId;
    public ExamClassResultBean subjectBean;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_exam_home, container, false);
    }

    @Override
    public void initView(View view) {
        classroomId = getArguments() == null ? 0 : getArguments().getInt("classroomId", 0);
        view.findViewById(R.id.tv_exam_practice).setOnClickListener(this);
        view.findViewById(R.id.tv_exam_imitate).setOnClickListener(this);
        view.findViewById(R.id.tv_exam_point).setOnClickListener(this);
    }

    @Override
    public void onViewInflated() {
        presenter.loadExamHome(classroomId, new HashMap<String, String>());
    }

    @Override
    public IPresenter createPresenter() {
        return new ExamHomePresenter(this);
    }

    @Override
    public void showExamClasses(ExamClassResultBean examClassResultBean) {
        subjectBean = examClassResultBean;
    }

    @Override
    public void onClick(View v) {
        // Any view that is neither the practice nor the mock-exam button maps to 3. Only the three
        // buttons wired in initView use this listener, so 3 means the key-points button.
        int type = v.getId() == R.id.tv_exam_practice ? 1 : v.getId() == R.id.tv_exam_imitate ? 2 : 3;
        // Until showExamClasses has run, a tap only shows a wait toast and opens nothing, so the
        // user has to tap again after the load.
        if (subjectBean == null) {
            ToastUtil.showToast(0, "请稍等...");
        } else {
            ARouter.getInstance().build("/weldemex/exam/subject")
                    .withSerializable("subjectBean", subjectBean)
                    .withInt("type", type)
                    .navigation(hostActivity);
        }
        // Tracking runs on every tap, whether or not the subjects have loaded.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
