/*
 * Plays one video from a URL passed in the arguments, beside a cover container whose background is
 * a blurred copy of the cover image. onCreate builds that container and registers with EventBus;
 * onViewCreated trims the URL and starts playback; during play the controller listener fills
 * position, duration and stayCount. onFinish and onDestroy post those figures as EventBus
 * messages, and focus changes play or pause the player.
 */
package com.weldemex.kuozhi.cuour.module.zxing.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.baijiayun.audio.LiveRoomHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.VideoControllerView;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoParsePlayerFragment extends VideoPlayerFragment implements
        View.OnFocusChangeListener {

    /**
     * Container built in onCreate that holds the cover, the mask and the blurred background.
     */
    public View containerView;
    public ImageView coverView;
    public String videoUrl;
    public String coverUrl;

    /**
     * Updated by the controller listener and read only when reporting in onFinish and onDestroy.
     */
    public int stayCount = 0;
    public int position;
    public int duration;

    public static VideoParsePlayerFragment newInstance(String videoUrl) {
        Bundle bundle = new Bundle();
        VideoParsePlayerFragment fragment = new VideoParsePlayerFragment();
        // The Bundle is filled after setArguments, which still works because the fragment keeps
        // the same Bundle instance.
        fragment.setArguments(bundle);
        bundle.putString("video_length", "");
        bundle.putString("cover_url", "");
        bundle.putString("video_url", videoUrl);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        coverUrl = arg.getString("cover_url");
        arg.getString("video_length");
        videoUrl = arg.getString("video_url");

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_audio_container_layout, null);
        coverView = contentView.findViewById(R.id.rl_audio_cover);
        ImageView maskView = contentView.findViewById(R.id.iv_bg_mask);
        ShowImageUtils.loadUrlImage2(getContext(), coverView, coverUrl, R.drawable.bg_home_livecourse_def);
        // 0x80000000 is ARGB black at alpha 0x80, a mask at about half opacity.
        maskView.setBackgroundColor(0x80000000);
        RequestOptions options = new RequestOptions();
        options = options.centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder<Bitmap> listener = Glide.with(getContext()).asBitmap().load(coverUrl).apply(options);
        // Blurs the cover image into the container background
        listener.into(new VideoParsePlayerFragment$2(this, contentView));
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int windowWidth = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        // Makes the cover a square one third of the screen wide: a display 1080 pixels wide gives
        // a 360 by 360 cover.
        layoutParams.width = windowWidth / 3;
        layoutParams.height = layoutParams.width;
        coverView.setLayoutParams(layoutParams);
        containerView = contentView;
        // Guarded because EventBus rejects registering the same subscriber twice; the matching
        // unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Seconds come from integer division, so a position of 65999 gives "65"; stayCount is sent
        // as the raw callback count.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("lastPlayPosition", String.valueOf(position / 1000));
        map.put("stayTime", String.valueOf(stayCount));
        map.put("videoTotal", String.valueOf(duration / 1000));
        // Same figures as onFinish, but posted under a different event code.
        MessageEvent<HashMap> postEvent = new MessageEvent<>(map, 71);
        EventBus.getDefault().post(postEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, before onDestroy, means the posts made in onDestroy don't reach this
        // fragment's own subscriber.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public VideoControllerView.ControllerListener createControllerListener() {
        return new VideoParsePlayerFragment$1(this);
    }

    @Override
    public void onFinish() {
        // Posts a bare event code first and then the progress map, so subscribers on the same
        // thread see them in that order.
        EventBus.getDefault().post(new MessageEvent<>(101));
        HashMap<Object, Object> map = new HashMap<>();
        map.put("lastPlayPosition", String.valueOf(position / 1000));
        map.put("stayTime", String.valueOf(stayCount));
        map.put("videoTotal", String.valueOf(duration / 1000));
        MessageEvent<HashMap> postEvent = new MessageEvent<>(map, 69);
        EventBus.getDefault().post(postEvent);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {

    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
    }


    @Override
    public void setLandscape(boolean isLandscape) {
        // Maps the landscape flag to one of two event codes, 28 when landscape and 27 otherwise,
        // posted through LiveRoomHelper.
        LiveRoomHelper.postMessageEvent(isLandscape ? 28 : 27, EventBus.getDefault());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Plays when the view gains focus and pauses when it loses it; player is null-checked
        // because it may not exist yet.
        if (hasFocus) {
            if (player != null) ((IVideoPlayer) player).play();
        } else {
            if (player != null) ((IVideoPlayer) player).pause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(videoUrl)) {
            if (controllerView != null)
                controllerView.setCached(false);
            String url = videoUrl;
            // Strips query strings except on URLs starting with "alivideo": "a/b.mp4?t=1" becomes
            // "a/b.mp4".
            if (url != null && !url.startsWith("alivideo")) {
                if (url.contains("?")) {
                    String[] split = url.split("\\?");
                    // split drops trailing empty parts, so "a/b.mp4?" yields one part and keeps
                    // its "?", while "?x" yields an empty first part.
                    if (split.length > 1) {
                        url = split[0];
                    }
                }
            }
            playVideo(url);
        } else {
            getActivity();
            // With no URL, only a toast is shown and nothing plays.
            ToastUtil.showToast(0, getResources().getString(R.string.no_video));
        }
        controllerView.setShowStream(true);
    }
}
