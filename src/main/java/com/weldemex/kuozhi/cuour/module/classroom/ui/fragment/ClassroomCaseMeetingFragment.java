/*
 * Shows a classroom's case-meeting lessons in a vertical list, fetched from the server by
 * classroom id. onViewInflated reads the id and title from the fragment's arguments, and initView
 * connects the list adapter to the shared lessons field. loadData runs from onResume or from
 * setUserVisibleHint, whichever finds the page both resumed and visible. It makes the request on
 * an IO thread and handles the result on the main thread. On success the list contents are
 * replaced and the empty layout is hidden; empty data or a failure shows that layout in its
 * no-data or network-error state.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomCaseMeetingAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ClassroomCaseMeetingFragment extends BaseToolbarFragment<IPresenter> {
    /**
     * Stays 0 until onViewInflated reads the "classroomId" argument, and loadData sends it as the
     * only request parameter.
     */
    public int classroomId;

    public String classTitle;

    /**
     * Backs the adapter; handleSuccess swaps in the server's list instead of appending to it, so
     * reloading never duplicates rows.
     */
    public ArrayList lessons = new ArrayList();

    public EmptyLayout emptyLayout;
    public ClassroomCaseMeetingAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_classroom_case_meeting, viewGroup, false);
    }

    @Override
    public final void onViewInflated() {
        classroomId = getArguments().getInt("classroomId");
        classTitle = getArguments().getString("classTitle");
        getArguments().getString("classCover");
    }

    @Override
    public final void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_live);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter starts with the still-empty lessons list, so no rows show until the first
        // successful load.
        adapter = new ClassroomCaseMeetingAdapter(R.layout.item_classroom_case_meeting, lessons);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CaseMeetingItemClickListener(this));
        // Tapping the empty or error layout shows loading and retries the same request.
        emptyLayout.setOnLayoutClickListener(new FragmentClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A page that is resumed but not marked visible does not fetch here; setUserVisibleHint
        // loads it once it becomes visible.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    public final void loadData() {
        RetrofitApi retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        retrofitApi.getCaseMeetingLessons(classroomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new com.baijiayun.a_2(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
                    @Override
                    public final void handleError(ApiException e) {
                        getActivity();
                        ToastUtil.showToast(0, e.message);
                        // Rows from an earlier load stay in the adapter; only the empty layout
                        // switches to its error state.
                        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                    }

                    @Override
                    public final void handleSuccess(BaseEntity<ClassroomLessonBean> response) {
                        // Null data and an empty item list are handled alike. The adapter is not
                        // cleared in this case, so rows from an earlier successful load remain in
                        // it.
                        if (response.getData() != null && !response.getData().getItems().isEmpty()) {
                            ArrayList items = response.getData().getItems();
                            lessons = items;
                            adapter.setNewData(lessons);
                            emptyLayout.hideLayout();
                        } else {
                            emptyLayout.setErrorType(EmptyLayout.NODATA);
                        }
                    }
                });
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 用户可见
        // 初始化数据或刷新数据
        if (isVisibleToUser && isResumed()) {
            // Reloads every time the page becomes visible. A page marked visible before its view
            // and arguments are read loads in onResume instead.
            loadData();
        }
    }
}
