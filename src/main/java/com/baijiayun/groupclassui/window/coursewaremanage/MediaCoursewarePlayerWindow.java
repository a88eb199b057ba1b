/*
 * Plays media-courseware videos from a small playlist in a titled window on the live room's RTMP
 * player, and reports each play, pause, seek, speed and position change to the room through the
 * media view model's broadcasts. The constructor puts the first model in the list. initView then
 * binds the views and the adapter, initListener registers the player listener and the control
 * handlers, and startPlay starts the stream. While a stream runs, a one-second Rx interval polls
 * its position and duration into the seek bar and time label. On completion, the static LOOP_TYPE
 * decides whether to stop, advance through the list or replay.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.util.FECompatUtil;
import com.baijiayun.groupclassui.util.InteractiveUtils;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Window with a video view, footer controls for play, seek, rate, loop and list, and a playlist
 * RecyclerView; currentMediaCourseware marks the item that is playing and selectedItemPosition
 * marks the highlighted row, and the two are updated together.
 */
public class MediaCoursewarePlayerWindow extends BaseTitledWindow {

    private TextView rateTv;
    private ImageView loopIv;
    private ImageView menuIv;
    private SeekBar seekBar;
    private TextView playTimeTv;
    private ImageView playIv;

    private LPVideoView videoView;
    private LPPlayer player;
    /**
     * The one-second progress poll; each start disposes the previous one first, so this field
     * holds at most one live subscription.
     */
    private Disposable disposableOfInterval;
    /**
     * Kept so onDestroy can remove the same listener instance it added to the shared player.
     */
    private LPRTMPPlayerListener rtmpPlayerListener;

    /**
     * Playlist backing the adapter: the constructor adds the first model, the public startPlay
     * appends models not yet present, and closeWindow clears it.
     */
    private List<LPMediaCoursewareModel> mediaCoursewareModelList = new ArrayList<>();
    /**
     * Null means nothing is playing; pause sets it to null, and startPlay does nothing while it is
     * null.
     */
    private LPMediaCoursewareModel currentMediaCourseware;

    private RecyclerView playerListRv;
    private CoursewareListAdapter coursewareListAdapter;
    private View emptyView;

    /**
     * Last polled position, in the same unit the player returns and the seek bar uses as progress.
     */
    private int currentTime;
    // 默认无选择
    private int selectedItemPosition = RecyclerView.NO_POSITION;

    private boolean isShowPlayList;
    /**
     * Static, so a loop mode chosen in one window carries over to every later window in the
     * process; initView reads it to pick the loop icon.
     */
    private static LoopType LOOP_TYPE = LoopType.LOOP_IN_ORDER;
    /**
     * Reapplied on every startPlay, so a newly started item keeps the speed already chosen.
     */
    private float playRate = 1.0f;
    /**
     * Set by startPlay, onReadyToPlay and a resume after seeking; togglePlay reads it to choose
     * between pausing and resuming.
     */
    private boolean isPlaying;
    private boolean showTopBottomMenu = true;

    public enum LoopType {
        NO_LOOP,
        LOOP_IN_ORDER,
        LOOP_SELF
    }

    /**
     * The model is stored before initView because initView ends with startPlay, which plays
     * currentMediaCourseware into views that initView has just found.
     */
    public MediaCoursewarePlayerWindow(Context activity, LPMediaCoursewareModel mediaCoursewareModel) {
        super(activity);
        currentMediaCourseware = mediaCoursewareModel;
        mediaCoursewareModelList.add(mediaCoursewareModel);
        hideContentMask();
        setCanScale(false);
        initView();
        dragScaleRelativeLayout.setCanScaleOrDrag(false);
    }

    /**
     * Each tap flips the header and footer together; hiding them also hides the playlist, but
     * showing them again leaves the playlist hidden.
     */
    private BaseWindow.OnSingleTapListener getSingleTapListener() {
        return event -> {
            showTopBottomMenu = !showTopBottomMenu;
            rlTitleContainer.setVisibility(showTopBottomMenu ? View.VISIBLE : View.GONE);
            rlFooterContainer.setVisibility(showTopBottomMenu ? View.VISIBLE : View.GONE);
            if (!showTopBottomMenu) {
                playerListRv.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Needs player and the views already set by initView; moving or scaling the window publishes
     * the new player position on MoveVideoWindow.
     */
    private void initListener() {
        setOnWindowRepositionListener(new OnWindowRepositionListener() {
            @Override
            public void onWindowMove(int screenX, int screenY) {
                iRouter.getSubjectByKey(EventKey.MoveVideoWindow).onNext(getPlayerPosition());
            }

            @Override
            public void OnWindowScale(int newWidth, int newHeight) {
                iRouter.getSubjectByKey(EventKey.MoveVideoWindow).onNext(getPlayerPosition());
            }
        });
        setOnSingleTapListener(getSingleTapListener());
        rtmpPlayerListener = new LPRTMPPlayerListener() {
            @Override
            public void onPlayComplete(String streamKey) {
                // Shows the full duration on both sides of the time label and fills the seek bar
                // before the poll is disposed, so the last tick's partial value does not stay on
                // screen.
                isPlaying = false;
                int duration = player.getDurationOfRtmpStream(streamKey);
                playTimeTv.setText(context.getString(R.string.bjy_group_media_time, InteractiveUtils.formatDuration(duration), InteractiveUtils.formatDuration(duration)));
                seekBar.setProgress(duration);
                RxUtils.dispose(disposableOfInterval);
                switch (LOOP_TYPE) {
                    // Returns to the empty state: the controls are hidden, the old row loses its
                    // highlight, the selection is cleared and the room is told NOT_PLAY;
                    // currentMediaCourseware stays set.
                    case NO_LOOP:
                        setEmptyViewVisibility(true);
                        seekBar.setProgress(0);
                        playIv.setVisibility(View.GONE);
                        playTimeTv.setVisibility(View.GONE);
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        selectedItemPosition = RecyclerView.NO_POSITION;
                        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        break;
                    // With a single item, getNextMediaId wraps back to index 0, so the same video
                    // restarts; NOT_PLAY is sent first so the room sees it stop before startPlay
                    // sends PLAYING again.
                    case LOOP_IN_ORDER:
                        if (mediaCoursewareModelList.size() == 1) {
                            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        }
                        // For example, with three items and the current one at index 2, the next
                        // index is 3 % 3 = 0, and the highlight moves from row 2 to row 0.
                        int newItemPosition = getNextMediaId(currentMediaCourseware.videoInfo.fid);
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        selectedItemPosition = newItemPosition;
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        currentMediaCourseware = mediaCoursewareModelList.get(newItemPosition);
                        startPlay();
                        break;
                    case LOOP_SELF:
                        // Broadcasting NOT_PLAY before startPlay's PLAYING makes the replay show
                        // in the room as a fresh start.
                        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        startPlay();
                        break;
                }
            }

            @Override
            public void onReadyToPlay(String streamKey) {
                // The poll begins only once the stream reports it is ready, so the first reads of
                // position and duration come from a loaded stream.
                isPlaying = true;
                startInterval();
            }

            @Override
            public void onSeekComplete(String streamKey) {

            }

            @Override
            public void onBufferingUpdate(String streamKey, int percent) {
            }
        };
        player.addPlayerListener(rtmpPlayerListener);

        playIv.setOnClickListener(this::togglePlay);
        ivClose.setOnClickListener(this::closeWindow);
        rateTv.setOnClickListener(this::showRatePopup);
        loopIv.setOnClickListener(this::showLoopMenu);
        menuIv.setOnClickListener(this::togglePlayList);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the thumb is released, then broadcasts the new time; if playback was
            // paused, it also resumes the stream, restarts the poll and shows the pause icon, so a
            // seek always leaves the video playing.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                player.seekRtmpStream(currentMediaCourseware.videoInfo.fid, seekBar.getProgress());
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoTime(currentMediaCourseware.videoInfo.fid, seekBar.getProgress());
                if (!isPlaying) {
                    player.resumeRtmpStream(currentMediaCourseware.videoInfo.fid);
                    startInterval();
                    iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
                    playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * 找到当前数组中记录的位置，通过循环播放方式 返回一个 在数组中正确的index
     */
    private int getNextMediaId(String fid) {
        // Returns the index after the first item whose fid matches, wrapped with modulo; for
        // example, size 3 with a match at i = 1 gives 2, and at i = 2 gives 0. If nothing matches,
        // it returns 0, and the ++i does not matter because the method returns straight away.
        for (int i = 0; i < mediaCoursewareModelList.size(); i++) {
            if (fid.equals(mediaCoursewareModelList.get(i).videoInfo.fid)) {
                int j = ++i;
                return j % mediaCoursewareModelList.size();
            }
        }
        return 0;
    }

    private void startInterval() {
        // Disposing first keeps repeated starts (on ready, on resume, after a seek) from stacking
        // several polls; the interval first fires after one second and is observed on the main
        // thread because updatePlayProgress writes to views.
        RxUtils.dispose(disposableOfInterval);
        disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe(this::updatePlayProgress);
    }

    private void initView() {
        // The player is fetched before initListener registers on it and before startPlay uses it.
        player = iRouter.getLiveRoom().getPlayer();
        title(getString(R.string.bjy_group_media_courseware_player));
        // The list already holds the constructor's model, so this hides the empty view, which is a
        // no-op before the stub is inflated.
        setEmptyViewVisibility(mediaCoursewareModelList.isEmpty());
        playerListRv = $.id(R.id.media_player_list_rv).view();
        videoView = $.id(R.id.media_player_videoView).view();
        playIv = $.id(R.id.media_player_play_btn).view();
        playTimeTv = $.id(R.id.media_player_time_tv).view();
        rateTv = $.id(R.id.media_player_rate_tv).view();
        loopIv = $.id(R.id.media_player_loop_iv).view();
        menuIv = $.id(R.id.media_player_menu_iv).view();
        seekBar = $.id(R.id.media_player_seekbar).view();
        playerListRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        playerListRv.setLayoutManager(new LinearLayoutManager(context));
        coursewareListAdapter = new CoursewareListAdapter();
        playerListRv.setAdapter(coursewareListAdapter);
        // Keeps the icon in line with a loop mode that may have been chosen in an earlier window,
        // since LOOP_TYPE is static.
        switch (LOOP_TYPE) {
            case LOOP_SELF:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_one);
                break;
            case NO_LOOP:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_no_loop);
                break;
            case LOOP_IN_ORDER:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_in_order);
                break;
        }
        // Listeners are attached before the first play call, so this window receives the first
        // stream's ready and complete callbacks.
        initListener();
        startPlay();
    }

    /**
     * Inflates the ViewStub on the first request to show it and caches the result, because a
     * ViewStub can be inflated only once; later calls just toggle visibility, and hiding it before
     * inflation does nothing.
     */
    private void setEmptyViewVisibility(boolean visibility) {
        if (visibility) {
            if (emptyView == null) {
                ViewStub viewStub = $.id(R.id.media_player_empty_viewStub).view();
                emptyView = viewStub.inflate();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The three onCreate hooks inflate this window's top bar, footer controls and content into
     * containers supplied by the base window.
     */
    @Override
    public void onCreateTopView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_top, rlTitleContainer);
    }

    @Override
    public void onCreateFooterView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_footer, rlFooterContainer);
    }

    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_content, rlContentContainer);
    }

    /**
     * Looks the model up with indexOf, which compares with equals. A new model is appended and
     * selected: with two items, it lands at index 2 and the old row is refreshed to lose its
     * highlight. A known model just moves the highlight. The previous stream is then stopped
     * before the given model plays.
     */
    public void startPlay(LPMediaCoursewareModel mediaCoursewareModel) {
        int position = mediaCoursewareModelList.indexOf(mediaCoursewareModel);
        if (position == -1) {
            //之前的列表里不包含该资源，追加到列表末尾
            mediaCoursewareModelList.add(mediaCoursewareModel);
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
            selectedItemPosition = mediaCoursewareModelList.size() - 1;
            coursewareListAdapter.notifyItemInserted(selectedItemPosition);
        } else {
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
            selectedItemPosition = position;
            coursewareListAdapter.notifyItemChanged(position);
        }
        // pause sets currentMediaCourseware to null, so the new model has to be assigned after
        // this call and not before.
        pause();
        currentMediaCourseware = mediaCoursewareModel;
        startPlay();
    }

    /**
     * Hides the empty view, shows the controls, starts the stream into videoView, reapplies
     * playRate and tells the room that the item is PLAYING and at what speed.
     */
    private void startPlay() {
        if (currentMediaCourseware != null) {
            setEmptyViewVisibility(false);
            playIv.setVisibility(View.VISIBLE);
            playTimeTv.setVisibility(View.VISIBLE);
            player.playVideoOfRtmpStream(currentMediaCourseware.videoInfo.fid, videoView);
            player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, playRate);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoSpeed(currentMediaCourseware.videoInfo.fid, playRate);
            playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
            isPlaying = true;
        }
    }

    /**
     * Stops the stream rather than pausing it, broadcasts NOT_PLAY, ends the poll and clears
     * currentMediaCourseware; a model must be assigned again before startPlay will play anything.
     */
    public void pause() {
        if (currentMediaCourseware != null) {
            iRouter.getLiveRoom().getPlayer().stopRtmpStream(currentMediaCourseware.videoInfo.fid);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
            RxUtils.dispose(disposableOfInterval);
        }
        currentMediaCourseware = null;
    }

    /**
     * Stops playback and detaches the listener, so later player callbacks no longer reach this
     * window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pause();
        player.removePlayerListener(rtmpPlayerListener);
    }

    /**
     * Replaces the base position's id and mediaId with one derived from the current user's id and
     * the Media source type, so receivers can match the position to this user's media stream.
     */
    @Override
    public LPPlayerViewUpdateModel.PlayerPosition getPlayerPosition() {
        LPPlayerViewUpdateModel.PlayerPosition playerPosition = super.getPlayerPosition();
        playerPosition.id = FECompatUtil.getIOSMediaIdFromMediaId(FECompatUtil.getMediaId(LiveRoomHelper.getCurrentUserId(iRouter), LPConstants.MediaSourceType.Media.getValue()));
        playerPosition.mediaId = playerPosition.id;
        return playerPosition;
    }

    /**
     * Adds this window's handlers to the sync-maximise button and the minimise-in-sync button of
     * the base title bar.
     */
    @Override
    public void initTopTitleView() {
        super.initTopTitleView();
        ivMaxSync.setOnClickListener(this::handleMaxSync);
        minIv = dragScaleRelativeLayout.findViewById(R.id.window_titled_min_in_sync_layer);
        minIv.setOnClickListener(this::handleMinSync);
    }

    /**
     * Removes the single-tap listener while minimised, so a tap does not toggle the menus;
     * resetMinInSync puts it back.
     */
    @Override
    public void minInSync() {
        ivMaxFull.setVisibility(View.GONE);
        ivMaxSync.setVisibility(View.VISIBLE);
        setOnSingleTapListener(null);
        super.minInSync();
    }

    @Override
    public void resetMinInSync() {
        ivMaxFull.setVisibility(View.VISIBLE);
        setOnSingleTapListener(getSingleTapListener());
        super.resetMinInSync();
    }

    /**
     * List index maps to speed: 0 is 0.75, 1 is 1.0, 2 is 1.25, 3 is 1.5 and 4 is 2.0. At 1.0 the
     * label shows a string resource in place of "1.00x". The horizontal offset centres the 80dp
     * popup on the label: a 40dp-wide label gives -(80 - 40) / 2 = -20dp.
     */
    private void showRatePopup(View anchor) {
        ListPopupWindow popupWindow = new ListPopupWindow(context);
        List<String> list = Arrays.asList("0.75x", "1.00x", "1.25x", "1.50x", "2.00x");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.bjy_group_media_player_rate_item_layout, list);
        popupWindow.setAdapter(adapter);
        popupWindow.setWidth(UtilsKt.getDp(80));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(rateTv);
        popupWindow.setHorizontalOffset(-(UtilsKt.getDp(80) - rateTv.getMeasuredWidth()) / 2);
        popupWindow.setVerticalOffset(-UtilsKt.getDp(6));
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            rateTv.setText(list.get(position));
            switch (position) {
                case 0:
                    playRate = 0.75f;
                    player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 0.75f);
                    break;
                case 1:
                    playRate = 1.0f;
                    rateTv.setText(context.getString(R.string.bjy_group_media_rate));
                    player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.0f);
                    break;
                case 2:
                    playRate = 1.25f;
                    player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.25f);
                    break;
                case 3:
                    playRate = 1.5f;
                    player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.5f);
                    break;
                case 4:
                    playRate = 2.0f;
                    player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 2.0f);
                    break;
            }
            // Reached for every choice, so the room gets the new speed whichever item was picked.
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoSpeed(currentMediaCourseware.videoInfo.fid, playRate);
            popupWindow.dismiss();
            CdpAutoTrackHelper.trackListView(parent, view, position);
        });
        popupWindow.show();
        CdpAutoTrackHelper.trackViewOnClick(anchor);
    }

    /**
     * Clears the playlist, leaves full-screen if the window is maximised, and posts true on
     * closeMediaPlayerWindow; this handler does not stop the stream itself.
     */
    private void closeWindow(View v) {
        mediaCoursewareModelList.clear();
        if (isMaxInFull) {
            resetInFull();
        }
        iRouter.getSubjectByKey(EventKey.closeMediaPlayerWindow).onNext(true);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pausing keeps the stream position and ends the poll, then broadcasts PAUSE; resuming
     * restarts the poll and broadcasts PLAYING. The flag flips only after the branch has read it.
     */
    private void togglePlay(View v) {
        if (isPlaying) {
            RxUtils.dispose(disposableOfInterval);
            player.pauseRtmpStream(currentMediaCourseware.videoInfo.fid);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PAUSE);
            playIv.setImageResource(R.drawable.bjy_group_ic_media_player_play);
        } else {
            player.resumeRtmpStream(currentMediaCourseware.videoInfo.fid);
            startInterval();
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
            playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
        }
        isPlaying = !isPlaying;
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The menu is measured before it is shown, and the offsets place it centred above the loop
     * button. For a 120 by 90 menu and a 30 by 30 button, x is -(120 - 30) / 2 = -45 and y is -(90
     * + 30) minus 8dp.
     */
    private void showLoopMenu(View v) {
        final PopupWindow window = new PopupWindow(context);
        View menuView = LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_loop_layout, null);
        QueryPlus.with(menuView).id(R.id.bjy_group_player_no_loop_ll).clicked(view -> setNoLoop(window, view))
                .id(R.id.bjy_group_player_loop_in_order_ll).clicked(view -> setLoopInOrder(window, view))
                .id(R.id.bjy_group_player_loop_ll).clicked(view -> setLoopSelf(window, view));
        // measure the menu before it is shown so it can be centred above the loop button
        int[] menuSize = DisplayUtils.getUnDisplayViewSize(menuView);
        window.setContentView(menuView);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background and outside-touchable setting let a tap outside the menu
        // dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.showAsDropDown(loopIv, -(menuSize[0] - loopIv.getMeasuredWidth()) / 2,
                -menuSize[1] - loopIv.getMeasuredHeight() - UtilsKt.getDp(8));
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows or hides the playlist; the flag is separate from the single-tap menu state.
     */
    private void togglePlayList(View v) {
        isShowPlayList = !isShowPlayList;
        playerListRv.setVisibility(isShowPlayList ? View.VISIBLE : View.GONE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The loop setters each change the static mode, which affects the next completion in this
     * window and the mode in any later window, then update the icon and close the menu.
     */
    private void setNoLoop(PopupWindow window, View v) {
        LOOP_TYPE = LoopType.NO_LOOP;
        loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_no_loop);
        window.dismiss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void setLoopInOrder(PopupWindow window, View v) {
        LOOP_TYPE = LoopType.LOOP_IN_ORDER;
        loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_in_order);
        window.dismiss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void setLoopSelf(PopupWindow window, View v) {
        LOOP_TYPE = LoopType.LOOP_SELF;
        loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_one);
        window.dismiss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Minimises the window within the sync layer and records the click.
     */
    private void handleMinSync(View view) {
        minInSync();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears isReceiveOrder, then cycles: a minimised window is restored, a window maximised in
     * sync is reset, and otherwise the window is maximised in sync.
     */
    private void handleMaxSync(View view) {
        isReceiveOrder = false;
        if (isMinInSync) {
            resetMinInSync();
        } else if (isMaxInSync) {
            resetInSync();
        } else {
            maxInSync();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The tick value is ignored. Each second this reads the current position and duration, updates
     * the label and seek bar, and broadcasts the position to the room.
     */
    private void updatePlayProgress(Long aLong) throws Exception {
        currentTime = player.getCurrentPositionOfRtmpStream(currentMediaCourseware.videoInfo.fid);
        int maxProgress = player.getDurationOfRtmpStream(currentMediaCourseware.videoInfo.fid);
        playTimeTv.setText(context.getString(R.string.bjy_group_media_time, InteractiveUtils.formatDuration(currentTime), InteractiveUtils.formatDuration(maxProgress)));
        seekBar.setProgress(currentTime);
        seekBar.setMax(maxProgress);
        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoTime(currentMediaCourseware.videoInfo.fid, currentTime);
    }

    /**
     * Rows come straight from mediaCoursewareModelList, and only the row at selectedItemPosition
     * gets the highlight background.
     */
    public class CoursewareListAdapter extends RecyclerView.Adapter<CoursewareListAdapter.PlayerItemViewHolder> {

        @NonNull
        @Override
        public PlayerItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new PlayerItemViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.bjy_group_media_player_list_item_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerItemViewHolder holder, int pos) {
            holder.itemTv.setText(mediaCoursewareModelList.get(pos).name);
            // The background is reset on every bind, because recycled holders may still carry an
            // earlier row's highlight.
            if (selectedItemPosition == pos) {
                holder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.base_item_foreground_color)));
            } else {
                holder.itemView.setBackground(null);
            }
            // Refreshes both the old and the new row so only one stays highlighted, stops the
            // current stream without a NOT_PLAY broadcast, then plays the tapped item.
            holder.itemView.setOnClickListener(v -> {
                holder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.base_item_foreground_color)));
                notifyItemChanged(selectedItemPosition);
                selectedItemPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedItemPosition);
                if (currentMediaCourseware != null) {
                    player.stopRtmpStream(currentMediaCourseware.videoInfo.fid);
                }
                currentMediaCourseware = mediaCoursewareModelList.get(pos);
                startPlay();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return mediaCoursewareModelList.size();
        }

        /**
         * Caches the row's title TextView, so binding avoids a findViewById on each call.
         */
        public class PlayerItemViewHolder extends RecyclerView.ViewHolder {
            TextView itemTv;

            public PlayerItemViewHolder(@NonNull View itemView) {
                super(itemView);
                itemTv = itemView.findViewById(R.id.bjy_group_player_item_tv);
            }
        }
    }
}
