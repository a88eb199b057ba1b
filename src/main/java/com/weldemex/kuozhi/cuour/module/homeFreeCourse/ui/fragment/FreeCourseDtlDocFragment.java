/*
 * Shows the slide images of the current lesson's PPT courseware as a list under a title header. It
 * starts in the no-data state. When a lesson arrives on the EventBus with code 25 or 26 and its
 * courseware type is ppt, it asks the presenter for that lesson's docs. showDocs then swaps in the
 * images and a new header. Other lessons, empty responses and failures fall back to the empty
 * layout's no-data or error states.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.adapter.FreeCourseDtlDocRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract.FreeCourseDtlContract;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter.FreeCourseDtlPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;

import java.util.ArrayList;

public class FreeCourseDtlDocFragment extends BaseToolbarFragment<FreeCourseDtlPresenter> implements FreeCourseDtlContract.IFreeCourseDtlListView {
    public int courseId;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public FreeCourseDtlDocRecyAdapter adapter;

    /**
     * Lesson from the last code 25 or 26 event; showDocs reads its courseware title for the
     * header, so it must be set before the docs arrive.
     */
    public FreeCourseDtlChapterBean chapter;

    /**
     * Initial empty list given to the adapter; showDocs replaces it with the response's list.
     */
    public ArrayList<String> images = new ArrayList<>();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_recycler,container , false);
    }

    @Override
    public final void initView(View rootView) {
        courseId = getArguments().getInt("courseId", 0);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        // Shown until a PPT lesson's docs load.
        emptyLayout.setErrorType(EmptyLayout.NODATA);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Separates slides with a 16dp white gap.
        recyclerView.addItemDecoration(new LinearSpacingDivider(hostActivity, CommonUtil.dpToPx(hostActivity, (float)16), getResources().getColor(R.color.white)));
        adapter = new FreeCourseDtlDocRecyAdapter(R.layout.item_course_task_ppt, images);
        recyclerView.setAdapter(adapter);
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

    }

    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        switch (message.code) {
            // 切换课时，加载对应的ppt课件
            case 25:
            case 26:
                chapter = (FreeCourseDtlChapterBean) message.data;
                // A null lesson or courseware, or any type other than ppt, shows no-data instead
                // of making a request. Putting the literal first makes the case-sensitive check
                // tolerate a null type.
                if (chapter != null && chapter.getCourseware() != null && "ppt".equals(chapter.getCourseware().getTaskType())) {
                    // Docs are requested by the courseware's task id.
                    int lessonId = chapter.getCourseware().getTaskId();
                    ((FreeCourseDtlPresenter)presenter).loadDocs(courseId, lessonId);
                } else {
                    emptyLayout.setErrorType(EmptyLayout.NODATA);
                }
                break;
        }
    }

    @Override
    public final void onChaptersError() {

    }

    @Override
    public final void showDocs(BaseEntity baseEntity) {
        // A response with no images is handled the same as no data.
        if (baseEntity.getData() != null && ((FreeCourseDtlDocBean)baseEntity.getData()).getImages().size() > 0) {
            images = ((FreeCourseDtlDocBean)baseEntity.getData()).getImages();
            // A fresh header is inflated for each response and set on the adapter.
            View headerView = LayoutInflater.from(attachedActivity).inflate(R.layout.item_course_task_ppt_header, null);
            TextView title = headerView.findViewById(R.id.tv_title);
            // The title keeps its layout default when no lesson or courseware is known.
            if (chapter != null && chapter.getCourseware() != null) {
                title.setText(chapter.getCourseware().getTitle());
            }
            adapter.setHeaderView(headerView);
            adapter.setNewData(images);
            // Returns to the top so the new lesson starts at its header.
            recyclerView.scrollToPosition(0);
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    /**
     * Any message passed here shows the loading state, and the text itself is not displayed.
     */
    @Override
    public final void showMessage(String message) {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    /**
     * Shows the network error state and also a toast.
     */
    @Override
    public final void onDocsError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        ToastUtil.showToast(0, "暂无课件");
    }

    /**
     * The course info and media callbacks are left empty, because this fragment handles only docs.
     */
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
