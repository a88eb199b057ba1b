/*
 * Shows a classroom's video courses in a RecyclerView, with a row naming the last lesson watched.
 * initView reads the classroom id and title from the arguments, builds the adapter over items and
 * wires the click handlers; loadLessons, called from onViewInflated, needs emptyLayout from
 * initView before it asks the presenter for data. showVideoResult stores the course, fills items
 * and the history row and sets dataLoaded, after which each onResume and each message with code 42
 * reload the list. Taps on items, the history name or the more link open other screens by route
 * path.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomVideoCourseAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonVideoContract;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomLessonVideoPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class ClassroomLessonVideoFragment extends BaseToolbarFragment<ClassroomLessonVideoPresenter>
        implements ClassroomLessonVideoContract.IClassLessonVideoView, View.OnClickListener {
    public EmptyLayout emptyLayout;
    public RecyclerView lessonList;
    /**
     * Latest course from showVideoResult; the history name click reads its last lesson, so it
     * stays null until data arrives.
     */
    public ClassroomVideoCourse course;

    /**
     * Replaced by the course's item list on each non-empty result and passed to setNewData, so
     * item click positions index the same list the adapter shows.
     */
    public ArrayList<ClassroomVideoCourse.ItemsBean> items = new ArrayList<>();
    public ClassroomVideoCourseAdapter adapter;
    public LinearLayout historyLayout;
    public TextView nameView;
    public TextView moreView;

    public int classroomId;
    /**
     * Set on the first result with data; before that onResume does not reload.
     */
    public boolean dataLoaded = false;
    public String classTitle;

    @Override
    public final void showVideoResult(BaseEntity result) {
        // A result with null data changes nothing on screen.
        if (result.getData() != null) {
            dataLoaded = true;
            course = (ClassroomVideoCourse) result.getData();
            // Without a last lesson, the history row keeps whatever visibility it already had.
            if (course.getLastLesson() != null) {
                // Both title and course id must be non-empty, since tapping the name parses the
                // course id into an int.
                if (TextUtils.isEmpty(course.getLastLesson().getTitle()) || TextUtils.isEmpty(course.getLastLesson().getCourseId())) {
                    historyLayout.setVisibility(View.GONE);
                } else {
                    nameView.setText(course.getLastLesson().getTitle());
                    historyLayout.setVisibility(View.VISIBLE);
                }
            }
            // An empty item list switches to the no-data state without clearing the adapter's
            // previous items.
            if (course.getItems().size() > 0) {
                items = course.getItems();
                adapter.setNewData(items);
                emptyLayout.hideLayout();
            } else {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_classroom_video_course_list, parent, false);
    }

    @Override
    public final void onViewInflated() {
        loadLessons();
    }

    @Override
    public final void initView(View view) {
        // A missing classroomId argument gives 0; getArguments() itself must not be null.
        classroomId = getArguments().getInt("classroomId", 0);
        classTitle = getArguments().getString("classTitle");
        lessonList = view.findViewById(R.id.expand_list);
        emptyLayout = view.findViewById(R.id.empty_layout);
        historyLayout = view.findViewById(R.id.ll_history);
        nameView = view.findViewById(R.id.tv_name);
        moreView = view.findViewById(R.id.tv_more);
        nameView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        lessonList.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter starts on the empty items list and is refilled through setNewData.
        adapter = new ClassroomVideoCourseAdapter(R.layout.item_video_course_adapter, items);
        lessonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The classroom title is sent under the classroom_cover key, alongside the tapped
                // course's id.
                LiveRoomHelper.buildPostcard("/weldemex/videoCourse/detail")
                        .withInt("classroomId", classroomId)
                        .withString("course_id", items.get(position).getId())
                        .withString("classroom_cover", classTitle)
                        .navigation(attachedActivity);
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the empty layout to its loading state, then repeats the same request as
                // the first load.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadLessons();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new ClassroomLessonVideoPresenter(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                // Course and lesson ids are strings parsed to ints for the route; this row is
                // visible only when the course id was non-empty.
                LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                        .withInt("courseId", Integer.valueOf(course.getLastLesson().getCourseId()))
                        .withInt("lessonId", Integer.valueOf(course.getLastLesson().getId()))
                        .withInt("classroomId", classroomId)
                        .withString("classroomName", classTitle)
                        .navigation(attachedActivity);
                break;
            case R.id.tv_more:
                // Opens the learning history route with the int 1 under the page key.
                LiveRoomHelper.buildPostcardWithInt(1, "/weldemex/learn/learnhistory", "page")
                        .navigation(attachedActivity);
                break;

        }
        // Every click, including ids outside the switch, is reported to the auto-track helper.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        // Only code 42 reloads here; the base class has already seen the message.
        switch (message.code) {
            case 42:
                loadLessons();
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every return to the screen, but only once a first result has arrived.
        if (dataLoaded) {
            loadLessons();
        }
    }

    public final void loadLessons() {
        // Shows the empty layout before each request; showVideoResult hides it again when items
        // arrive.
        emptyLayout.setVisibility(View.VISIBLE);
        presenter.loadLessons(classroomId);
    }
}
