/*
 * Shows a classroom's lessons as an expandable list whose groups are lessons and whose children
 * are their tasks, requested with type file through the presenter. initView wires the adapter and
 * the four listener classes. A load is issued when the view is inflated, on retry from the empty
 * layout and on event code 42. Each non-empty result replaces the shared lesson list. The group
 * holding the last-learned task is then expanded, or group 0 when there is none.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomLessonFileAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonFileContract;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomLessonFilePresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;

import util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ClassroomLessonFileFragment extends BaseToolbarFragment<ClassroomLessonFilePresenter> implements ClassroomLessonFileContract.IClassLessonFileView {

    public int classroomId;
    public ExpandableListView expandList;
    public EmptyLayout emptyLayout;
    public ClassroomLessonFileAdapter adapter;
    /**
     * The adapter and the child-click listener both index this list, so any replacement must also
     * be assigned to adapter.lessons.
     */
    public ArrayList<ClassroomLessonBean> lessons = new ArrayList<>();
    /**
     * A value of -1 means no group is chosen; it is set only while a result is handled and is
     * reset after use.
     */
    public int expandedGroup = -1;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_classroom_lesson_file_expand, container, false);
    }

    @Override
    public void initView(View view) {
        // Defaults to 0 when the argument is missing.
        classroomId = getArguments().getInt("classroomId", 0);
        expandList = view.findViewById(R.id.expand_list);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // Passing null removes the default expand arrow.
        expandList.setGroupIndicator(null);
        adapter = new ClassroomLessonFileAdapter();
        adapter.activity = hostActivity;
        adapter.lessons = lessons;
        expandList.setAdapter(adapter);
        expandList.setOnGroupExpandListener(new ClassroomLessonFileFragment$1(this));
        expandList.setOnGroupClickListener(new ClassroomLessonFileFragment$2());
        expandList.setOnChildClickListener(new ClassroomLessonFileFragment$3(this));
        emptyLayout.setOnLayoutClickListener(new ClassroomLessonFileFragment$4(this));
    }

    @Override
    public void showFileLoading() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showFileResult(BaseEntity<ClassroomLessonBean> entity) {
        // A null payload or an empty item list shows the no-data state and leaves the previous
        // list in place.
        if (entity.getData() == null || entity.getData().getItems().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            lessons = entity.getData().getItems();
            adapter.lessons = lessons;
            adapter.notifyDataSetChanged();

            // Stops at the first task flagged last-learn across all groups, skipping lessons whose
            // tasks are null. If group 3 holds the flagged task, expandedGroup becomes 3.
            outer:
            for (int i = 0; i < lessons.size(); i++) {
                ClassroomLessonBean temp = lessons.get(i);
                if (temp.getTasks() == null) {
                    continue;
                }
                for (int j = 0; j < temp.getTasks().size(); j++) {
                    if (temp.getTasks().get(j).isLastLearn()) {
                        expandedGroup = i;
                        adapter.notifyDataSetChanged();
                        break outer;
                    }
                }
            }
            //展开
            if (expandedGroup == -1) {
                // The result is non-empty here, so group 0 exists.
                expandList.expandGroup(0);
            } else {
                expandList.expandGroup(expandedGroup);
                // Reset so the next result starts with no group chosen.
                expandedGroup = -1;
            }
            emptyLayout.hideLayout();
        }
    }

    @Override
    public void onViewInflated() {
        loadLessons();
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.code) {
            case 42:
                loadLessons();
                break;
        }
    }

    public void loadLessons() {
        // Only lessons of type file are requested.
        HashMap<String, String> conditions = MapUtils.hashMapOf("type", "file");
        presenter.loadLessonFiles(classroomId, conditions);
    }

    @Override
    public IPresenter createPresenter() {
        return new ClassroomLessonFilePresenter(this);
    }
}
