/*
 * Lists the lessons whose video records are stored in Realm and shows each lesson's download
 * progress. The user can start, pause or play a lesson, open its classroom, or delete it. There
 * are two download paths: lessons whose provider type AliVideoHelper recognises go through
 * AliVideoHelper and its proxy downloaders, and the rest go through the running M3U8DownService
 * instance and the per-lesson M3U8DbModel entries kept in modelMap. videoList and modelMap are
 * shared with the adapter, and loadLocalVideos rebuilds both from storage. Ali state changes,
 * reloads and the bulk toggle end in refreshDownloadAllState, which sets the bottom
 * start-all/pause-all label. Select-and-delete mode is driven by MessageEvent codes, and the
 * selection count and checkbox are written back to the host DownloadManageActivity.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment;

import com.aliyun.downloader.AliMediaDownloader;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.base.broadcast.DownloadStatusReceiver;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.myDownload.adapter.DownloadVideoAdapter;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.contract.DownloadLiveContract;
import com.weldemex.kuozhi.cuour.module.myDownload.presenter.DownloadLivePresenter;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoDownloaderProxy;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.weldemex.kuozhi.cuour.util.biz.LessonCacheHelper;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.m3u8.M3U8DbModel;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DownloadVideoFragment extends BaseToolbarFragment<DownloadLivePresenter> implements View.OnClickListener, DownloadLiveContract.IDownloadLiveVIew {

    /**
     * Bottom bar that holds statusText; it is hidden in select mode and when no videos are stored.
     */
    public RelativeLayout statusLayout;

    public SwipeMenuRecyclerView recyclerView;

    public EmptyLayout emptyLayout;

    /**
     * Backing list handed to the adapter at construction; loadLocalVideos clears and refills it in
     * place, so this reference never changes.
     */
    public final ArrayList<VideoDownloadBean> videoList = new ArrayList<>();

    public TextView statusText;

    /**
     * Opened in initView and closed in onDestroy; loadLocalVideos queries it, so it must be open
     * before any reload.
     */
    public Realm realm;

    /**
     * Maps lesson id to M3U8DbModel for non-Ali lessons. loadLocalVideos replaces the whole map,
     * so the adapter's m3u8Models must be re-pointed after each reload, while statusCallback only
     * edits single entries.
     */
    public SparseArray modelMap = new SparseArray();

    public DownloadVideoAdapter adapter;

    /**
     * Row tapped last; kept so the classroom callbacks can still navigate after the presenter's
     * class-info request finishes.
     */
    public VideoDownloadBean selectedBean;

    /**
     * Created and registered only on the first onResume, so repeated resumes do not register a
     * second receiver.
     */
    public DownloadStatusReceiver statusReceiver;

    public SureTitleDialog confirmDialog;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    public final void onViewInflated() {
        // Relies on realm and adapter created in initView; the list is filled before child-click
        // handling is attached.
        loadLocalVideos();
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public final void initView(View view) {
        realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        recyclerView = view.findViewById(R.id.swipe_listview);
        emptyLayout = view.findViewById(R.id.empty_layout);
        statusLayout = view.findViewById(R.id.rl_status);
        statusText = view.findViewById(R.id.tv_bottom_status);
        LoadDialog.create(this.attachedActivity);
        statusText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // A zero change duration stops the cross-fade that would otherwise run on every progress
        // notifyItemChanged.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        adapter = new DownloadVideoAdapter(R.layout.item_download_video, videoList);
        // Fragment and adapter share the same SparseArray until the next reload swaps it.
        adapter.m3u8Models = modelMap;
        recyclerView.setAdapter(adapter);
        confirmDialog = new SureTitleDialog();
        confirmDialog.title = getString(R.string.confirm_remove);
        confirmDialog.content = getString(R.string.confirm_romove_selection);
        confirmDialog.sureText = getString(R.string.confirm);
        confirmDialog.cancelText = getString(R.string.cancel);
        // Confirming deletes the selected lessons through deleteLessons; the dialog itself is
        // shown from onReceiveMessage.
        confirmDialog.callBack = new DownloadVideoFragment$1(this);
    }

    @Override
    public final IPresenter createPresenter() {
        return new DownloadLivePresenter(this);
    }

    public final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // 创建右侧的菜单。
            {
                // One right-side item, 80 dp wide and full row height; its tap is handled by
                // swipeMenuItemClickListener.
                SwipeMenuItem addItem = new SwipeMenuItem(hostActivity)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(CommonUtil.dpToPx(hostActivity, 80.0F))
                        .setText("移除")
                        .setTextColor(getResources().getColor(R.color.es_font_white))
                        .setBackgroundColorResource(R.color.red);
                rightMenu.addMenuItem(addItem);
            }
        }
    };

    public final MultiCallbackHandler swipeMenuItemClickListener = new MultiCallbackHandler(this, 29);

    public final BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Stored before branching so the classroom branch's asynchronous result still knows
            // which row was tapped.
            selectedBean = videoList.get(position);
            // The classroom link asks the presenter for class info, and the outcome arrives in
            // showLiveClassInfo or showLoadError.
            if (view.getId() == R.id.ll_classroom) {
                presenter.loadClassInfo(selectedBean.getClassroomId());
            } else if (view.getId() == R.id.item_child) {
                // Flips the row's selection, then refreshes the host's delete count and select-all
                // box before redrawing only this row.
                if (videoList.get(position).isSelect()) {
                    videoList.get(position).setSelect(false);
                } else {
                    videoList.get(position).setSelect(true);
                }
                updateSelectionUi();
                DownloadVideoFragment.this.adapter.refreshNotifyItemChanged(position);
            } else if (view.getId() == R.id.tv_status) {
                String statusStr = ((TextView) view).getText().toString();
                // The status label's current text decides the action: the play label opens the
                // video detail page for this lesson, and any other text toggles its download.
                if (getResources().getString(R.string.start_play).equals(statusStr)) {
                    LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                            .withInt("courseId", selectedBean.getCourseId())
                            .withInt("classroomId", selectedBean.getClassroomId())
                            .withBoolean("loadChapter", false)
                            .withBoolean("showAiQuestion", false)
                            .withInt("lessonId", selectedBean.getLessonId())
                            .navigation(hostActivity);
                } else {
                    if (AliVideoHelper.isAliVideoUrl(selectedBean.getProviderType())) {
                        int lessonId = selectedBean.getLessonId();
                        AliVideoDownloaderProxy proxy = (AliVideoDownloaderProxy) AliVideoHelper.downloaders.get(lessonId);
                        // A missing proxy or any state other than DOWNLOADING leads to
                        // resumeDownload, so lessons with no registered proxy take the resume path
                        // too.
                        if (proxy != null && proxy.state == DownloadState.DOWNLOADING) {
                            AliVideoHelper.pauseDownload(selectedBean.getLessonId());
                        } else {
                            AliVideoHelper.resumeDownload(selectedBean.getLessonId(), selectedBean);
                        }
                    } else {
                        M3U8DownService down = M3U8DownService.instance;
                        // With no running service, the service is started for this lesson. With
                        // one running, status 0 is treated as downloading and stops the lesson,
                        // and any other status switches the download to it.
                        if (down == null) {
                            M3U8DownService.startDownService(attachedActivity.getBaseContext(), selectedBean.getLessonId(), selectedBean.getCourseId(), selectedBean.getLessonName());
                        } else if (down.getDownloadStatus(selectedBean.getLessonId()) == 0) {
                            down.stopDownload(selectedBean.getLessonId(), 3);
                        } else {
                            // 先暂停其他正在下载的任务，再开始当前任务
                            for (int i = 0, count = down.downloadTasks.size(); i < count; i++) {
                                down.stopDownload(down.downloadTasks.keyAt(i), 3);
                            }
                            down.startDownload(selectedBean.getLessonId(), selectedBean.getCourseId(), selectedBean.getLessonName());
                        }

                    }
                }
            }
        }
    };

    @Override
    public final void onClick(View v) {
        // Only the bottom label acts here: if it reads pause-all every download is paused,
        // otherwise every download is started.
        if (v.getId() == R.id.tv_bottom_status) {
            String string = statusText.getText().toString();
            if (getResources().getString(R.string.all_pause_download).equals(string)) {
                toggleAllDownloads(false);
            } else {
                toggleAllDownloads(true);
            }
        }
        // Tracking runs for every click, including clicks the branch above ignores.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public final DownloadStatusReceiver.StatusCallback statusCallback = intent -> {
        // A missing extra gives lesson id 0. A finished model triggers a full reload so the row
        // shows as complete; otherwise only that lesson's entry is replaced, and null is stored
        // when no model is found.
        int lessonId = intent.getIntExtra("lesson_id", 0);
        M3U8DbModel model = M3U8Util.getM3U8Model(hostActivity, UserManagerKT.getUserId(), lessonId, 2);
        if (model != null && model.finish == 1) {
            loadLocalVideos();
            adapter.notifyDataSetChanged();
        } else {
            modelMap.put(lessonId, model);
            adapter.notifyDataSetChanged();
        }
    };

    public final AliVideoHelper.AliDownloadListener downloadListener = new AliVideoHelper.AliDownloadListener() {
        @Override
        public void onStateChanged(int lessonId, DownloadState state) {
            // Updates the first row with this lesson id, then recomputes the bottom label because
            // a state change can alter the number of active downloads.
            for (int i = 0; i < videoList.size(); i++) {
                VideoDownloadBean bean = videoList.get(i);
                if (bean.getLessonId() == lessonId) {
                    bean.setState(state.getCode());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            refreshDownloadAllState();
        }

        @Override
        public void onProgress(int lessonId, int progress) {
            // Progress touches only the matching row and leaves the bottom label unchanged.
            for (int i = 0; i < videoList.size(); i++) {
                VideoDownloadBean bean = videoList.get(i);
                if (bean.getLessonId() == lessonId) {
                    bean.setProgress(progress);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };

    /**
     * Counts active downloads and sets both the bottom label and the video_download_all flag from
     * that count. Ali downloads are counted across every proxy in AliVideoHelper.downloaders, not
     * just those in the list. An M3U8 lesson counts when its model is unfinished and the service
     * reports status 0. Example: one Ali proxy DOWNLOADING and no M3U8 tasks gives 1, so the flag
     * becomes true and the label offers pause-all; a count of 0 gives false and start-all.
     */
    public final void refreshDownloadAllState() {
        int downloadCount = 0;
        for (AliMediaDownloader downloader : AliVideoHelper.downloaders.values()) {
            if (((AliVideoDownloaderProxy) downloader).state == DownloadState.DOWNLOADING) {
                downloadCount++;
            }
        }
        for (VideoDownloadBean videoDownloadBean : videoList) {
            if (AliVideoHelper.isAliVideoUrl(videoDownloadBean.getProviderType())) {
                continue;
            }
            M3U8DbModel m3u8DbModel = (M3U8DbModel) modelMap.get(videoDownloadBean.getLessonId());
            // Lessons with no model or a finished model are not counted.
            if (m3u8DbModel != null && m3u8DbModel.finish != 1) {
                M3U8DownService down = M3U8DownService.instance;
                if (down != null) {
                    if (down.getDownloadStatus(m3u8DbModel.lessonId) == 0) {
                        downloadCount++;
                        continue;
                    }
                }
            }
        }

        if (downloadCount == 0) {
            DataStoreUtils.getConfig().putBoolean("video_download_all", false);
            statusText.setText(getResources().getString(R.string.all_start_download));
        } else {
            DataStoreUtils.getConfig().putBoolean("video_download_all", true);
            statusText.setText(getResources().getString(R.string.all_pause_download));
        }
    }

    /**
     * Starts (true) or pauses (false) every listed lesson. The flag written first is overwritten
     * by refreshDownloadAllState at the end, so it finally matches the real number of active
     * downloads rather than the request.
     */
    public final void toggleAllDownloads(boolean start) {
        DataStoreUtils.getConfig().putBoolean("video_download_all", start);
        // true 开始全部功能  false 暂停全部功能
        M3U8DownService down = M3U8DownService.instance;
        if (start) {
            for (VideoDownloadBean videoDownloadBean : videoList) {
                if (AliVideoHelper.isAliVideoUrl(videoDownloadBean.getProviderType())) {
                    AliVideoHelper.resumeDownload(videoDownloadBean.getLessonId(), videoDownloadBean);
                } else {
                    M3U8DbModel m3u8DbModel = (M3U8DbModel) modelMap.get(videoDownloadBean.getLessonId());
                    if (down == null) {
                        M3U8DownService.startDownService(attachedActivity.getBaseContext(), videoDownloadBean.getLessonId(), videoDownloadBean.getCourseId(), videoDownloadBean.getLessonName());
                        break;
                    }
                    // Only unfinished lessons whose status is not 0 are started, so lessons
                    // already counted as downloading are not restarted.
                    if (m3u8DbModel != null && m3u8DbModel.finish != 1) {
                        if (down.getDownloadStatus(videoDownloadBean.getLessonId()) != 0) {
                            down.startDownload(videoDownloadBean.getLessonId(), videoDownloadBean.getCourseId(), videoDownloadBean.getLessonName());
                        }
                    }
                }
            }
        } else {
            for (VideoDownloadBean videoDownloadBean : videoList) {
                if (AliVideoHelper.isAliVideoUrl(videoDownloadBean.getProviderType())) {
                    AliVideoHelper.pauseDownload(videoDownloadBean.getLessonId());
                } else {
                    M3U8DbModel m3u8DbModel = (M3U8DbModel) modelMap.get(videoDownloadBean.getLessonId());
                    // Pausing needs both a model and a running service, and only unfinished
                    // lessons with status 0 are stopped.
                    if (m3u8DbModel != null && down != null) {
                        if (m3u8DbModel.finish != 1) {
                            int state = down.getDownloadStatus(videoDownloadBean.getLessonId());
                            //如果没有下载过，不用管
                            if (state == 0) {
                                down.stopDownload(videoDownloadBean.getLessonId(), 3);
                            }
                        }
                    }
                }
            }
        }
        refreshDownloadAllState();
    }

    /**
     * Deletes the cached lessons, leaves select mode here, reloads from Realm, then leaves select
     * mode in the host. The host must be a DownloadManageActivity or the cast throws.
     */
    public final void deleteLessons(ArrayList<Integer> lessonIds) {
        LessonCacheHelper cacheHelper = new LessonCacheHelper(getContext());
        cacheHelper.deleteCache(lessonIds);
        // Select mode is left before the reload because setSelectMode returns early on an empty
        // list; if every lesson were deleted first, the adapter would stay in edit mode.
        setSelectMode(false);
        loadLocalVideos();
        // When nothing remains, loadLocalVideos skips setNewData, so this notify is what redraws
        // the emptied list.
        adapter.notifyDataSetChanged();
        DownloadManageActivity context = (DownloadManageActivity) getActivity();
        context.setEditMode(false);
    }

    /**
     * Counts selected rows and writes the count to the host's delete button and select-all box;
     * the host must be a DownloadManageActivity. Example: 3 rows with 2 selected shows 移除（2） and
     * unchecks select-all, while an empty list gives 0 >= 0 and checks it.
     */
    public final void updateSelectionUi() {
        int count = 0;
        for (VideoDownloadBean videoDownloadBean : videoList) {
            if (videoDownloadBean.isSelect()) {
                count++;
            }
        }
        DownloadManageActivity activity = (DownloadManageActivity) attachedActivity;
        activity.deleteButton.setText(count == 0 ? "移除" : String.format("移除（%d）", count));
        activity.checkAll.setChecked(count >= videoList.size());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Uses the same key as onResume, so this removes exactly the entry put there.
        AliVideoHelper.downloadStates.remove(downloadListener.hashCode());
        if (statusReceiver != null) {
            // The receiver exists only if onResume ran, hence the null check.
            attachedActivity.unregisterReceiver(statusReceiver);
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Events are ignored while this fragment is not user-visible, so only the visible page
        // changes selection or shows the dialog.
        if (!getUserVisibleHint()) {
            return;
        }
        switch (messageEvent.code) {
            case 38:
                // The payload is a Boolean that turns select mode on or off; a null payload makes
                // the unboxing throw.
                setSelectMode((Boolean) messageEvent.data);
                break;
            case 39:
                // Sets every row to the payload's value, redraws all rows, then updates the host's
                // count and checkbox.
                boolean selectAll = (boolean) messageEvent.data;
                for (VideoDownloadBean videoDownloadBean : videoList) {
                    videoDownloadBean.setSelect(selectAll);
                }
                adapter.notifyDataSetChanged();
                updateSelectionUi();
                break;
            case 40:
                // Deletion needs at least one selected row; with none, a toast appears and the
                // dialog stays closed.
                int selectSize = getSelectedLessonIds().size();
                if (selectSize == 0) {
                    ToastUtil.showToast(0, "请先选择");
                    return;
                }
                confirmDialog.showSafely(getChildFragmentManager());
                break;
        }
    }

    /**
     * Returns the ids of selected rows in list order, or an empty list when none are selected.
     */
    public final ArrayList<Integer> getSelectedLessonIds() {
        ArrayList<Integer> lessonsId = new ArrayList<>();
        for (VideoDownloadBean videoDownloadBean : videoList) {
            if (videoDownloadBean.isSelect()) {
                lessonsId.add(videoDownloadBean.getLessonId());
            }
        }
        return lessonsId;
    }

    /**
     * Switches the adapter's edit mode and closes any open swipe menu. Turning it off also shows
     * the bottom bar again and clears every row's selection. Does nothing while the list is empty.
     */
    public final void setSelectMode(boolean on) {
        if (videoList.size() == 0) {
            return;
        }
        if (on) {
            statusLayout.setVisibility(View.GONE);
            adapter.editMode = true;
            adapter.notifyDataSetChanged();
            recyclerView.smoothCloseMenu();
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
            recyclerView.smoothCloseMenu();
            for (VideoDownloadBean videoDownloadBean : videoList) {
                videoDownloadBean.setSelect(false);
            }
        }
    }

    /**
     * Rebuilds videoList from every VideoDownloadBean in Realm. copyFromRealm returns unmanaged
     * copies, so selection, state and progress can be changed without a write transaction, and
     * those changes stay in memory.
     */
    public final void loadLocalVideos() {
        videoList.clear();
        RealmQuery<VideoDownloadBean> realmQuery = realm.where(VideoDownloadBean.class);
        RealmResults videos = realmQuery.findAll();
        videoList.addAll(realm.copyFromRealm(videos));
        if (videoList.size() > 0) {
            // Gathers lesson ids so that one lookup fetches the M3U8 models for all of them; the
            // new map must exist before refreshDownloadAllState reads it and before the adapter is
            // pointed at it.
            int[] lessons = new int[videoList.size()];
            int i = 0;
            for (VideoDownloadBean videoDownloadBean : videoList) {
                lessons[i] = videoDownloadBean.getLessonId();
                i++;
            }
            modelMap = M3U8Util.getM3U8Models(hostActivity, lessons, UserManagerKT.getUserId());
            emptyLayout.hideLayout();
            statusLayout.setVisibility(View.VISIBLE);
            refreshDownloadAllState();
            adapter.m3u8Models = modelMap;
            adapter.setNewData(videoList);
        } else {
            // With no records, the empty view is shown and the bottom bar hidden, and modelMap
            // keeps its previous contents.
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            statusLayout.setVisibility(View.GONE);
            videoList.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered once against the host activity for the download-status action; statusCallback
        // then handles each broadcast.
        if (statusReceiver == null) {
            statusReceiver = new DownloadStatusReceiver();
            statusReceiver.statusCallback = statusCallback;
            ContextCompat.registerReceiver(attachedActivity, statusReceiver, new IntentFilter("android.intent.action.DOWNLOAD_STATUS"), ContextCompat.RECEIVER_EXPORTED);
        }
        // Put again on every resume under the listener's hash code, replacing the earlier entry;
        // the helper holds only a weak reference, so the downloadListener field is what keeps the
        // listener alive.
        AliVideoHelper.downloadStates.put(downloadListener.hashCode(), new WeakReference<>(downloadListener));
    }

    /**
     * Blocks navigation when the class's effective-day value is 0 or less; an empty value skips
     * the check, and a non-numeric one makes parseInt throw. Otherwise it opens the classroom page
     * for the row tapped last.
     */
    @Override
    public final void showLiveClassInfo(BaseEntity entity) {
        ClassInfoBean classInfoBean = (ClassInfoBean) entity.getData();
        if (!TextUtils.isEmpty(classInfoBean.getEffectiveDay())) {
            int isVip = Integer.parseInt(classInfoBean.getEffectiveDay());
            if (isVip <= 0) {
                ToastUtil.showToast(0, "班级已过期");
                return;
            }
        }
        if (selectedBean != null) {
            //跳转到班级界面
            LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new").withInt("id", selectedBean.getClassroomId()).navigation(attachedActivity);
        }
    }

    /**
     * A failed class-info load still opens the classroom page, without the expiry check.
     */
    @Override
    public final void showLoadError() {
        if (selectedBean != null) {
            //跳转到班级界面
            LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new").withInt("id", selectedBean.getClassroomId()).navigation(attachedActivity);
        }
    }
}
