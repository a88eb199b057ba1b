/*
 * Fragment that hosts one video player view and its VideoControllerView. onViewCreated looks up
 * the container and the controller, so playVideo must come after it. playVideo builds an Ali or
 * Exo player on first use and plays Ali URLs directly. It routes other URIs through playM3u8Url,
 * which either plays them at once or first resolves a master playlist in VideoPlayerFragment$2.
 * Lifecycle callbacks pause and resume playback, cancel the playlist task and stop the player, and
 * configuration changes restyle the controller for portrait or landscape.
 */
package com.weldemex.videoplayer.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.weldemex.live.utils.DisplayUtils;
import com.weldemex.videoplayer.media.IPlayerStateListener;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.view.AliPlayerView;
import com.weldemex.videoplayer.view.EduExoPlayerView;
import com.weldemex.videoplayer.view.VideoControllerView;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import java.util.Map;

public class VideoPlayerFragment extends Fragment implements IPlayerStateListener {

    /**
     * Held as a FrameLayout but always cast to IVideoPlayer. It is null until initPlayer runs and
     * again after a stop, and null checks on it decide whether a player exists.
     */
    public FrameLayout player;
    /**
     * At most one playlist task is kept; starting a new one cancels the old.
     */
    public AsyncTask playTask;
    public VideoControllerView controllerView;
    public ViewGroup playerContainer;
    public Uri videoUri;
    /**
     * True only between an onPause that paused a playing player and the next onResume, so playback
     * resumes only if it was running before.
     */
    public boolean isResume;

    /**
     * Does nothing while player is null; binding the fragment before every source undoes the
     * unbinding done in onDestroyView.
     */
    public final void startPlayback(String playUri) {
        if (player != null) {
            ((IVideoPlayer) player).bindFragment(this);
            ((IVideoPlayer) player).setMediaSource(playUri);
        }
    }

    /**
     * Index 0 is the positive retry button and index 1 the negative exit button, matching the
     * branches in PlaybackErrorDialogListener; the dialog cannot be cancelled, so one of them must
     * be pressed.
     */
    public final void showPlayError(String msg) {
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(msg)
                .setTitle("播放失败")
                .setCancelable(false)
                .setPositiveButton("重试", new PlaybackErrorDialogListener(this, 0))
                .setNegativeButton("退出", new PlaybackErrorDialogListener(this, 1))
                .create()
                .show();
    }

    public void setLandscape(boolean isLandscape) {

    }

    public void adjustOrientation(int orientation) {
        // Nothing changes when the requested orientation is already current. Otherwise the parent
        // gets full height in landscape or 240dp in portrait, and the activity is locked to the
        // matching orientation.
        if (orientation == getResources().getConfiguration().orientation) {
            return;
        }
        View view = getView();

        final ViewParent viewParent = view.getParent();
        if (viewParent == null) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) viewParent;
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.height = orientation == Configuration.ORIENTATION_LANDSCAPE ? ViewGroup.LayoutParams.MATCH_PARENT : DisplayUtils.dp2px(requireContext(), 240f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewGroup.setLayoutParams(layoutParams);

        int orientations = orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        getActivity().setRequestedOrientation(orientations);
    }

    public final void initPlayer() {
        // The player type is fixed by the URI at creation: an Ali URL gets AliPlayerView and
        // anything else EduExoPlayerView. An existing player is reused even if a later URI would
        // pick the other type.
        if (player == null) {
            if (AliVideoHelper.isAliVideoUrl(videoUri.toString())) {
                player = new AliPlayerView(getContext());
            } else {
                player = new EduExoPlayerView(getContext());
            }
        }
        // Adds the view on every call, so it should run only when player was null, as playVideo
        // ensures.
        playerContainer.addView(((IVideoPlayer) player).getView());
        // Clearing first leaves VideoPlayerFragment$1 as the only controller listener, and
        // bringToFront keeps the controller above the newly added player view.
        controllerView.controllerListeners.clear();
        controllerView.setControllerListener(this.createControllerListener());
        controllerView.bringToFront();
        ((IVideoPlayer) player).setControllerView(controllerView);
        ((IVideoPlayer) player).setOnErrorListener(new SwitchingCallbackAdapter(this, 5));
    }

    public VideoControllerView.ControllerListener createControllerListener() {
        return new VideoPlayerFragment$1(this);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.weldemex.kuozhi.R.layout.content_video_layout, null);
        // The view was inflated with a null root, so this check normally finds no parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        playerContainer = view.findViewById(com.weldemex.kuozhi.R.id.fl_player_contaner);
        controllerView = view.findViewById(com.weldemex.kuozhi.R.id.vc_player_controller);
        controllerView.show(5000);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoControllerView view = controllerView;
        int orientation = newConfig.orientation;
        view.screenOrientation = orientation;
        // The full-screen button is marked selected and hidden in landscape; in portrait it is
        // shown only if the "screen" option is enabled.
        view.screenButton.setSelected(orientation == Configuration.ORIENTATION_LANDSCAPE);
        view.screenButton.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        // Each later setVisibility overrides an earlier one: first the rate option check, then the
        // cached or quality-map state, then hideQuality, which hides quality last.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((View) view.rateView.getParent()).setVisibility(View.VISIBLE);
            ((View) view.qualityView.getParent()).setVisibility(View.VISIBLE);
            view.screenButton.setVisibility(view.controlOptions.isEnabled("screen") ? View.VISIBLE : View.GONE);
            if (view.hideQuality) {
                ((View) view.qualityView.getParent()).setVisibility(View.GONE);
            }
        }
        ((View) view.rateView.getParent()).setVisibility(view.controlOptions.isEnabled("rate") ? View.VISIBLE : View.GONE);
        // A cached video shows the quality slot with a fixed label instead of a list of choices.
        if (view.isCached) {
            ((View) view.qualityView.getParent()).setVisibility(View.VISIBLE);
            view.qualityView.setText("已缓存");
        } else {
            // Only show the quality switch when there are streams to choose from
            Map qualityMap = view.qualityMap;
            ((View) view.qualityView.getParent()).setVisibility(qualityMap == null || qualityMap.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (view.hideQuality) {
            ((View) view.qualityView.getParent()).setVisibility(View.GONE);
        }
    }

    public final synchronized void playVideo(String url) {
        videoUri = Uri.parse(url);
        if (player == null) {
            initPlayer();
        }
        if (AliVideoHelper.isAliVideoUrl(url)) {
            startPlayback(url);
        } else {
            playM3u8Url(videoUri);
        }
    }

    public final void playM3u8Url(Uri uri) {
        if (TextUtils.isEmpty(uri.getPath()) || "file".equals(uri.getScheme()) || !uri.getPath().endsWith(".m3u8")) {
            startPlayback(uri.toString());
            return;
        }

        // Only the latest request keeps a task; cancel(true) makes the older one's isCancelled
        // check true, so it returns early if it has not started downloading.
        if (playTask != null) {
            playTask.cancel(true);
            playTask = null;
        }

        playTask = new VideoPlayerFragment$2(this, uri).execute(new String[]{uri.toString()});
    }

    @Override
    public void onPrepared() {
        // Ignores the callback once the fragment has lost its activity or the activity is
        // finishing.
        if (getActivity() == null || getContext() == null || getActivity().isFinishing()) {
            return;
        }
        if (controllerView != null) {
            controllerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared before stop, so later null checks see no player.
        if (player != null) {
            FrameLayout current = player;
            player = null;
            ((IVideoPlayer) current).stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps the playlist task's onPostExecute from running against the destroyed
        // view. Unbinding detaches the fragment from the player until startPlayback binds it
        // again.
        if (playTask != null) {
            playTask.cancel(true);
            playTask = null;
        }
        if (player != null) {
            ((IVideoPlayer) player).bindFragment(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a player that is playing sets isResume, so a video paused by the user stays paused
        // on return.
        if (player != null && ((IVideoPlayer) player).isPlaying()) {
            isResume = true;
            ((IVideoPlayer) player).pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null && isResume) {
            ((IVideoPlayer) player).play();
            isResume = false;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
