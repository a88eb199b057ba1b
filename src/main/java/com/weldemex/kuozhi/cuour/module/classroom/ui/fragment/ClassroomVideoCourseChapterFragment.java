/*
 * Shows a course's video lessons as chapters with child lessons in an expandable list and tracks
 * which lesson is selected for playback. initView reads the course, classroom and optional lesson
 * ids, wires the adapter and three listeners, then requests lessons through loadVideoLessons;
 * showLessonResult installs the chapters and selects the passed-in lesson once. selectPosition is
 * the only place that writes groupIndex and childIndex; it also sets the adapter highlight,
 * expands and scrolls to the lesson and posts the selected lesson with its successor on EventBus.
 * Messages trigger a reload, a move to the next lesson, or an update of a lesson's last play
 * position.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomVideoCourseChapterAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.classroom.event.VideoPlayPositionEvent;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomVideoCoursePresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import graphics.paths.EventHandlerIterators;
import org.greenrobot.eventbus.EventBus;

public class ClassroomVideoCourseChapterFragment extends BaseToolbarFragment<ClassroomVideoCoursePresenter>
        implements ClassroomLessonContract.IVideoCourseView {
    public ExpandableListView expandList;
    public EmptyLayout emptyLayout;

    public int courseId;
    /**
     * Lesson id to select after the next successful load; -1 means none, and it is reset to -1
     * after one use.
     */
    public int pendingLessonId = -1;
    /**
     * Each entry is a chapter whose getTasks() lists its lessons; the adapter, the click listeners
     * and the finders all index this list.
     */
    public ArrayList<ClassroomLessonBean> lessons = new ArrayList<>();
    public ClassroomVideoCourseChapterAdapter adapter;
    public int classroomId;
    /**
     * Last selected chapter and lesson indices, both 0 until selectPosition runs; message code 51
     * advances from them.
     */
    public int groupIndex;
    public int childIndex;

    @Override
    public final void showLessonResult(BaseEntity result) {
        // Null data, null items or empty items all show the no-data state and keep the previous
        // chapters.
        if (result.getData() != null && ((ClassroomLessonBean) result.getData()).getItems() != null && !((ClassroomLessonBean) result.getData()).getItems().isEmpty()) {
            lessons = ((ClassroomLessonBean) result.getData()).getItems();
            // The adapter shares this list reference, so the list view's positions index lessons
            // directly.
            adapter.lessons = lessons;
            adapter.notifyDataSetChanged();
            // An id that is not found yields null, which selectPosition ignores; the pending id is
            // cleared either way.
            if(-1 != pendingLessonId) {
                VideoInListPos videoPos = findPositionById(pendingLessonId, lessons);
                selectPosition(videoPos);
                pendingLessonId = -1;
            }
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    /**
     * These four callbacks have empty bodies.
     */
    @Override
    public final void showVideoUrl(String result) {

    }

    @Override
    public final void showVideoTitle(String result) {

    }

    @Override
    public final void showLessonFile(LessonFileBean result) {

    }

    @Override
    public final void showLessonData(LinkedTreeMap result, String type) {

    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_list_expand, parent, false);
    }

    @Override
    public final void initView(View view) {
        courseId = getArguments().getInt("courseId", 0);
        classroomId = getArguments().getInt("classroomId", 0);
        // -1 when no lessonId argument is given, so nothing is selected automatically.
        pendingLessonId = getArguments().getInt("lessonId", -1);
        expandList = view.findViewById(R.id.expand_list);
        emptyLayout = view.findViewById(R.id.empty_layout);

        expandList.setGroupIndicator(null);

        adapter = new ClassroomVideoCourseChapterAdapter();
        // -1 for both means no row is highlighted until selectPosition runs.
        adapter.selectedGroup = -1;
        adapter.selectedChild = -1;
        adapter.activity = hostActivity;
        adapter.lessons = lessons;
        expandList.setAdapter(adapter);

        expandList.setOnGroupClickListener(new GroupClickListener());
        expandList.setOnGroupExpandListener(new ChapterGroupExpandListener(this));
        expandList.setOnChildClickListener(new ChapterChildClickListener(this));

        loadVideoLessons();
    }

    @Override
    public final IPresenter createPresenter() {
        return new ClassroomVideoCoursePresenter(this);
    }

    @Override
    public final void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public final void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        switch (message.code) {
            case 46:
                loadVideoLessons();
                break;
            case 51:
                // At the last lesson of the last chapter findNextPosition returns null and the
                // selection stays put.
                VideoInListPos nextPos = findNextPosition(groupIndex, childIndex, lessons);
                selectPosition(nextPos);
                break;
            case 29:
                // The event's position field is matched as a lesson id; an unknown id still
                // refreshes the list.
                if(message.data instanceof VideoPlayPositionEvent) {
                    VideoPlayPositionEvent event = (VideoPlayPositionEvent) message.data;
                    VideoInListPos pos = findPositionById(event.position, lessons);
                    if(null != pos) {
                        pos.lesson.setLastPlayPostion(event.duration);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Scans every chapter's tasks in order and returns the first lesson with a matching id, with
     * its chapter and lesson indices, or null; chapters with null tasks are skipped. Example: id 7
     * as the second task of chapter 0 gives (0, 1).
     */
    public static VideoInListPos findPositionById(int lessonId, List<ClassroomLessonBean> lessonsList) {
        if(null != lessonsList) {
            for (int i = 0; i < lessonsList.size(); i++) {
                ArrayList<ClassroomLessonBean> tasks = lessonsList.get(i).getTasks();
                if(null != tasks) {
                    for (int j = 0; j < tasks.size(); j++) {
                        ClassroomLessonBean childLesson = tasks.get(j);
                        if (lessonId == childLesson.getId()) {
                            return new VideoInListPos(i, j, childLesson);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the next task in the same chapter, otherwise the first task of the following
     * chapter, otherwise null; it looks one chapter ahead only, so an empty following chapter ends
     * the search. Example: chapters with 3 and 2 tasks give (1, 0) from (0, 2) and null from (1,
     * 1). indexInGroup must be a valid index.
     */
    public static VideoInListPos findNextPosition(int indexInGroup, int indexInChild, List<ClassroomLessonBean> lessonList) {
        if(null != lessonList) {
            ClassroomLessonBean parent = lessonList.get(indexInGroup);
            ArrayList<ClassroomLessonBean> childTaskList = parent.getTasks();
            // With 3 tasks, size - 1 is 2, so index 1 moves on within the chapter and index 2
            // falls through to the next chapter.
            if (childTaskList != null && childTaskList.size() - 1 > indexInChild) {
                int childIndex = indexInChild + 1;
                ClassroomLessonBean nextLesson = childTaskList.get(childIndex);
                return new VideoInListPos(indexInGroup, childIndex, nextLesson);
            } else {
                if (lessonList.size() - 1 > indexInGroup) {
                    int nextParentIndex = indexInGroup + 1;
                    ClassroomLessonBean nextParent = lessonList.get(nextParentIndex);
                    ArrayList<ClassroomLessonBean> childList = nextParent.getTasks();
                    if (childList != null && !childList.isEmpty()) {
                        ClassroomLessonBean firstChild = childList.get(0);
                        return new VideoInListPos(nextParentIndex, 0, firstChild);
                    }
                }
            }
        }
        return null;
    }

    public final void loadVideoLessons() {
        // A classroom id of 0 or below, including the default for a missing argument, shows no
        // data without calling the presenter.
        if(classroomId > 0) {
            // Query options are type=video plus the course id as a string.
            HashMap<String, String> options = EventHandlerIterators.hashMapOf("type", "video");
            options.put("courseId", String.valueOf(courseId));
            presenter.loadCourseLessons(classroomId, options);
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    public final void selectPosition(VideoInListPos videoPos) {
        // A null position, from a failed lookup or the end of the list, leaves the selection
        // unchanged.
        if(null == videoPos) {
            return;
        }
        int index = videoPos.groupPosition;
        int childIndex = videoPos.childPosition;
        groupIndex = index;
        ClassroomLessonBean nextLesson = videoPos.lesson;
        this.childIndex = childIndex;
        // The adapter highlights by these indices, so notifyDataSetChanged redraws the rows with
        // the new selection.
        adapter.selectedGroup = index;
        adapter.selectedChild = childIndex;
        adapter.notifyDataSetChanged();
        // expandGroup notifies ChapterGroupExpandListener, which collapses every other chapter.
        expandList.expandGroup(index);
        // scroll to the selected lesson once the group has expanded
        expandList.postDelayed(() -> {
            // childIndex here is the local captured at call time, so a later selection does not
            // change this pending scroll.
            if (-1 != childIndex) {
                expandList.setSelectedChild(index, childIndex, true);
            } else {
                expandList.setSelectedGroup(index);
            }
        }, 500);
        // Computed after the fields are updated, so the successor follows the new selection;
        // nextVideo stays null at the end of the list.
        VideoInListPos nextPos = findNextPosition(groupIndex, this.childIndex, lessons);
        ClassroomLessonBean nextVideo = null;
        if (null != nextPos) {
            nextVideo = nextPos.lesson;
        }
        // tells the player which lesson is selected and which one follows it
        MessageEvent<Pair<ClassroomLessonBean, ClassroomLessonBean>> event = new MessageEvent<>(new Pair<>(nextLesson, nextVideo), 26);
        EventBus.getDefault().post(event);
    }

    /**
     * Immutable chapter index, lesson index and lesson, produced by the two finders and consumed
     * by selectPosition.
     */
    public static class VideoInListPos {
        public final int groupPosition;
        public final int childPosition;
        public final ClassroomLessonBean lesson;

        public VideoInListPos(int groupPosition, int childPosition, ClassroomLessonBean lesson) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.lesson = lesson;
        }
    }
}
