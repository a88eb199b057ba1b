/*
 * Shows a course's chapters and lessons in an expandable list and keeps the selected lesson in
 * step with playback through EventBus codes. initView requests the chapters for the course id
 * argument. showChapters picks a starting lesson, either the one saved as last played or the first
 * lesson of the first non-empty chapter, posts it with code 25 and refreshes the adapter. Code 26
 * moves the highlight to a lesson, code 51 advances to the next lesson across chapters, and code
 * 29 redraws the list. chapterIndex and lessonIndex are shared with the child click listener and
 * are where advancing starts.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.adapter.FreeCourseDtlChapterListAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract.FreeCourseDtlContract;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter.FreeCourseDtlPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FreeCourseDtlChapterFragment extends BaseToolbarFragment<FreeCourseDtlPresenter> implements FreeCourseDtlContract.IFreeCourseDtlListView {
    public ExpandableListView expandableListView;
    public EmptyLayout emptyLayout;

    public FreeCourseDtlChapterListAdapter adapter;

    /**
     * Read from the fragment arguments in initView, 0 when absent, and also used as the suffix of
     * the last-played preference key.
     */
    public int courseId;
    /**
     * Position of the lesson selected at load, last clicked or advanced to. Code 51 steps forward
     * from here.
     */
    public int chapterIndex;
    /**
     * Lesson position inside the chapter at chapterIndex; the two are only meaningful as a pair.
     */
    public int lessonIndex;
    /**
     * Chapter of the saved last-played lesson, scrolled to at the end of showChapters; stays 0
     * when no saved lesson matched.
     */
    public int lastPlayedGroup;
    /**
     * Replaced wholesale by showChapters and then handed to the adapter; the child click listener
     * and the 26 and 51 cases index into it.
     */
    public ArrayList<FreeCourseDtlChapterBean> chapters = new ArrayList<>();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_list_expand,container, false);
    }

    @Override
    public final void initView(View rootView) {
        courseId = getArguments().getInt("courseId", 0);
        expandableListView = rootView.findViewById(R.id.expand_list);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        // Null removes the default expand indicator.
        expandableListView.setGroupIndicator(null);
        // The adapter starts on the empty list; showChapters later assigns adapter.chapters
        // directly.
        adapter = new FreeCourseDtlChapterListAdapter(hostActivity, chapters, courseId);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new FreeCourseDtlChapterFragment$1());
        expandableListView.setOnChildClickListener(new FreeCourseDtlChapterFragment$2(this));

        // The chapter request goes out only after the adapter and list are wired, so showChapters
        // can use them.
        HashMap<String, String> conditions = new HashMap<>();
        conditions.put("onlyPublished", "true");
        presenter.loadChapters(courseId, conditions);
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeCourseDtlPresenter(this);
    }

    @Override
    public final void onViewInflated() {

    }

    @Override
    public final void showChapters(BaseEntity baseEntity) {
        // Data whose items list is empty counts as no data.
        if (baseEntity.getData() != null && ((FreeCourseDtlChapterBean)baseEntity.getData()).getItems().size() > 0) {
            chapters = ((FreeCourseDtlChapterBean)baseEntity.getData()).getItems();

            // 获取已播放任务id
            int lessonId = DataStoreUtils.getNewConfig().getInt("sp_last_play_lesson_" + courseId, 0);
            // A saved id of 0 means nothing has been played, so the first non-empty chapter is
            // used instead.
            if (lessonId != 0) {
                // Searches every chapter for the lesson whose task id matches. Setting i to
                // chapters.size() before break ends the outer loop too, so only the first match is
                // posted. If nothing matches, nothing is posted and the indices keep their values.
                for (int i = 0; i < chapters.size(); i++) {
                    for (int j = 0; j < chapters.get(i).getLessons().size(); j++) {
                        if (lessonId == chapters.get(i).getLessons().get(j).getTaskId()) {
                            // Code 25 announces the starting lesson; the doc fragment handles 25
                            // and 26 alike.
                            MessageEvent event = new MessageEvent(chapters.get(i).getLessons().get(j), 25);
                            EventBus.getDefault().post(event);

                            adapter.selectedGroup = i;
                            adapter.selectedChild = j;
                            lastPlayedGroup = i;
                            chapterIndex = i;
                            lessonIndex = j;
                            i = chapters.size();
                            break;
                        }
                    }
                }
            } else {
                // Example: chapters with 0, 0 and 3 lessons start at chapter 2, lesson 0.
                // lastPlayedGroup stays 0 on this path.
                for (int i = 0; i < chapters.size(); i++) {
                    if (chapters.get(i).getLessons() != null && chapters.get(i).getLessons().size() > 0) {
                        MessageEvent event = new MessageEvent(chapters.get(i).getLessons().get(0), 25);
                        EventBus.getDefault().post(event);

                        adapter.selectedGroup = i;
                        adapter.selectedChild = 0;
                        chapterIndex = i;
                        lessonIndex = 0;
                        break;
                    }
                }
            }
            // The new list is given to the adapter before its handler is messaged, so whatever the
            // handler does sees the new chapters.
            adapter.chapters = chapters;
            adapter.handler.sendMessage(new Message());
            adapter.getGroupCount();
            // The first chapter is expanded even when the starting lesson lies in a later chapter,
            // which setSelectedGroup then scrolls to.
            expandableListView.expandGroup(0);
            // The response's visit total goes out under code 48.
            MessageEvent event = new MessageEvent(((FreeCourseDtlChapterBean)baseEntity.getData()).getVisitTotal(), 48);
            EventBus.getDefault().post(event);

            expandableListView.setSelectedGroup(lastPlayedGroup);
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        switch (message.code) {
            // 同步列表中选中的课时
            case 26:
                // Finds the lesson by task id and moves only the adapter's highlight. chapterIndex
                // and lessonIndex are not changed here, and an id that matches nothing leaves the
                // highlight as it was.
                FreeCourseDtlChapterBean freeCourseDtlChapterBean = (FreeCourseDtlChapterBean) message.data;
                for (int i = 0; i < chapters.size(); i++) {
                    for (int j = 0; j < chapters.get(i).getLessons().size(); j++) {
                        if (chapters.get(i).getLessons().get(j).getTaskId() == freeCourseDtlChapterBean.getTaskId()) {
                            adapter.selectedGroup = i;
                            adapter.selectedChild = j;
                            return;
                        }
                    }
                }
                break;
            // 任务播放下一节点
            case 51:
                // Stays in the current chapter while lessons remain, e.g. lessonIndex 2 of 4
                // lessons becomes 3.
                if (lessonIndex + 1 < chapters.get(chapterIndex).getLessons().size()) {
                    lessonIndex++;
                    // Same pair of posts as a tap on a lesson.
                    MessageEvent event = new MessageEvent(chapters.get(chapterIndex).getLessons().get(lessonIndex), 26);
                    EventBus.getDefault().post(event);
                    LiveRoomHelper.postMessageEvent(29, EventBus.getDefault());
                } else {
                    // At a chapter's last lesson, skips chapters whose lessons are null or empty.
                    // For example, from chapter 1, with chapters 2 and 3 empty and 4 filled, next
                    // ends at 4 and play starts at its lesson 0.
                    int next = chapterIndex + 1;
                    while (next < chapters.size() && (chapters.get(next).getLessons() == null || chapters.get(next).getLessons().isEmpty())) {
                        next++;
                    }
                    if (next < chapters.size()) {
                        chapterIndex = next;
                        lessonIndex = 0;
                        MessageEvent event = new MessageEvent(chapters.get(chapterIndex).getLessons().get(lessonIndex), 26);
                        EventBus.getDefault().post(event);
                        LiveRoomHelper.postMessageEvent(29, EventBus.getDefault());
                    } else {
                        // Past the final lesson the indices stay put and only a toast is shown.
                        ToastUtil.showToast(0, "");
                    }
                }
                break;
            // 刷新章节列表，不重新创建适配器
            case 29:
                // The collapse and re-expand is skipped when selectedGroup is negative; otherwise
                // the selected chapter ends up open again.
                adapter.handler.sendMessage(new Message());
                if (adapter.selectedGroup >= 0){
                    expandableListView.collapseGroup(adapter.selectedGroup);
                    expandableListView.expandGroup(adapter.selectedGroup);
                }
                break;
        }
    }

    /**
     * Shows the network error state in place of the list.
     */
    @Override
    public final void onChaptersError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * The doc, course info and media callbacks are left empty, because this fragment handles only
     * chapters.
     */
    @Override
    public final void showDocs(BaseEntity baseEntity) {

    }

    @Override
    public final void onDocsError() {

    }

    @Override
    public final void showCourseInfo(BaseEntity baseEntity) {

    }

    @Override
    public final void onCourseInfoError() {

    }

    @Override
    public final void showMedia(BaseEntity baseEntity) {

    }

    @Override
    public final void onMediaError() {

    }
}
