/*
 * Lists stored live and replay downloads from Realm in a swipeable list and lets the user pause,
 * resume, delete, select or play them. Rows are unmanaged copies kept in downloadList, and each
 * action updates that list, the VodDownloadManager entry and the SyktVideoDownloadManager task for
 * the same id, then refreshes the adapter. Download callbacks arrive through a weakly held
 * listener and are posted to a Handler. initView must run before onViewInflated, because the
 * latter uses the Realm instance and adapter the former creates. Edit mode, select-all and batch
 * delete are driven by MessageEvent codes, and the selection count is written back into the
 * hosting DownloadManageActivity.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.drm.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.util.NotificationUtil;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.gensee.vod.download.VodDownloadManager;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.myDownload.adapter.DownloadLiveAdapter;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.contract.DownloadLiveContract;
import com.weldemex.kuozhi.cuour.module.myDownload.presenter.DownloadLivePresenter;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.weldemex.kuozhi.cuour.util.biz.LiveTaskLauncher;
import com.weldemex.live.base.LiveLibSDK;
import com.weldemex.live.base.SyktVideoDownloadManager;
import com.weldemex.live.models.LessonParam;
import com.weldemex.live.models.RoomParam;
import com.weldemex.live.models.RoomProvider;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 下载直播、录播
 * </pre>
 */
public class DownloadLiveFragment extends BaseToolbarFragment<DownloadLivePresenter> implements DownloadLiveContract.IDownloadLiveVIew, View.OnClickListener {
    /**
     * Created in onViewInflated; the download listener posts every callback through it, so a
     * callback arriving before that call would have no handler to post to.
     */
    public Handler handler;
    public SwipeMenuRecyclerView recyclerView;
    public DownloadLiveAdapter adapter;
    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place
     * rather than replaced; swipe and child-click positions index straight into it.
     */
    public final ArrayList<GenseeVodDownloadBean> downloadList = new ArrayList<>();
    public EmptyLayout emptyLayout;
    public Realm realm;
    public RelativeLayout statusLayout;
    public TextView bottomStatus;
    public LoadDialog loadDialog;
    public SureTitleDialog sureDialog;
    /**
     * Row last touched in the child-click listener; showLoadError and showLiveClassInfo read its
     * classroom id once the presenter answers.
     */
    public GenseeVodDownloadBean currentBean;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container is used only for layout params and the base
        // fragment decides where the view goes.
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    public final void onViewInflated() {
        // Handler() binds to the looper of the thread calling this method, which is where the
        // posted download callbacks will run.
        handler = new Handler();
        loadDownloads();
        VodDownloadManager manager = VodDownloadManager.getInstance();
        // The singleton may still hold a reference from an earlier fragment view; clearing it
        // first stops callbacks from reaching that one.
        Reference listenerRef = manager.listenerRef;
        if (listenerRef != null) {
            listenerRef.clear();
        }
        // The singleton keeps only a weak reference, so the listener stays alive only while this
        // fragment holds it in its downloadListener field.
        manager.listenerRef = new WeakReference<>(downloadListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    public final void loadDownloads() {
        // Clearing and notifying before the query keeps the adapter from drawing stale rows while
        // the list is refilled.
        downloadList.clear();
        adapter.notifyDataSetChanged();
        RealmResults<GenseeVodDownloadBean> results = realm.where(GenseeVodDownloadBean.class).findAll();
        // copyFromRealm gives detached objects, so later setStatus and setSelect calls change only
        // the in-memory rows and stay readable after the Realm is closed in onDestroyView.
        downloadList.addAll(realm.copyFromRealm(results));
        // With no rows the empty layout shows its no-data state and the pause/resume bar is
        // hidden; otherwise the bar is shown.
        if (downloadList.size() > 0) {
            emptyLayout.hideLayout();
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            statusLayout.setVisibility(View.GONE);
        }
        updateBottomStatus();
    }

    /**
     * Each download callback is handed to the Handler with the fragment, the vod id, a status, a
     * progress value and a path; progress is -1 where none applies and 100 on finish, and a
     * position update passes a null status.
     */
    public final VodDownLoader.OnDownloadListener downloadListener = new VodDownLoader.OnDownloadListener() {

        // Record range info is ignored.
        @Override
        public void onRecordInfo(String id, long recordStartId, long recordEndId,
                                 long currentRecordId) {

        }

        @Override
        public void onDLError(String id, int error) {
            handler.post(new k_2(DownloadLiveFragment.this, id, VodDownLoadStatus.FAILED, -1, null));
        }

        @Override
        public void onDLFinish(String id, String path) {
            handler.post(new k_2(DownloadLiveFragment.this, id, VodDownLoadStatus.FINISH, 100, path));
        }

        @Override
        public void onDLStart(String id) {
            handler.post(new k_2(DownloadLiveFragment.this, id, VodDownLoadStatus.START, -1, null));
        }

        @Override
        public void onDLStop(String id) {
            handler.post(new k_2(DownloadLiveFragment.this, id, VodDownLoadStatus.STOP, -1, null));
        }

        @Override
        public void onDLPrepare(String id) {
            handler.post(new k_2(DownloadLiveFragment.this, id, VodDownLoadStatus.WAIT, -1, null));
        }

        @Override
        public void onDLPosition(String id, int position) {
            // Only progress changes here, so the status argument is null.
            handler.post(new k_2(DownloadLiveFragment.this, id, null, position, null));
        }

    };

    /**
     * Counts rows whose status sorts below FINISH, meaning still waiting or downloading. If at
     * least one exists the label offers pausing all, otherwise resuming all. For example, two rows
     * downloading and one finished give a count of 2 and the pause label.
     */
    public final void updateBottomStatus() {
        adapter.notifyDataSetChanged();
        int totalSize = 0;
        for (GenseeVodDownloadBean bean : downloadList) {
            int status = bean.getStatus();
            // The comparison relies on status codes being ordered, with active states below FINISH
            // and stopped or failed ones above it.
            if (status < VodDownLoadStatus.FINISH.getStatus()) {
                totalSize++;
            }
        }
        if (totalSize > 0) {
            bottomStatus.setText("全部暂停下载");
        } else {
            bottomStatus.setText("全部恢复下载");
        }
    }

    // 全部暂停或待恢复
    public final void pauseOrResumeAll(boolean resume) {
        // Pausing touches only rows below FINISH. Each one is marked STOP in the manager's store,
        // stopped in the downloader if one exists, and updated in the list so the adapter shows it
        // paused at once.
        if (!resume) {
            for (GenseeVodDownloadBean bean : downloadList) {
                if (bean.getStatus() < VodDownLoadStatus.FINISH.getStatus()) {
                    VodDownloadManager manager = VodDownloadManager.getInstance();
                    String vodId = bean.getVodId();
                    VodDownloadManager.updateStatus(vodId, VodDownLoadStatus.STOP);
                    if (manager.downLoader != null) {
                        manager.downLoader.stop(vodId);
                    }
                    bean.setStatus(VodDownLoadStatus.STOP.getStatus());
                }

                // Pauses every SyktVideoDownloadManager task that is Downloading or New; tasks in
                // any other state are skipped.
                for (DownloadTask task : SyktVideoDownloadManager.instance.downloadManager.getAllTasks()) {
                    if (task.getTaskStatus() != TaskStatus.Downloading && task.getTaskStatus() != TaskStatus.New) {
                        continue;
                    }
                    task.pause();
                }
            }
        } else {
            for (GenseeVodDownloadBean bean : downloadList) {
                // Resuming touches only rows above FINISH. They are set to WAIT rather than START,
                // and the downloader's callbacks move them on from there.
                if (bean.getStatus() > VodDownLoadStatus.FINISH.getStatus()) {
                    VodDownloadManager manager = VodDownloadManager.getInstance();
                    String vodId = bean.getVodId();
                    VodDownloadManager.updateStatus(vodId, VodDownLoadStatus.WAIT);
                    if (manager.downLoader != null) {
                        manager.downLoader.download(vodId);
                    }
                    bean.setStatus(VodDownLoadStatus.WAIT.getStatus());
                }
                // Unfinished SyktVideoDownloadManager tasks are resumed in bulk rather than by id.
                SyktVideoDownloadManager.instance.resumeAllUnfinished();
            }
        }

    }


    public final void setEditMode(boolean editMode) {
        // With no rows, edit mode is never entered or left, so the status bar keeps its current
        // visibility.
        if (downloadList.size() == 0) {
            return;
        }
        if (editMode) {
            statusLayout.setVisibility(View.GONE);
            adapter.editMode = true;
            adapter.notifyDataSetChanged();
            // Closes any swipe menu left open so it cannot overlap the selection view.
            recyclerView.smoothCloseMenu();
        } else {
            // 退出编辑模式时取消全部选中
            statusLayout.setVisibility(View.VISIBLE);
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
            recyclerView.smoothCloseMenu();
            // Flags are cleared after the adapter notification, so the rows are redrawn on the
            // next refresh, such as the one deleteVods makes.
            for (GenseeVodDownloadBean bean : downloadList) {
                bean.setSelect(false);
            }
        }
    }

    @Override
    public final void initView(View view) {
        // Opened here and closed in onDestroyView; loadDownloads and deleteVods both need it open.
        realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        recyclerView = view.findViewById(R.id.swipe_listview);
        emptyLayout = view.findViewById(R.id.empty_layout);
        statusLayout = view.findViewById(R.id.rl_status);
        bottomStatus = view.findViewById(R.id.tv_bottom_status);
        // The loading dialog is reused by deleteVods and by the confirm dialog's sure action.
        loadDialog = LoadDialog.create(attachedActivity);
        bottomStatus.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(menuCreator);
        // 设置菜单Item点击监听。
        recyclerView.getItemAnimator().setChangeDuration(0L);
        // Change animation is set to zero so that per-row notifyItemChanged calls redraw without a
        // cross-fade.
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);

        // 创建适配器
        adapter = new DownloadLiveAdapter(R.layout.item_download_live, downloadList);
        recyclerView.setAdapter(adapter);
        // Confirm dialog for batch removal, shown by message code 40 only when at least one row is
        // selected.
        SureTitleDialog sureTitleDialog = new SureTitleDialog();
        sureTitleDialog.title = getString(R.string.confirm_remove);
        sureTitleDialog.content = getString(R.string.confirm_romove_selection);
        String sureText = getString(R.string.confirm);
        String cancelText = getString(R.string.cancel);
        sureTitleDialog.sureText = sureText;
        sureTitleDialog.cancelText = cancelText;
        sureTitleDialog.callBack = new SureTitleDialog.CallBack() {

            @Override
            public void onSure(SureTitleDialog dialog, View view) {
                // The dialog is dismissed before the deletion starts, because deleteVods runs on
                // this thread until it finishes.
                dialog.dismissByTag(getChildFragmentManager());
                loadDialog.show();
                //删除选中的数据
                ArrayList<String> selections = getSelectedVodIds();
                deleteVods(selections);
            }

            @Override
            public void onCancel(SureTitleDialog dialog, View view) {
                dialog.dismissByTag(getChildFragmentManager());
            }
        };

        sureDialog = sureTitleDialog;
    }

    // 创建菜单：
    public final SwipeMenuCreator menuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // 1.MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2.指定具体的高，比如80;
        // 3.WRAP_CONTENT，自身高度，不推荐;
        SwipeMenuItem deleteItem = new SwipeMenuItem(hostActivity)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(CommonUtil.dpToPx(hostActivity, 80.0F))
                .setText("移除")
                .setTextColor(getResources().getColor(R.color.es_font_white))
                .setBackgroundColorResource(R.color.red);
        // A single full-height, 80dp-wide remove item is placed on the right side of every row.
        swipeRightMenu.addMenuItem(deleteItem);
    };

    // MenuItem的点击事件：
    public final SwipeMenuItemClickListener menuItemClickListener = (menuBridge, adapterPosition) -> {
        // The menu is closed before deleting, so no open menu is left on a row that is about to be
        // removed.
        menuBridge.closeMenu();
        ArrayList<String> vodIds = new ArrayList<>();
        // adapterPosition is used directly as an index into downloadList, so the adapter must be
        // showing that same list with no header rows.
        vodIds.add(downloadList.get(adapterPosition).getVodId());
        deleteVods(vodIds);
    };

    // item中子view点击事件
    public final BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Stored before branching so a later presenter answer can still find the classroom of
            // the tapped row.
            currentBean = downloadList.get(position);
            // The classroom area asks the presenter for class info; showLiveClassInfo or
            // showLoadError then navigates.
            if (view.getId() == R.id.ll_classroom) {
                presenter.loadClassInfo(currentBean.getClassroomId());
            } else if (view.getId() == R.id.item_child) {
                // Flips the row's selection, recounts selections in the host activity, and redraws
                // only this row.
                if (currentBean.isSelect()) {
                    currentBean.setSelect(false);
                } else {
                    currentBean.setSelect(true);
                }
                updateSelectionState(); // 更新全选状态
                DownloadLiveFragment.this.adapter.refreshNotifyItemChanged(position);
            } else if (view.getId() == R.id.vod_click_holder) {
                //不允许多次连续点击
                if (!OnClickUtils.getInstance().isClickAllowed()) {
                    return;
                }
                // Statuses above FINISH resume: the row goes to WAIT, the manager is told to
                // download, and the SyktVideoDownloadManager task with the same id is resumed.
                if (currentBean.getStatus() > VodDownLoadStatus.FINISH.getStatus()) {// 恢复下载
                    currentBean.setStatus(VodDownLoadStatus.WAIT.getStatus());
                    VodDownloadManager manager = VodDownloadManager.getInstance();
                    String vodId = currentBean.getVodId();
                    VodDownloadManager.updateStatus(vodId, VodDownLoadStatus.WAIT);
                    if (manager.downLoader != null) {
                        manager.downLoader.download(vodId);
                    }
                    SyktVideoDownloadManager.instance.resumeDownload(currentBean.getVodId());
                    DownloadLiveFragment.this.adapter.notifyItemChanged(position);
                } else if (currentBean.getStatus() < VodDownLoadStatus.FINISH.getStatus()) {// 需点击暂停的item
                    currentBean.setStatus(VodDownLoadStatus.STOP.getStatus());
                    VodDownloadManager manager = VodDownloadManager.getInstance();
                    String vodId = currentBean.getVodId();
                    VodDownloadManager.updateStatus(vodId, VodDownLoadStatus.STOP);
                    if (manager.downLoader != null) {
                        manager.downLoader.stop(vodId);
                    }
                    long roomId;
                    try {
                        // The vod id doubles as a room id for SyktVideoDownloadManager; a
                        // non-numeric id becomes -1, so "12345" looks up room 12345 while "abc"
                        // looks up room -1.
                        roomId = Long.parseLong(currentBean.getVodId());
                    } catch (Exception e) {
                        roomId = -1L;
                    }
                    DownloadTask task = SyktVideoDownloadManager.instance.downloadManager.getTaskByRoom(roomId, 0L);
                    if (task != null) {
                        task.pause();
                    }
                    DownloadLiveFragment.this.adapter.notifyItemChanged(position);
                    // Clears the download notification with id 3 after a manual pause.
                    NotificationUtil.cancelNotification(3);
                } else {// 观看回放的item
                    GenseeVodDownloadBean bean = currentBean;
                    boolean mIsDemo;

                    // A non-null video type other than "zhanshi" opens playback through LiveLibSDK
                    // with a BJY RoomParam built from the stored user number and group id; a null
                    // type or "zhanshi" goes to the local vod route instead.
                    if (bean.getVideoType() != null && !"zhanshi".equals(bean.getVideoType())) {
                        int courseId = bean.getCourseId();
                        int classroomId = bean.getClassroomId();
                        int lessonId = bean.getLessonId();
                        String title1 = bean.getLessonName();
                        // An extended type of "video" in any letter case marks the lesson as a
                        // demo.
                        mIsDemo = "video".equalsIgnoreCase(bean.getVideoTypeExt());
                        LessonParam lessonParam = new LessonParam(courseId, classroomId, lessonId, title1, -1, -1L, -1L, 0, null, false, mIsDemo, false, 0L, 0L);
                        String userName = UserManagerKT.getUser().getNickname();
                        String userAvatar = UserManagerKT.getUser().getAvatar();
                        RoomProvider provider = RoomProvider.BJY;
                        // Here the vod id is parsed without a fallback, so this branch expects a
                        // numeric id.
                        long roomId = Long.parseLong(bean.getVodId());
                        String userNumber = bean.getUserNumber();
                        int groupId = bean.getBjyGroupId();
                        RoomParam param = new RoomParam(provider, roomId, "token", userNumber, userName, userAvatar, 0, groupId);
                        LiveLibSDK.enterPlayback(getContext(), param, lessonParam);
                    } else {
                        LiveTaskLauncher.Builder builder = new LiveTaskLauncher.Builder();
                        builder.context = attachedActivity;
                        // The builder gets "2" for isPublicCourse, while the route below is always
                        // sent "3"; only the title, course id and lesson id are taken back from
                        // the built launcher.
                        builder.isPublicCourse = "2";
                        builder.courseId = bean.getCourseId();
                        builder.lessonId = bean.getLessonId();
                        builder.title = bean.getLessonName();
                        LiveTaskLauncher launcher = builder.build();
                        String path = bean.getLocalPath();
                        String vodId = bean.getVodId();
                        String classroomId = String.valueOf(bean.getClassroomId());
                        // Any extended type other than "video" is passed on as "replay".
                        String videoType = "video".equalsIgnoreCase(bean.getVideoTypeExt()) ? "video" : "replay";
                        String title = launcher.title;
                        String courseId1 = String.valueOf(launcher.courseId);
                        String lessonId1 = String.valueOf(launcher.lessonId);
                        // Opens the vod player with isLocal set to true, so it plays from the
                        // stored localPath rather than streaming.
                        Postcard postcard = ARouter.getInstance().build("/weldemex/gensee/vod");
                        postcard.withString("localPath", path)
                                .withString("vodId", vodId)
                                .withString("title", title)
                                .withString("courseId", courseId1)
                                .withString("lessonId", lessonId1)
                                .withString("classroomId", classroomId)
                                .withString("isPublicCourse", "3")
                                .withBoolean("isLocal", true)
                                .withString("videoType", videoType)
                                .navigation();
                    }
                }
            }
        }
    };


    @Override
    public final IPresenter createPresenter() {
        return new DownloadLivePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            // Closes the Realm opened in initView; the rows in downloadList are detached copies
            // and stay usable after this.
            realm.close();
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.tv_bottom_status) {
            // The branch depends on the label text: if it equals the all_pause_download string,
            // everything is paused and notification 3 is cancelled; any other text resumes all.
            // That resource and the label set in updateBottomStatus must match, or the pause
            // branch is never taken.
            if (getResources().getString(R.string.all_pause_download).equals(bottomStatus.getText().toString())) {
                pauseOrResumeAll(false);
                NotificationUtil.cancelNotification(3);
            } else {
                pauseOrResumeAll(true);
            }
            // Recounts and relabels, so after pausing all the label switches to the resume text.
            updateBottomStatus();
        }
        // Every click is reported to the tracker, including ids other than the status label.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Only the fragment currently visible to the user reacts, so fragments next to it do not
        // act on edit or select commands meant for another one.
        if (getUserVisibleHint()) {
            Object message = eventMessage.data;
            switch (eventMessage.code) {
                // Code 401 reloads every row from Realm.
                case 401:
                    loadDownloads();
                    break;
                case 38://编辑模式
                    // The payload must be a Boolean; a null one would fail on unboxing.
                    setEditMode((Boolean) message);
                    break;
                case 39://全选
                    boolean selectAll = (boolean) message;
                    // Select-all sets every row to the payload value and then updates the delete
                    // count and check box in the host activity.
                    for (GenseeVodDownloadBean downloadBean : downloadList) {
                        downloadBean.setSelect(selectAll);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                    break;
                case 40:
                    // Batch removal asks for confirmation only when something is selected;
                    // otherwise a toast prompts the user to select first.
                    if (getSelectedVodIds().size() == 0) {
                        ToastUtil.showToast(0, "请先选择");
                    } else {
                        sureDialog.showSafely(getChildFragmentManager());
                    }
                    break;
            }
        }
    }

    public final void updateSelectionState() { // 更新全部选中状态
        int selectedCounts = 0;
        for (int i = 0; i < downloadList.size(); i++) {
            if (downloadList.get(i).isSelect()) {
                selectedCounts++;
            }
        }
        // Assumes the fragment is hosted by DownloadManageActivity; the cast fails under any other
        // activity.
        DownloadManageActivity activity = (DownloadManageActivity) attachedActivity;
        // Uses >=, so an empty list counts as all selected. With 3 rows and 2 selected the button
        // reads "移除（2）" and the box is unchecked; with 0 selected it reads "移除".
        boolean checkAll = selectedCounts >= downloadList.size();
        activity.deleteButton.setText(selectedCounts == 0 ? "移除" : String.format("移除（%d）", selectedCounts));
        activity.checkAll.setChecked(checkAll);
    }

    /**
     * Keeps list order and includes a duplicate id as often as it appears.
     */
    public final ArrayList<String> getSelectedVodIds() { // 获取选中对象的id
        ArrayList<String> vodIds = new ArrayList<>();
        for (GenseeVodDownloadBean download : downloadList) {
            if (download.isSelect()) {
                vodIds.add(download.getVodId());
            }
        }
        return vodIds;
    }

    public final void deleteVods(final ArrayList<String> vodIds) {
        // Deletion runs on the calling thread, so the loading dialog only shows once this method
        // returns and is then dismissed at the end of it.
        loadDialog.show();
        ArrayList<GenseeVodDownloadBean> deleteList = new ArrayList<>();
        for (String vodId : vodIds) {
            RealmQuery<GenseeVodDownloadBean> query = realm.where(GenseeVodDownloadBean.class);
            query.equalTo("vodId", vodId);
            // The stored row is found by vodId and deleted in its own transaction per id, so ids
            // handled earlier stay deleted if a later one fails.
            final GenseeVodDownloadBean bean = query.findFirst();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    bean.deleteFromRealm();
                }
            });
            VodDownloadManager manager = VodDownloadManager.getInstance();
            // The id is marked STOP, stopped and then deleted in the downloader, so no running
            // download can write files for a removed row.
            VodDownloadManager.updateStatus(vodId, VodDownLoadStatus.STOP);
            if (manager.downLoader != null) {
                manager.downLoader.stop(vodId);
            }
            if (VodDownloadManager.getInstance().downLoader != null)
                VodDownloadManager.getInstance().downLoader.delete(vodId);

            long roomId;
            try {
                roomId = Long.parseLong(vodId);
            } catch (Exception e) {
                roomId = -1L;
            }
            // The SyktVideoDownloadManager task is looked up by the same numeric conversion as
            // when pausing; its download is cancelled and its files removed.
            DownloadTask task = SyktVideoDownloadManager.instance.downloadManager.getTaskByRoom(roomId, 0L);
            if (task != null) {
                task.cancel();
                task.deleteFiles();
            }

            // Only the first in-memory row with the id is collected; removals wait until the loop
            // ends so the list is not changed while it is being read.
            for (GenseeVodDownloadBean downloadBean : downloadList) {
                if (vodId.equals(downloadBean.getVodId())) {
                    deleteList.add(downloadBean);
                    break;
                }
            }
        }
        // Leaves edit mode and clears selections before removing rows; the host activity's edit
        // mode is turned off below as well.
        setEditMode(false);
        downloadList.removeAll(deleteList);
        adapter.notifyDataSetChanged();
        DownloadManageActivity activity = (DownloadManageActivity) attachedActivity;
        activity.setEditMode(false);
        // Once the last row is gone the no-data layout shows and the status bar hides; otherwise
        // the bar label is left as it was.
        if (downloadList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            statusLayout.setVisibility(View.GONE);
        }
        // Notification 3 is cancelled only for batch deletes of more than one id, not for a single
        // swipe delete.
        if (vodIds.size() > 1) {
            NotificationUtil.cancelNotification(3);
        }
        loadDialog.dismiss();
    }


    @Override
    public final void showLoadError() {
        // When class info fails to load, the user is still taken to the classroom detail, as long
        // as the tapped row has a positive classroom id.
        if (currentBean != null && currentBean.getClassroomId() > 0) {
            LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new").withInt("id", currentBean.getClassroomId()).navigation(attachedActivity);
        }
    }


    @Override
    public final void showLiveClassInfo(BaseEntity baseEntity) {
        ClassInfoBean data = (ClassInfoBean) baseEntity.getData();
        // An effectiveDay of zero or less means the class has expired, and navigation stops with a
        // toast; an empty value skips the check.
        if (!TextUtils.isEmpty(data.getEffectiveDay()) && Integer.valueOf(data.getEffectiveDay()) <= 0) {
            ToastUtil.showToast(0, "班级已过期");
            return;
        }
        // Navigates only when the tapped row has a positive classroom id, the same id that was
        // requested.
        if (currentBean != null && currentBean.getClassroomId() > 0) {
            LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new").withInt("id", currentBean.getClassroomId()).navigation(attachedActivity);
        }
    }

}
