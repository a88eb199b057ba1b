/*
 * Plays one parse video in forced landscape and reacts to player events posted on the event bus.
 * The video URL comes from the launching intent when both video_url and video_id are non-empty;
 * otherwise it is fetched by id from the server. Either way a VideoParsePlayerFragment is put into
 * the container. Event 69 reports the watch record and, from the share watched, picks which
 * end-of-video overlay buttons to show. Those buttons replay by refetching, close the screen, or
 * open the plan web page and post event 70.
 */
package com.weldemex.kuozhi.cuour.module.mba;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.zxing.video.VideoParsePlayerFragment;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/classroom/parsevideo/mba")
public class MBAParseVideoActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Passed as the first argument of the error toast.
     */
    public static final int DEFAULT_CODE = 0x0;

    public FrameLayout videoContainer;
    public LinearLayout fullTopbar;
    public Toolbar toolBar;
    public ImageView back;
    public ImageView backFull;
    public TextView courseNameFull;
    public TextView courseName;
    public TextView restartPlay;
    public ImageView replayIcon;
    public TextView hintText;
    public TextView restartPlayAlt;
    public ConstraintLayout bgLayout;
    public TextView obtainPlan;
    /**
     * These five strings are copied from intent extras in initView and are null when an extra is
     * absent; later requests and the overlay choice read them as set there.
     */
    public String videoUrl;
    public String videoId;
    public String videoTitle;
    public String classroomId;
    public String videoType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mba_parse_video;
    }

    @Override
    public final void initView() {
        videoContainer = (FrameLayout) findViewById(R.id.fl_video_container);

        fullTopbar = findViewById(R.id.ll_full_topbar);
        toolBar = findViewById(R.id.tool_bar);
        back = findViewById(R.id.back);
        backFull = findViewById(R.id.back_full);
        bgLayout = findViewById(R.id.ll_bg);
        courseNameFull = findViewById(R.id.tv_course_name_full);
        courseName = findViewById(R.id.tv_course_name);
        restartPlay = findViewById(R.id.tv_restart_play);
        replayIcon = findViewById(R.id.iv_replay);
        hintText = findViewById(R.id.tv_text);
        restartPlayAlt = findViewById(R.id.tv_restart_play1);
        obtainPlan = findViewById(R.id.tv_obtain_plan);
        courseName.setVisibility(View.GONE);
        back.setOnClickListener(this);
        backFull.setOnClickListener(this);
        restartPlay.setOnClickListener(this);
        obtainPlan.setOnClickListener(this);
        restartPlayAlt.setOnClickListener(this);
        videoUrl = getIntent().getStringExtra("video_url");
        videoId = getIntent().getStringExtra("video_id");
        videoTitle = getIntent().getStringExtra("video_title");
        classroomId = getIntent().getStringExtra("classRoomId");
        videoType = getIntent().getStringExtra("type");
        Log.i("BaseExam", "video_url----" + videoId);
        // If either extra is null or empty, the URL is requested from the server by videoId
        // instead of being played directly.
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(videoUrl)) {
            loadVideoById(videoId);
        } else {
            VideoParsePlayerFragment parsePlayerFragment = VideoParsePlayerFragment.newInstance(videoUrl);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_video_container, parsePlayerFragment);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved, where commit would throw; the cost is that the transaction can be
            // lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void initData() {
        courseNameFull.setText(videoTitle);
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        fullTopbar.setVisibility(View.VISIBLE);
        courseName.setVisibility(View.GONE);
        toolBar.setBackgroundColor(0x59000000);
        toolBar.setPadding(0, 0, 0, 0);
        back.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Edited params only take effect once set back on the view, so this call must stay after
        // the width and height changes.
        videoContainer.setLayoutParams(params);
    }

    @Override
    public final void onBackPressed() {
        // Back always closes the screen without calling the base handler, so fragment back stack
        // entries are not popped first.
        finish();
    }

    /**
     * Asks the server for the video URL by id on an IO thread and handles the reply on the main
     * thread. On error the screen closes and the message is toasted. On success a player fragment
     * replaces whatever the container holds, but only when the reply has data with a non-empty
     * URL; otherwise nothing on screen changes.
     */
    public final void loadVideoById(String videoId) {
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.getPrestudyVideoUrl(videoId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<PointVideoBean>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        MBAParseVideoActivity.this.finish();
                        ToastUtil.showToast(DEFAULT_CODE, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(PointVideoBean baseEntity) {
                        if (baseEntity.getData() != null && !TextUtils.isEmpty(baseEntity.getData().getVideoUri())) {
                            VideoParsePlayerFragment parsePlayerFragment = VideoParsePlayerFragment.newInstance(baseEntity.getData().getVideoUri());
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.fl_video_container, parsePlayerFragment);
                            fragmentTransaction.commitAllowingStateLoss();
                        }

                    }
                });
    }

    /**
     * Base handling runs first. The arrow cases do not fall through, and other codes are ignored
     * here: 27 and 28 hide and show the toolbar, 71 only reports the record, and 69 reports and
     * then builds the end overlay.
     */
    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            case 27 -> {
                toolBar.setVisibility(View.GONE);
            }
            case 28 -> {
                toolBar.setVisibility(View.VISIBLE);
            }
            case 69 -> {
                // The event data must be a map whose stayTime and videoTotal values are decimal
                // integer strings; otherwise the casts or Integer.valueOf throw.
                final HashMap map = (HashMap) event.data;
                reportWatchRecord(map);
                String time = (String) map.get("stayTime");
                String videoTotal = (String) map.get("videoTotal");
                Integer currentNum = Integer.valueOf(time);
                // The threshold is 60 percent of the total, truncated: videoTotal "100" gives 60,
                // and "7" gives (int) 4.2 = 4. With a total of 100, stayTime "61" passes and "60"
                // does not, since the test is strictly greater.
                Integer totalNum = (int) (Integer.valueOf(videoTotal) * 0.6);
                Log.i("AAAA", currentNum + "==" + totalNum);
                bgLayout.setVisibility(View.VISIBLE);
                if (currentNum > totalNum) {
                    // Past the threshold, type "2" shows only the replay icon and alternate
                    // restart button and leaves the other overlay views as they were; other types
                    // show the plan button, restart button and hint and hide the replay pair.
                    if ("2".equals(videoType)) {
                        replayIcon.setVisibility(View.VISIBLE);
                        restartPlayAlt.setVisibility(View.VISIBLE);
                    } else {
                        obtainPlan.setVisibility(View.VISIBLE);
                        restartPlay.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.VISIBLE);
                        replayIcon.setVisibility(View.GONE);
                        restartPlayAlt.setVisibility(View.GONE);
                    }
                } else {
                    // At or below the threshold only the replay pair is shown, whatever the type.
                    obtainPlan.setVisibility(View.GONE);
                    restartPlay.setVisibility(View.GONE);
                    hintText.setVisibility(View.GONE);
                    replayIcon.setVisibility(View.VISIBLE);
                    restartPlayAlt.setVisibility(View.VISIBLE);
                }
            }
            case 71 -> {
                reportWatchRecord((HashMap) event.data);
            }
        }
    }

    /**
     * Posts the watch data with the classroom, current user id and video id. Both callbacks are
     * empty, so the result never reaches the UI.
     */
    public final void reportWatchRecord(Map params) {
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.reportMbaPrestudyPlay(classroomId, UserManagerKT.getUserIdText(), videoId, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleError(ApiException e) {

                    }

                    @Override
                    public void handleSuccess(BaseEntity baseEntity) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back || id == R.id.back_full) {
            finish();
        } else if (id == R.id.tv_restart_play1 || id == R.id.tv_restart_play) {
            // Replay refetches the URL by id instead of reusing the current player, then hides the
            // overlay and every button on it.
            loadVideoById(videoId);
            bgLayout.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            replayIcon.setVisibility(View.GONE);
            restartPlayAlt.setVisibility(View.GONE);
            restartPlay.setVisibility(View.GONE);
            obtainPlan.setVisibility(View.GONE);
        } else if (id == R.id.tv_obtain_plan) {
            // The relative page path carries the classroom id and current access token as query
            // parameters, and AppServerConfig turns it into a full URL before routing to the web
            // view.
            String url = "getPlan.html?classroomId=" + classroomId + "&token=" + UserManagerKT.getAccessToken();
            LiveRoomHelper.buildPostcard("/weldemex/webview/mba_study")
                    .withString("url", AppServerConfig.buildLessonUrl(url))
                    .navigation();
            // Event 70 is posted after navigation is requested and before this screen finishes.
            EventBus.getDefault().post(new MessageEvent<>(70));
            this.finish();
        }
        // Click tracking runs for every click, including ones that have just called finish.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        fullTopbar.setVisibility(View.VISIBLE);
        toolBar.setBackgroundColor(0x59000000);
        toolBar.setPadding(0, 0, 0, 0);
        back.setVisibility(View.GONE);
        videoContainer.setLayoutParams(params);
    }

    @Override
    public final void onDestroy() {
        // Like the other lifecycle overrides here, it wraps the base call between the monitor's
        // pre and post hooks so the monitor sees where each transition starts and ends.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
