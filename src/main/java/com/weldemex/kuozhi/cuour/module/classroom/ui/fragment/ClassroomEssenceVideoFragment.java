/*
 * Video player fragment for one classroom lesson video, reading its ids and URL from the
 * arguments. onCreate builds the audio-cover container, loads its blurred background through a
 * Glide bitmap target and registers the fragment with EventBus. onViewCreated plays the URL
 * without its query part and starts the shared learning-log helper. The log is stopped from
 * onDestroyView, from onFinish and from the controller listener's unlock path. The playback
 * position is saved in seconds to the history store on pause and on unlock, and focus changes play
 * or pause the player.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Executors;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.helper.EssenceVideoHistoryDaoHelper;
import com.weldemex.kuozhi.cuour.util.biz.ClassroomVideoLearnLogHelper;
import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.VideoControllerView;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassroomEssenceVideoFragment extends VideoPlayerFragment implements View.OnFocusChangeListener {

    /**
     * The four id fields hold decimal strings from the arguments; onViewCreated and the controller
     * listener parse them with Integer.parseInt.
     */
    public String classroomId;

    public String videoId;

    public String videoUrl;

    public String lessonId;

    public String collectionId;

    /**
     * Inflated audio-cover layout whose background receives the blurred cover.
     */
    public View container;

    public String userId;

    public final String coverUrl = "";
    public ImageView audioCover;

    @Override
    public void setLandscape(boolean isLandscape) {
        // Maps the flag to one of two event codes, 28 for landscape and 27 otherwise, and posts it
        // on the default EventBus.
        com.baijiayun.audio.LiveRoomHelper.postMessageEvent(isLandscape ? 28 : 27, EventBus.getDefault());
    }

    @Override
    public void onPlayStateChanged(boolean is_playing) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set before onCreate; if getArguments() returned null, the first
        // getString call would throw.
        userId = UserManagerKT.getUserIdText();
        classroomId = bundle.getString("classroom_id");
        videoId = bundle.getString("video_id");
        videoUrl = bundle.getString("video_url");
        lessonId = bundle.getString("lesson_id");
        collectionId = bundle.getString("collection_id");

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_audio_container_layout, null);
        audioCover = inflate.findViewById(R.id.rl_audio_cover);
        ImageView imageView = inflate.findViewById(R.id.iv_bg_mask);
        ShowImageUtils.loadUrlImage2(getContext(), audioCover, coverUrl, R.drawable.bg_home_livecourse_def);
        // 0x80000000 is black at alpha 0x80, so the mask dims the cover by about half.
        imageView.setBackgroundColor(0x80000000);

        // Skips the disk cache and any animation, and loads at high priority.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder builder = Glide
                .with(getContext())
                .asBitmap()
                .load(coverUrl)
                .apply(options);
        // The cover is blurred and used as the container background
        builder.into(new ClassroomEssenceVideoFragment$2(this, inflate));
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // 根据屏幕的宽度，动态改变封面的宽与高
        ViewGroup.LayoutParams layoutParams = audioCover.getLayoutParams();
        // Makes the cover a square one third of the screen width, so a 1080 px wide screen gives
        // 360 by 360.
        layoutParams.width = width / 3;
        layoutParams.height = width / 3;
        audioCover.setLayoutParams(layoutParams);
        container = inflate;

        // The Realm instance is closed right after the read, so any field of the found bean must
        // be read before close(); a managed object cannot be used once its Realm is closed.
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        RealmQuery query = realm
                .where(EssenceVideoHistoryDataBean.class);
        query.equalTo("lessonId", lessonId);
        EssenceVideoHistoryDataBean historyDataBean = (EssenceVideoHistoryDataBean) query.findFirst();
        int last_position = 0;
        if (historyDataBean != null) {
            last_position = historyDataBean.realmGet$lastPlayPosition();
        }
        realm.close();

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(videoUrl)) {
            if (controllerView != null) {
                controllerView.setCached(false);
            }
            String urlStr = videoUrl;
            // Drops the query string unless the URL starts with alivideo, so a/b.m3u8?k=1 becomes
            // a/b.m3u8, while alivideo-prefixed URLs are played unchanged.
            if (urlStr != null && !urlStr.startsWith("alivideo") && urlStr.contains("?")) {
                String[] split = urlStr.split("\\?");
                if (split.length > 1) {
                    urlStr = split[0];
                }
            }
            playVideo(urlStr);
        } else {
            getActivity();
            // An empty URL only shows a toast; the log helper below is still started.
            ToastUtil.showToast(0, getResources().getString(R.string.no_video));
        }
        controllerView.setShowStream(true);
        ClassroomVideoLearnLogHelper helper = ClassroomVideoLearnLogHelper.getInstance(getContext());
        // This is the same parse-then-start sequence as the listener's lock path, and an absent or
        // non-numeric id throws here.
        int parsedVideoId = Integer.parseInt(videoId);
        int parsedLessonId = Integer.parseInt(lessonId);
        int parsedClassroomId = Integer.parseInt(classroomId);
        int parsedCollectionId = Integer.parseInt(collectionId);
        helper.courseId = parsedVideoId;
        helper.lessonId = parsedLessonId;
        helper.classroomId = parsedClassroomId;
        helper.collectionId = parsedCollectionId;
        // New single-thread schedulers are attached before each start().
        helper.updateScheduler = new ScheduledThreadPoolExecutor(1);
        helper.backupScheduler = new ScheduledThreadPoolExecutor(1);
        ClassroomVideoLearnLogHelper.getInstance(getContext()).start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ClassroomVideoLearnLogHelper.getInstance(getContext()).stop();
    }

    @Override
    public void onFinish() {
        // Posts event code 101 to other subscribers before stopping the log.
        EventBus.getDefault().post(new MessageEvent<>(101));
        ClassroomVideoLearnLogHelper.getInstance(getContext()).stop();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus resumes playback and losing it pauses; both are skipped while no player
        // exists.
        if (hasFocus) {
            if (player != null) {
                ((IVideoPlayer) player).play();
            }
        } else {
            if (player != null) {
                ((IVideoPlayer) player).pause();
            }
        }
    }

    @Override
    public VideoControllerView.ControllerListener createControllerListener() {
        // Each call builds a new listener bound to this fragment.
        return new ClassroomEssenceVideoFragment$1(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        int lastPosition = 0;
        try {
            // Position is stored in whole seconds; a null player, or an exception from
            // getPosition, saves 0.
            lastPosition = player != null ? (int) (((IVideoPlayer) player).getPosition() / 1000) : 0;
        } catch (Exception e) {

        }
        // Saved on every pause, so leaving the screen keeps the latest position for this lesson
        // and user.
        EssenceVideoHistoryDaoHelper.saveVideoHistory(lastPosition, lessonId, userId, videoId);
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
    }


}
