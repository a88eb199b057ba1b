/*
 * Lists the user's classes and opens a class's play link in a web view. loadMyClasses runs once
 * the view is inflated and again on message events 60 and 74; showRecord fills the adapter, while
 * showContent and showRecord set the empty layout when no rows are shown. Row child taps go to
 * MainLearnClickListener, which uses this fragment's presenter and attached activity.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.ESAutoHeightViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyClassRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.MyClassContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.MyClassPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.CommonUtil;

import java.util.ArrayList;

public class LiveTimetableMyClassFragment extends BaseToolbarFragment<MyClassPresenter> implements MyClassContract.IMyClassView {

    public RecyclerView recyclerView;
    public ESAutoHeightViewPager viewPager;
    public EmptyLayout emptyLayout;
    public MyClassRecyAdapter adapter;

    /**
     * Starts empty and is handed to the adapter in initView; showRecord swaps in the server list
     * and passes it to setNewData.
     */
    public ArrayList classrooms = new ArrayList<ClassInfoBean>();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        View mainView = inflater.inflate(R.layout.fragment_recycler_learn, parent, false);
        // This class never assigns viewPager, so the view becomes page 0 of the auto-height pager
        // only if a caller set it before createView.
        if (viewPager != null) {
            viewPager.pageViews.put(0, mainView);
        }

        return mainView;
    }

    @Override
    public final void onViewInflated() {
        // Skipped while no presenter exists; loading after inflation lets showRecord reach the
        // adapter.
        if (presenter != null)
        ((MyClassPresenter)presenter).loadMyClasses();
    }

    @Override
    public final void showEmpty() {
        // Leaves this screen's empty layout alone and opens the my-learn route instead.
        LiveRoomHelper.buildPostcard("/weldemex/learn/mylearn")
            .navigation(attachedActivity);
    }

    @Override
    public final void showMessage(String mag) {
        // No used.
    }

    @Override
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setNestedScrollingEnabled(false);
        // Divider is 1 dp converted to pixels, in the es_divider color.
        recyclerView.addItemDecoration(new LinearSpacingDivider(hostActivity, CommonUtil.dpToPx(hostActivity, 1.0F), getResources().getColor(R.color.es_divider)));
        adapter = new MyClassRecyAdapter(R.layout.item_learn_myclass, classrooms);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new MainLearnClickListener(this));
    }

    @Override
    public final IPresenter createPresenter() {
        return new MyClassPresenter(this);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        if (event.code == 60 || event.code == 74) {
            if (presenter != null)
            ((MyClassPresenter)presenter).loadMyClasses();
        }
    }

    @Override
    public final void showContent() {
        // Only an empty adapter switches to the network-error state; rows already shown stay
        // visible.
        if (adapter.getItemCount()<=0){
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public final void showRecord(BaseEntity<ClassInfoBean> data) {
        // getData() must be non-null. A non-empty list replaces the rows and hides the empty
        // layout; an empty one keeps existing rows and shows no-data only if there are none.
        if (data.getData().getClassrooms().size() > 0) {
            classrooms = data.getData().getClassrooms();
            adapter.setNewData(classrooms);
            emptyLayout.hideLayout();
            UserManagerKT.getUserIdText();
        } else {
            if (adapter.getItemCount()<=0){
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
        }
    }

    @Override
    public final void showClassInfo(BaseEntity<CourseLinkBean> data) {
        // Without a body nothing opens; otherwise the play URL goes to the web view route from the
        // host activity.
        if (data.getData() == null) {
            return;
        }
        LiveRoomHelper.buildPostcard("/weldemex/webview")
            .withString("url", data.getData().getPlayUrl())
            .navigation(hostActivity);
    }
}
