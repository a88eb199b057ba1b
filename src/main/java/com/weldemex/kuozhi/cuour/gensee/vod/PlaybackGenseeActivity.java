/*
 * Plays back a recorded Gensee session through a VODPlayer that draws into a video view and a
 * document view, which can be swapped between a large container and a small floating one. initView
 * finds the layout views and wires the listeners, then initData reads the intent extras and either
 * resolves a remote vod id or plays a local path, and sets up sharing, consult popups, learning
 * logs and a list of time points. Player callbacks become numbered messages on messageHandler,
 * whose handleMessage updates the seek bar, time labels and play button, and rebuilds the screen
 * when playback stops. Gestures on the large container change the seek position, window brightness
 * and music volume, while timers fade the title and controller bars. Fields such as
 * currentPosition, playState, isSeeking and isFullScreen are shared state that all of these paths
 * read and write.
 */
package com.weldemex.kuozhi.cuour.gensee.vod;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.gensee.abs.AbsVodInfoInit;
import com.weldemex.kuozhi.cuour.gensee.adapter.ChatAdapter;
import com.weldemex.kuozhi.cuour.gensee.click.OnDoubleClick;
import com.weldemex.kuozhi.cuour.gensee.share.ShareCourseBean;
import com.weldemex.kuozhi.cuour.gensee.view.GenseeTopFragment;
import com.weldemex.kuozhi.cuour.gensee.view.ScrollWindowFrameLayout;
import com.weldemex.kuozhi.cuour.gensee.view.helper.BrightnessHelper;
import com.weldemex.kuozhi.cuour.gensee.view.listener.GenseePlayerListener;
import com.weldemex.kuozhi.cuour.gensee.vod.adapter.VodPointAdapter;
import com.weldemex.kuozhi.cuour.gensee.vod.bean.PointBean;
import com.weldemex.kuozhi.cuour.gensee.vod.download.GenseeVodDownloadUtils;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.weldemex.videoplayer.view.ChangeBarView;
import com.weldemex.videoplayer.view.SeekChangeBarView;
import com.gensee.common.GenseeConfig;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under a route path so it can be opened by path. It serves as the player listener, the
 * click listener for most buttons, the seek bar listener and the gesture listener of the large
 * container, so many callbacks meet in the shared fields below.
 */
@Route(path = "/weldemex/gensee/vod")
public class PlaybackGenseeActivity extends BaseToolbarActivity implements VODPlayer.OnVodPlayListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, GenseePlayerListener {
    /**
     * Passed as the first argument to every ToastUtil.showToast call in this class.
     */
    public static final int DEFAULT_CODE = 0;
    public interface MSG {
    }
    
    /**
     * Handed to both AbsVodInfoInit instances. downloadInfoInit also posts a GiftViewRemover on it
     * once a vod object arrives.
     */
    public final Handler uiHandler = new Handler();
    public GenseeTopFragment topFragment;
    public VODPlayer vodPlayer;
    public AbsVodInfoInit vodInfoInit;
    public GSDocViewGx docView;
    public GSVideoView videoView;
    /**
     * Playback position in milliseconds, overwritten by each onPosition callback. onInit, the
     * duration message, getCurrentSecond and onDestroy all read it, and onDestroy may replace it
     * with initialTime before the watch-progress check.
     */
    public int currentPosition = 0;
    /**
     * Two values are used: 0 after a resume message (what 10) and 1 after a pause (what 9) or stop
     * (what 2). Both play toggles pause the player when it is 0 and resume it when it is 1, and
     * onPause uses it to decide whether to resume later.
     */
    public int playState = 0;
    public ImageView changeVideoButton;
    public ImageView fullScreenButton;
    public ImageView downloadButton;
    public ImageView gestureImage;
    public ImageView closeButton;
    public View gestureView;
    public ImageView shareButton;
    public SeekBar seekBar;
    public ImageView playButton;
    public TextView nowTimeText;
    public TextView totalTimeText;
    /**
     * Set to true in onStartTrackingTouch and cleared only by the seek-result message (what 6).
     * While it is true, position messages (what 3) return early, so the thumb is not pulled back
     * while the user drags it.
     */
    public boolean isSeeking = false;
    public RecyclerView chatRecycler;
    /**
     * Driven by videoSwitch and the background text. While it is true, the swap button and the
     * full-screen button do nothing.
     */
    public boolean isBackgroundMode = false;
    public final ArrayList<ChatMsg> chatMessages = new ArrayList<>();
    public TextView tipText;
    /**
     * Parsed with Long.valueOf in onChat to set the adapter's own user id, so it must hold a
     * numeric string. The "0" default keeps that parse valid when no share bean supplied a value.
     */
    public String chatId = "0";
    public String title;
    public String lessonId;
    /**
     * Start offset in seconds taken from the share bean. It is multiplied by 1000 before any seek
     * and serves as a fallback position in onDestroy.
     */
    public int initialTime;
    public String courseId;
    public String classroomId;
    public ImageView backgroundImage;
    public TextView liveNameText;
    public TextView speedText;
    /**
     * Speed choice from 1 to 4, meaning 1.0x, 1.25x, 1.5x and 2.0x. changeSpeed sets it and
     * updateSpeedSelection reads it.
     */
    public int speedIndex = 1;
    public LinearLayout speedLayout;
    public TextView speed100Text;
    public TextView speed125Text;
    public TextView speed150Text;
    public TextView speed200Text;
    public CheckBox danmuCheckBox;
    public SwitchCompat chatSwitch;
    public SwitchCompat videoSwitch;
    public RecyclerView pointRecycler;
    public TextView pointTitleText;
    public String teacherWechat;
    public ImageView backButton2;
    /**
     * Length of hideControlsTimer. When the 10 seconds run out, the timer shows newsPopup.
     */
    public final int hideDelayMillis = 10000;
    /**
     * Becomes true only when the duration message (what 1) is handled. Until then the download
     * button shows a wait toast.
     */
    public boolean canDownload;
    /**
     * Set by either AbsVodInfoInit callback when it gets a non-null id. downloadVod refuses to run
     * while it is still null.
     */
    public String vodId;
    public View newsPopup;
    public TextView backgroundText;
    public SeekChangeBarView speedSeekBar;
    public ChangeBarView volumeBar;
    public ImageView newsIcon;
    public View wechatPopup;
    public TextView copyText;
    public LoadDialog loadDialog;
    public LinearLayout settingLayout;
    public DanmakuView danmakuView;
    public DanmakuContext danmakuContext;
    public boolean isDocOnTop;
    /**
     * Upper bound of the music stream, read once in initData. onVolumeGesture divides the
     * container height by it to get the pixels needed per volume step.
     */
    public int maxVolume;
    /**
     * Volume and brightness captured by onGestureStart. Each later move event adds its delta to
     * these snapshots instead of to the live values, so a drag does not build on itself.
     */
    public int startVolume;
    public float startBrightness = 1.0f;
    public BrightnessHelper brightnessHelper;
    public Window window;
    public WindowManager.LayoutParams windowParams;
    public AudioManager audioManager;
    /**
     * Seek preview in whole seconds, computed by onSeekGesture and applied in seekByGestureOffset
     * after multiplying by 1000. Positive values are capped at 100; negative values are not capped
     * here.
     */
    public int seekOffset = 0;
    public TextView wechatTipText;
    public LinearLayout guideLayout;
    public ChatAdapter chatAdapter;
    public VodPointAdapter pointAdapter;
    public ScrollWindowFrameLayout littleLayout;
    public ImageView guideImage;
    public AbsVodInfoInit downloadInfoInit;
    public LearnLogHelper learnLogHelper;
    public LearnLogHelper2 learnLogHelper2;
    /**
     * Set when the stop message rebuilds the screen. onVideoStart then seeks to 0 once and clears
     * it, so a finished video restarts from the beginning.
     */
    public boolean restartOnStart = false;
    /**
     * Set in onPause when the player was paused there while playing, so onResume resumes it only
     * in that case.
     */
    public boolean resumeOnResume = false;
    public InitParam playParam;
    public String isPublicCourse;
    public String localPath;
    public boolean isLocal = false;
    public View titleBar;
    public View controllerBar;
    /**
     * True while the title and controller bars are faded out. Taps pass it to toggleControls, so a
     * tap shows hidden bars and hides visible ones.
     */
    public boolean controllersHidden = false;
    /**
     * Written both by toggleFullScreen and by onConfigurationChanged. Back handling and onChat
     * read it, and onChat adds danmaku items only while it is true.
     */
    public boolean isFullScreen;
    public ShareCourseBean shareBean;
    /**
     * Makes the share request parameters get built once, on the first share click. Later clicks
     * reuse shareParams.
     */
    public boolean shareLoaded = false;
    public HashMap shareParams;
    /**
     * The parser handed to the danmaku view. Its single override returns a new Danmakus(0, 0); the
     * items that appear come from onChat, which adds them one at a time.
     */
    public final BaseDanmakuParser danmakuParser = new BaseDanmakuParser() {
        @Override
        public Danmakus c() {
            return new Danmakus(0, 0);
        }
    };
    /**
     * Callbacks for the two share targets of shareDialog. They read shareBean, so they rely on the
     * share extra being present whenever the share button is usable.
     */
    public final ShareDialog.ShareCallBack shareCallBack = new ShareDialog.ShareCallBack() {
        @Override
        public void onWeixinShare() {
            shareDialog.dismiss();
            // A missing nickname falls back to the app name in the share text.
            String userName = UserManagerKT.getUser().getNickname();
            if (TextUtils.isEmpty(userName)){
                userName = getResources().getString(com.ralronex.baselib.R.string.app_name);
            }
            // Courses whose status is neither "living" nor "replay" link to the appointment page;
            // the other two statuses link to the play page. Both paths carry courseId, lessonId,
            // the stored sort_id as categoryId, and scene 1001.
            if (!"living".equals(shareBean.courseStatus)&&!"replay".equals(shareBean.courseStatus)){
                ShareUtil.shareWithRemoteImage(contextActivity,shareBean.imageUrl,String.format(getString(R.string.livecourse_share_wxmini),userName),
                        getString(com.ralronex.baselib.R.string.app_name),
                        "pages/detail/appointment" + "?courseId=" + shareBean.courseId+"&lessonId="+shareBean.lessonId+
                                "&categoryId="+ DataStoreUtils.getConfig().getString("sort_id","")+"&scene=1001");
                return;
            }
            ShareUtil.shareWithRemoteImage(contextActivity,shareBean.imageUrl,String.format(getString(R.string.livecourse_share_wxmini),userName),
                    getString(com.ralronex.baselib.R.string.app_name),
                    "pages/detail/play" + "?courseId=" + shareBean.courseId+"&lessonId="+shareBean.lessonId+"&categoryId="+ DataStoreUtils.getConfig().getString("sort_id","")+"&scene=1001");
        }

        @Override
        public void onCircleShare(Bitmap bitmap) {
            // If no image was produced, a toast is shown and the dialog stays open so the user can
            // try again.
            if (bitmap == null) {
                ToastUtil.showToast(DEFAULT_CODE,getString(R.string.picture_generation));
            } else {
                shareDialog.dismiss();
                ShareUtil.shareImage(contextActivity,bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }
    };
    public ShareDialog shareDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_player_vod;
    }

    /**
     * Needs the views that initView finds, such as tipText and liveNameText. The stop message
     * calls initView before calling this again for the same reason.
     */
    @Override
    public void initData() {

        // Remote playback parameters, used by vodInfoInit and, with the download flag set, by
        // downloadInfoInit.
        playParam = (InitParam) getIntent().getSerializableExtra("play_param");
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        // Optional. When present, it supplies the lesson, classroom, course, start offset, teacher
        // WeChat id and chat id, and it enables sharing and the time-point request.
        shareBean = (ShareCourseBean) getIntent().getSerializableExtra("share_param");
        UserManagerKT.getUserIdText();
        if (shareBean!=null) {
            lessonId = shareBean.lessonId;
            classroomId = shareBean.classroomId;
            courseId = shareBean.courseId;
            initialTime = shareBean.initialTime;
            teacherWechat = shareBean.teacherWechat;
            chatId = shareBean.chatId;
            if (shareBean.learnerCount!=null){
                // The color span runs from index 1 to length + 1, which covers exactly the count
                // that follows the first character. For a count of "25", the string is 7
                // characters long and characters 1 and 2, "25", are colored.
                SpannableString msp = new SpannableString("共" + shareBean.learnerCount + "人已学习");
                msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF8800)), 1, shareBean.learnerCount.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipText.setText(msp);
            }
        }

        // Local playback takes the classroom, lesson and course ids from their own extras,
        // replacing any values that came from shareBean.
        if (isLocal) {
            classroomId = getIntent().getStringExtra("classroomId");
            lessonId = getIntent().getStringExtra("lessonId");
            courseId = getIntent().getStringExtra("courseId");
            final String videoType = getIntent().getStringExtra("videoType");
        }
        localPath = getIntent().getStringExtra("localPath");
        getIntent().getStringExtra("vodId");
        title = getIntent().getStringExtra("title");
        title = getIntent().getStringExtra("title");
        isPublicCourse = getIntent().getStringExtra("isPublicCourse");
        // Only non-public courses get learning-log helpers. Their constructors receive ids parsed
        // with Integer.parseInt, so courseId, lessonId and classroomId must be numeric strings
        // here.
        if (!isPublicCourse.equals("1")) {
            // The log type is "video" only when shareBean's videoType matches "video" ignoring
            // case; otherwise, including when there is no shareBean, it is "replay".
            final String videoType = shareBean!=null?("video".equalsIgnoreCase(shareBean.videoType) ? "video" : "replay") : "replay";
            learnLogHelper = LearnLogHelper.create(getLifecycle(),Integer.parseInt(courseId),Integer.parseInt(lessonId),Integer.parseInt(classroomId), videoType, new ContactUsClick(this,0));
            learnLogHelper2 = LearnLogHelper2.create(getLifecycle(),Integer.parseInt(lessonId),Integer.parseInt(classroomId), new ContactUsClick(this,1));
        }
        liveNameText.setText(title);

        // Used only by downloadVod. Its callback stores the resolved id and posts a
        // GiftViewRemover on uiHandler; it starts no playback.
        downloadInfoInit = new AbsVodInfoInit(getApplicationContext(), uiHandler) {
            @Override
            public void onVodObject(String vodId) {
                if (vodId != null) {
                    PlaybackGenseeActivity.this.vodId = vodId;
                }
                uiHandler.post(new GiftViewRemover(this, vodId));
            }
        };

        // Resolves playParam into a vod id. It then requests chat history page 1 and starts
        // playback with this activity as the listener, so every player callback below is driven
        // from here.
        vodInfoInit = new AbsVodInfoInit(getApplicationContext(), uiHandler) {
            @Override
            public void onVodObject(String vodId) {
                if (vodId != null) {
                    PlaybackGenseeActivity.this.vodId = vodId;
                }
                Log.i("AAAAAAAA",vodId+"-------");
                Log.i("AAAAAAAAAAAAA", "123" + vodId);
                vodInfoInit.vodSite.getChatHistory(vodId, 1);
                vodPlayer.play(vodId, PlaybackGenseeActivity.this, "", false);
               
            }

            @Override
            public void init(InitParam initParam) {
                if (vodSite != null) {
                    vodSite.setVodListener(null);
                }
                initParam.setDownload(false);
                super.init(initParam);
            }

            @Override
            public void onChatHistory(String vodId, List<ChatMsg> msgList, int errId, boolean hasChat) {
                super.onChatHistory(vodId, msgList, errId, hasChat);
                messageHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
        // The player gets both views before play is called. The views themselves are attached to
        // their containers at the end of initView.
        vodPlayer = new VODPlayer();
        vodPlayer.setGSVideoView(videoView);
        vodPlayer.setGSDocViewGx(docView);
        // Set before either the remote init or the local play starts below.
        GenseeConfig.isNeedChatMsg = true;
        getSupportFragmentManager();
        // Remote sessions go through vodInfoInit and start only after a vod id comes back. Local
        // files play directly from localPath, and the download button is hidden for them.
        if (!isLocal) {
            vodInfoInit.init(playParam);
        } else {
            vodPlayer.play(localPath, this, "", false);
            downloadButton.setVisibility(View.GONE);
        }

        // Starts the 4-second timer that fades the bars if nothing restarts it first.
        controllerTimer.start();
        danmakuContext = DanmakuContext.b();
        danmakuView.i(danmakuParser, danmakuContext);


        // "1" creates the loading and share dialogs and shows only the share button. "2" shows
        // only the download button, unless isPsy hides it too. "3" hides both buttons. Any other
        // value leaves the buttons as the layout set them.
        switch (isPublicCourse) {
            case "1":
                loadDialog = LoadDialog.create(contextActivity);
                shareDialog = new ShareDialog(contextActivity);
                shareDialog.callback = shareCallBack;
                shareButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
                break;
            case "2":
                shareButton.setVisibility(View.GONE);
                if (ApplicationProvider.isPsy()){
                    downloadButton.setVisibility(View.GONE);
                }else {
                    downloadButton.setVisibility(View.VISIBLE);
                }
                break;
            case "3":
                shareButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
                break;
        }
        topFragment.setGenseePlayerListener(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        brightnessHelper = new BrightnessHelper(this);
        window = getWindow();
        windowParams = window.getAttributes();
        startBrightness = windowParams.screenBrightness;
        // One-shot 10-second timer with one tick per second. onFinish shows newsPopup and cancels
        // the timer. It is started only in the public-course branch below.
        hideControlsTimer = new CountDownTimer(hideDelayMillis,1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                newsPopup.setVisibility(View.VISIBLE);
                if(hideControlsTimer!=null){
                    hideControlsTimer.cancel();
                }
            }
        };

        //咨询
        if ("1".equals(isPublicCourse)){
            //公开课逻辑
            wechatPopup.setVisibility(View.GONE);
            // Public courses show the consult icon with a configured image URL and hide the WeChat
            // popup. A tap opens customer service and hides newsPopup.
            newsIcon.setVisibility(View.VISIBLE);
            String img = DataStoreUtils.getConfig().getString("advisory_open_img","");
            ShowImageUtils.loadUrlImage2(currentActivity, newsIcon, img, com.weldemex.commonlib.R.drawable.icon_mine_def_avatar);
            newsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                    builder.context = contextActivity;
                    builder.build().openCustomerService();
                    newsPopup.setVisibility(View.GONE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (hideControlsTimer!=null){
                hideControlsTimer.start();
            }
        }else {
            newsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For other courses, a tap fades the WeChat popup in over 2 seconds, but only
                    // while it is hidden.
                    if (wechatPopup.getVisibility()==View.GONE) {
                        wechatPopup.setVisibility(View.VISIBLE);
                        Animation alphaAnimation = new AlphaAnimation(0, 1);
                        alphaAnimation.setDuration(2000);
                        wechatPopup.setAnimation(alphaAnimation);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The icon and the popup appear only when a teacher WeChat id exists. Otherwise the
            // icon keeps the visibility set by the layout.
            if (!TextUtils.isEmpty(teacherWechat)){
                newsIcon.setVisibility(View.VISIBLE);
                newsIcon.setImageResource(R.mipmap.icon_customer_service);
                wechatPopup.setVisibility(View.VISIBLE);
                Animation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(2000);
                wechatPopup.setAnimation(alphaAnimation);
                wechatTipText.setText("学习遇到难点，加老师微信求助吧～ 老师微号 ："+teacherWechat);
                Log.i("TTTTTTT",wechatTipText.getText().toString()+"--------");
            }
        }

        //观看点列表数据
        if (shareBean==null||shareBean.courseId==null||shareBean.lessonId==null){
            // Without course and lesson ids there is nothing to request, so the point switch and
            // title stay hidden.
            chatSwitch.setVisibility(View.GONE);
            pointTitleText.setVisibility(View.GONE);
        }else {
            //请求时间点数据
            RetrofitApi retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
            retrofitApi.getShortLearnLists(shareBean.courseId, shareBean.lessonId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() {

                        }
                    })
                    .subscribe(new CommonSubscriber<PointBean>() {
                        @Override
                        public void handleSuccess(PointBean pointBean) {
                            // A non-empty list shows the switch, title and recycler and then
                            // checks the switch, whose listener keeps the recycler visible. A null
                            // or empty result hides all three and unchecks the switch.
                            if (pointBean.getData()!=null&&pointBean.getData().getLists()!=null&&pointBean.getData().getLists().size()>0){
                                chatSwitch.setVisibility(View.VISIBLE);
                                pointTitleText.setVisibility(View.VISIBLE);
                                pointRecycler.setVisibility(View.VISIBLE);
                                pointAdapter.setNewData(pointBean.getData().getLists());
                                chatSwitch.setChecked(true);
                            }else {
                                pointRecycler.setVisibility(View.GONE);
                                pointTitleText.setVisibility(View.GONE);
                                chatSwitch.setChecked(false);
                                chatSwitch.setVisibility(View.GONE);
                            }
                        }

                        // On an error the views keep whatever visibility they had before the
                        // request.
                        @Override
                        public void handleError(ApiException exception) {

                        }
                    });
        }
    }

    @Override
    public void initView() {
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The two player views are created in code rather than found in the layout. They are added
        // to the containers at the end of this method.
        videoView = new GSVideoView(this);
        docView = new GSDocViewGx(this);
        settingLayout = findViewById(R.id.ll_setting);

        littleLayout = (ScrollWindowFrameLayout) findViewById(R.id.fl_little_layout);
        topFragment = (GenseeTopFragment) findViewById(R.id.fl_big_layout);
        nowTimeText = (TextView) findViewById(R.id.tv_now_time);
        totalTimeText = (TextView) findViewById(R.id.tv_total_time);
        changeVideoButton = (ImageView) findViewById(R.id.iv_change_video);
        fullScreenButton = (ImageView) findViewById(R.id.iv_full_screen);
        seekBar = (SeekBar) findViewById(R.id.sb_controller_progress);
        playButton = (ImageView) findViewById(R.id.iv_controller_play);
        chatRecycler = findViewById(R.id.recycler);
        backButton2 = (ImageView) findViewById(R.id.iv_back);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        downloadButton = (ImageView) findViewById(R.id.iv_download);
        speedText = (TextView) findViewById(R.id.tv_speed);
        danmuCheckBox = (CheckBox) findViewById(R.id.cb_danmu);
        videoSwitch = (SwitchCompat) findViewById(R.id.cb_video);
        chatSwitch = (SwitchCompat) findViewById(R.id.cb_chat);
        speedLayout = (LinearLayout) findViewById(R.id.ll_speed);
        speed100Text = (TextView) findViewById(R.id.tv_speed_100);
        speed125Text = (TextView) findViewById(R.id.tv_speed_125);
        speed150Text = (TextView) findViewById(R.id.tv_speed_150);
        speed200Text = (TextView) findViewById(R.id.tv_speed_200);
        backgroundImage = (ImageView) findViewById(R.id.iv_bg);
        backgroundText = (TextView) findViewById(R.id.tv_bg);
        liveNameText = findViewById(R.id.tv_live_name);
        pointTitleText = findViewById(R.id.tv);
        tipText = findViewById(R.id.tv2);
        guideLayout = findViewById(R.id.ll_guide);
        speedSeekBar = findViewById(R.id.seek_controller_speed);
        volumeBar = findViewById(R.id.seek_change_view);
        gestureView = findViewById(R.id.view_gesture);
        gestureImage = findViewById(R.id.img_gesture);
        newsIcon = findViewById(R.id.iv_news_icon);
        wechatPopup = findViewById(R.id.popup_tip_wechat);
        newsPopup = findViewById(R.id.popup_tip_news);
        copyText = findViewById(R.id.tv_control_c);
        closeButton = findViewById(R.id.iv_close);
        wechatTipText = wechatPopup.findViewById(R.id.tv_content);
        pointRecycler = findViewById(R.id.recycler_point);
        // The time points scroll horizontally.
        pointRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        guideImage = findViewById(R.id.iv_guide);
        titleBar = findViewById(R.id.gs_vod_title);
        controllerBar = findViewById(R.id.gs_vod_controller);
        LinearLayout emojiLayout = findViewById(R.id.ll_emoji);
        danmakuView = (DanmakuView) findViewById(R.id.danmuView);
        danmakuView.c0 = true;
        // When the view calls back through d, the queued callbacks on its handler field a0 are
        // removed; if that field is null, h is called first and a0 is read again. If a handler
        // then exists, message 1 with 0L is sent to it.
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void c(DanmakuTimer danmakuTimer) {

            }

            @Override
            public void d() {
                DanmakuView danmakuView = PlaybackGenseeActivity.this.danmakuView;
                Handler handler = danmakuView.a0;
                if (handler == null) {
                    danmakuView.h();
                    handler = danmakuView.a0;
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
                if (handler != null) {
                    handler.obtainMessage(1, Long.valueOf(0L)).sendToTarget();
                }
            }
        });
        topFragment.setOnClickListener(this);
        changeVideoButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        backButton2.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backgroundText.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        speedText.setOnClickListener(this);
        speed100Text.setOnClickListener(this);
        speed125Text.setOnClickListener(this);
        speed150Text.setOnClickListener(this);
        speed200Text.setOnClickListener(this);
        guideLayout.setOnClickListener(this);
        gestureView.setOnClickListener(this);
        gestureImage.setOnClickListener(this);
        copyText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        newsPopup.setOnClickListener(this);
        guideImage.setOnClickListener(this);
        // Checking the switch shows the point row only when the adapter already holds items.
        // Unchecking hides the row whether or not it has items.
        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    if (pointAdapter.getData().size()==0){
                        pointRecycler.setVisibility(View.GONE);
                    }else {
                        pointRecycler.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    pointRecycler.setVisibility(View.GONE);
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        videoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking switches to background mode: a background image and text cover the
                // player, the small window is hidden, and the swap and full-screen buttons stop
                // working.
                if (isChecked) {
                    backgroundImage.setVisibility(View.VISIBLE);
                    backgroundText.setVisibility(View.VISIBLE);
                    littleLayout.setVisibility(View.GONE);
                    isBackgroundMode = true;
                } else {
                    backgroundImage.setVisibility(View.GONE);
                    backgroundText.setVisibility(View.GONE);
                    littleLayout.setVisibility(View.VISIBLE);
                    isBackgroundMode = false;
                }


                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        danmuCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only toggles visibility. In portrait, onConfigurationChanged hides the danmaku
                // view whatever the checkbox says.
                if (isChecked) {
                    danmakuView.setVisibility(View.VISIBLE);
                } else {
                    danmakuView.setVisibility(View.GONE);
                }

                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        chatRecycler.setLayoutManager(new LinearLayoutManager(currentActivity));
        chatAdapter = new ChatAdapter();
        chatRecycler.setAdapter(chatAdapter);

        // Starts with an empty list so that getData() in the switch listener has a list to size
        // before any points arrive.
        pointAdapter = new VodPointAdapter(R.layout.adapter_vod_point,null);
        pointRecycler.setAdapter(pointAdapter);
        ArrayList<PointBean.DataBean.ListsBean> initList = new ArrayList<>();
        pointAdapter.setNewData(initList);
        pointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PointBean.DataBean.ListsBean> data = adapter.getData();
                // Marks only the tapped item as selected and clears every other item, so exactly
                // one point is highlighted.
                for (int i = 0;i<data.size();i++){
                    PointBean.DataBean.ListsBean item = data.get(i);
                    if (i==position){
                        item.setSelect(true);
                    }else {
                        item.setSelect(false);
                    }
                }
                pointAdapter.notifyDataSetChanged();
                PointBean.DataBean.ListsBean item = data.get(position);

                if (!TextUtils.isEmpty(item.getStartTime())){
                    // startTime is in seconds and becomes milliseconds here. The seek happens only
                    // when that value is below the seek bar maximum, which is the duration in ms:
                    // "90" gives 90000, which is skipped if the video is 90 seconds or shorter.
                    int seek = Integer.valueOf(item.getStartTime()) * 1000;
                    if (seek<seekBar.getMax()){
                        vodPlayer.seekTo(seek);
                    }

                }
            }
        });

        // A single tap goes to ContactUsClick with code 2. A double tap swaps which view sits in
        // the large container.
        littleLayout.setOnClickListener(new ContactUsClick(this,2));
        littleLayout.setOnTouchListener(new OnDoubleClick(new OnDoubleClick.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                // Both containers are emptied first so each view has one parent. The view moved
                // into the small window gets the media-overlay z-order so its surface draws above
                // the large one.
                topFragment.removeAllViews();
                littleLayout.removeAllViews();
                if (!isDocOnTop) {
                    docView.setZOrderMediaOverlay(true);
                    videoView.setZOrderMediaOverlay(false);
                    topFragment.addView(videoView);
                    littleLayout.addView(docView);
                    isDocOnTop = true;
                } else {
                    videoView.setZOrderMediaOverlay(true);
                    docView.setZOrderMediaOverlay(false);
                    topFragment.addView(docView);
                    littleLayout.addView(videoView);
                    isDocOnTop = false;
                }
            }
        }));


        // The gesture hint appears only once. The flag is stored as soon as it appears, so the
        // hint does not come back even if it is never tapped.
        boolean showGuide = DataStoreUtils.getNewConfig().getBoolean("video_gesture_guide", false);
        if (!showGuide) {

            gestureView.setVisibility(View.VISIBLE);
            gestureImage.setVisibility(View.VISIBLE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide",true);
        }

        // The point guide image follows the same show-once rule, stored in the other config store.
        boolean pointGuide = DataStoreUtils.getConfig().getBoolean("sp_point_video_guide", false);
        if (!pointGuide){
            DataStoreUtils.getConfig().putBoolean("sp_point_video_guide",true);
            guideImage.setVisibility(View.VISIBLE);
        }else {
            guideImage.setVisibility(View.GONE);
        }


        // Initial layout: document large, video small with overlay z-order. This matches
        // isDocOnTop starting false, which the swap code relies on.
        videoView.renderDefault();
        videoView.setZOrderMediaOverlay(true);
        topFragment.addView(docView);
        littleLayout.addView(videoView);

    }

    /**
     * Splits seconds into hours, minutes and seconds with two-digit padding. For example, 3725
     * gives "01:02:05". Hours are not wrapped at 24, so 360000 seconds gives "100:00:00".
     */
    public static String formatTime(long seconds) {
        return String.format("%02d", seconds / 3600) + ":" + String.format("%02d", seconds % 3600 / 60) + ":" + String.format("%02d", seconds % 60);
    }

    /**
     * Each lifecycle method wraps its super call in the pre and post hooks of
     * EnhancedActivityLifeCycleManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Sets a top-to-bottom four-stop gradient as the window background.
        GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{-16777216, -16777216, -1, -1});
        getWindow().setBackgroundDrawable(backgroundDrawable);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Resumes only after onPause paused a playing video, and clears the flag so this happens
        // once.
        if (resumeOnResume) {
            resumeOnResume = false;
            vodPlayer.resume();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        int streamVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Playback is paused on leaving the screen only when the music volume is zero; with sound
        // on, it keeps playing. The flag records whether the video was playing, meaning playState
        // was not 1, so onResume restarts only that case.
        if (streamVolume <= 0) {
            resumeOnResume = !(playState == 1);
            vodPlayer.pause();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public void onBackPressed() {
        // In landscape or full screen, back only leaves full screen. Otherwise the player is
        // stopped and released before the activity finishes.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE||isFullScreen) {
            toggleFullScreen();
        } else {
            if (vodPlayer != null) {
                vodPlayer.stop();
            }
            if (vodPlayer != null) {
                vodPlayer.release();
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        messageHandler.removeCallbacks(hideControlsRunnable);
        messageHandler.removeCallbacks(showControlsRunnable);
        // Only non-public courses have learnLogHelper, so the completion report is limited to
        // them.
        if (!"1".equals(isPublicCourse)) {
            // A position below one second, such as when no position was reported, falls back to
            // the start offset from the share bean.
            if (currentPosition / 1000 == 0) {
                currentPosition = initialTime * 1000;
            }
            // At 90 percent or more of the duration, the accumulated watch seconds are posted once
            // on EventBus with code 50. For example, 540000 of 600000 ms is exactly 90 percent and
            // posts. The counter is zeroed so a second report cannot count the same time.
            if (seekBar.getMax() > 0 && (currentPosition * 1.0f / seekBar.getMax()) * 100 >= 90f) {
                int time = learnLogHelper.totalWatchSeconds;
                learnLogHelper.totalWatchSeconds = 0; //规避多次上报时间，归零
                MessageEvent messageEvent=new MessageEvent(time,50);
                EventBus.getDefault().post(messageEvent);
            }
        }

        if (vodPlayer != null) {
            vodPlayer.release();
        }
        // Both timers are cancelled so their onFinish cannot touch views after destruction.
        controllerTimer.cancel();
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public boolean appearanceLightStatusBars() {
        return false;
    }

    @Override
    public void onInit(int errId, boolean isEncryptVersion, int duration, List<ChatMsg> chatMsgs) {
        GenseeLog.i("VodVideoActivity", "i=" + errId + "b" + isEncryptVersion + "i1=" + duration + "list= " + chatMsgs);
        if (currentPosition >= duration - 1000) {
            currentPosition = 0;
        }
        // The duration is sent as what 1, so the seek bar and labels are updated inside
        // handleMessage. The bars are then scheduled to show after one second, with any pending
        // hide or show removed first.
        Message msg = new Message();
        msg.what = 1;
        Bundle b = new Bundle();
        b.putInt("DURATION", duration);
        msg.setData(b);
        messageHandler.sendMessage(msg);
        messageHandler.removeCallbacks(hideControlsRunnable);
        messageHandler.removeCallbacks(showControlsRunnable);
        messageHandler.postDelayed(showControlsRunnable, 1000);
    }

    @Override
    public void onPlayStop() {
        // Player events become numbered messages: 1 init, 2 stop, 3 position, 5 page size, 6 seek
        // done, 7 audio level, 8 error, 9 pause, 10 resume. The handler was built when the
        // activity was constructed, so handleMessage runs on that thread's looper.
        messageHandler.sendMessage(messageHandler.obtainMessage(2, Integer.valueOf(0)));
    }

    @Override
    public void onPlayPause() {
        messageHandler.sendMessage(messageHandler.obtainMessage(9, Integer.valueOf(0)));
        // For non-public courses, pausing hides the bars after one second and cancels any pending
        // show; public courses skip this.
        if (!"1".equals(isPublicCourse)) {
            messageHandler.removeCallbacks(hideControlsRunnable);
            messageHandler.removeCallbacks(showControlsRunnable);
            messageHandler.postDelayed(hideControlsRunnable, 1000);
        }
    }

    @Override
    public void onPlayResume() {
        messageHandler.sendMessage(messageHandler.obtainMessage(10, Integer.valueOf(0)));
        if (!"1".equals(isPublicCourse)) {
            messageHandler.removeCallbacks(hideControlsRunnable);
            messageHandler.removeCallbacks(showControlsRunnable);
            messageHandler.postDelayed(showControlsRunnable, 1000);
        }
    }

    @Override
    public void onPosition(int position) {
        // Stored before the message is sent, so onDestroy and getCurrentSecond see the newest
        // value even before the handler runs.
        currentPosition = position;
        messageHandler.sendMessage(messageHandler.obtainMessage(3, Integer.valueOf(position)));
    }

    @Override
    public void onSeek(int position) {
        messageHandler.sendMessage(messageHandler.obtainMessage(6, Integer.valueOf(position)));
    }

    @Override
    public void onError(int errCode) {
        Log.i("AAAAAAAAAA", errCode + "播放错误");
        messageHandler.sendMessage(messageHandler.obtainMessage(8, Integer.valueOf(errCode)));
    }

    @Override
    public void onVideoSize(int width, int height, int oritation) {

    }

    @Override
    public void onPageSize(int pageSize, int width, int height) {
        // What 5 carries the page size, but its handler case stores nothing.
        messageHandler.sendMessage(messageHandler.obtainMessage(5, Integer.valueOf(pageSize)));
    }

    @Override
    public void onDocInfo(List<Object> docInfoList) {

    }

    @Override
    public void onChat(final List<ChatMsg> chatMsgList) {
        // Each batch is added both to chatMessages and to the adapter, then the list scrolls to
        // the newest entry.
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                chatAdapter.selfUserId = Long.valueOf(chatId);
                chatMessages.addAll(chatMsgList);
                chatAdapter.addData(chatMsgList);
                chatRecycler.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                // Only in full screen does each message with non-null content become a danmaku
                // item. A null item from the factory skips that message. The item's short-named
                // fields receive the text, the number 5, 20sp in pixels, a color resource and the
                // view's current time, and the item is then passed to the view's e method.
                if (isFullScreen) {
                    for (ChatMsg chat : chatMsgList) {
                        if (chat.getContent() != null) {
                            final String text = chat.getContent();

                            //Retrieve the danmu object
                            DanmakuFactory danmakuFactory = danmakuContext.b0;
                            BaseDanmaku danmu = danmakuFactory.a(1, danmakuFactory.j);
                            if (danmu == null) continue;

                            danmu.c = text;
                            danmu.i = 5;
                            danmu.g = CommonUtil.spToPx(contextActivity, 20);
                            danmu.f = getResources().getColor(R.color.color_FF8800);
                            danmu.o(danmakuView.getCurrentTime());
                            //adds the generated danmu
                            danmakuView.e(danmu);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onChatCensor(String userId, String warnMsg) {

    }



    @Override
    public void onClick(View v) {
        // Each branch handles one view id. Unless a branch returns early after recording the click
        // itself, the tracking call at the end records it.
        int id = v.getId();
        //切换视频窗口
        if (id == R.id.iv_change_video) {
            // Swapping is blocked in background mode. Both containers are emptied only when both
            // have a child, and views are re-added only when both end up empty, so a half-filled
            // state is left unchanged.
            if (!isBackgroundMode) {
                if (topFragment.getChildCount() > 0 && littleLayout.getChildCount() > 0) {
                    topFragment.removeAllViews();
                    littleLayout.removeAllViews();
                }
                if (!isDocOnTop) {
                    if (topFragment.getChildCount() <= 0 && littleLayout.getChildCount() <= 0) {
                        // Same swap as the double tap: the view sent to the small window gets
                        // overlay z-order, and isDocOnTop records which view is large.
                        docView.setZOrderMediaOverlay(true);
                        videoView.setZOrderMediaOverlay(false);
                        topFragment.addView(videoView);
                        littleLayout.addView(docView);
                        isDocOnTop = true;
                    }
                } else {
                    if (topFragment.getChildCount() <= 0 && littleLayout.getChildCount() <= 0) {
                        videoView.setZOrderMediaOverlay(true);
                        docView.setZOrderMediaOverlay(false);
                        topFragment.addView(docView);
                        littleLayout.addView(videoView);
                        isDocOnTop = false;
                    }
                }
            }
        } else if (id == R.id.iv_full_screen) {
            if (isBackgroundMode) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            toggleFullScreen();
        } else if (id == R.id.iv_controller_play) {
            // playState 0 means playing, so this pauses; 1 resumes. The play button image changes
            // only when the resulting pause or resume message arrives.
            if (playState == 0) {
                vodPlayer.pause();
            } else if (playState == 1) {
                vodPlayer.resume();
            }
        } else if (id == R.id.iv_back) { //activity的返回键
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || isFullScreen) {
                toggleFullScreen();
            } else {
                if (vodPlayer != null) {
                    vodPlayer.stop();
                }
                if (vodPlayer != null) {
                    vodPlayer.release();
                }
                finish();
            }
        }  else if (id == R.id.tv_bg) {
            // Leaves background mode. setChecked(false) also runs the videoSwitch listener, which
            // applies the same visibility changes.
            isBackgroundMode = false;
            videoSwitch.setChecked(false);
            backgroundImage.setVisibility(View.GONE);
            backgroundText.setVisibility(View.GONE);
            littleLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_share) {

                // loadDialog and shareDialog exist only after the "1" case in initData, the same
                // case that makes this button visible.
                loadDialog.show();

                // The request parameters come from shareBean and the stored sort_id. They are
                // built on the first click only and reused afterwards.
                if (!shareLoaded) {
                    shareParams = new HashMap();
                    shareParams.put("scene", "1002");
                    shareParams.put("page", "packageA/pages/login/consultAuthorization");
                    shareParams.put("categoryId", DataStoreUtils.getConfig().getString("sort_id",""));
                    shareParams.put("lessonId", shareBean.lessonId);
                    shareParams.put("courseId", shareBean.courseId);
                    shareParams.put("courseStatus", shareBean.courseStatus);
                    shareParams.put("source", "open-course");
                    shareLoaded = true;
                }


                RetrofitApi retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
                retrofitApi.getUnlimitedQrCode(shareParams).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() {
                                // Runs after both success and error, so the loading dialog closes
                                // in either case.
                                loadDialog.dismiss();
                            }
                        })
                        .subscribe(new CommonSubscriber<BaseEntity<String>>() {
                            @Override
                            public void handleSuccess(BaseEntity<String> qrNumberBean) {
                                // The data string returned by the server is passed to the dialog
                                // as the share URL.
                                String shareUrl = qrNumberBean.getData();
                                String userId = String.valueOf(UserManagerKT.getUser().getUserId());
                                String userName = UserManagerKT.getUser().getNickname();
                                if (TextUtils.isEmpty(userName)) {
                                    userName = getResources().getString(com.ralronex.baselib.R.string.app_name);
                                }
                                // The share type is set before the share info and before the
                                // dialog is shown.
                                shareDialog.shareType = 2;
                                shareDialog.setShareInfo(userId, shareBean.shareTitle, shareUrl, userName, shareBean.shareDescription, shareBean.shareCover);
                                shareDialog.show();
                            }

                            @Override
                            public void handleError(ApiException exception) {
                            }
                        });



        } else if (id == R.id.iv_download) {
            // Downloads are blocked until the duration message has set canDownload.
            if (!canDownload) {
                ToastUtil.showToast(DEFAULT_CODE, "请稍等");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // If the reported storage is in units marked "M" and its number is under 100, the
            // download is refused. For example, "52.3M" strips to 52.3, which is refused, while a
            // value without "M" passes this check.
            if (CommonUtil.getAvailableStorage(getApplicationContext()).contains("M") && Float.parseFloat(CommonUtil.getAvailableStorage(getApplicationContext()).replaceAll("[a-zA-Z]", "").trim()) < 100) {
                ToastUtil.showToast(DEFAULT_CODE, getApplicationContext().getResources().getString(R.string.download_hint));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //判断网络
            if (!CommonUtil.isWifiConnected(getApplicationContext()) && !DataStoreUtils.getConfig().getBoolean("offline_type", false)) {
                SureTitleDialog sureTitleDialog = new SureTitleDialog();
                sureTitleDialog.title = getString(com.weldemex.commonlib.R.string.prompt);
                String sureText = getString(com.weldemex.commonlib.R.string.goon);
                String cancelText = getString(com.weldemex.commonlib.R.string.cancel);
                sureTitleDialog.sureText = sureText;
                sureTitleDialog.cancelText = cancelText;
                sureTitleDialog.content = getString(com.weldemex.commonlib.R.string.play_with_4g_info);
                sureTitleDialog.callBack = new SureTitleDialog.CallBack() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View v) {
                        dialog.dismissByTag(getSupportFragmentManager());
                        downloadVod();
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View v) {
                        dialog.dismissByTag(getSupportFragmentManager());
                    }
                };
                sureTitleDialog.showSafely(getSupportFragmentManager());
            } else {
                downloadVod();
            }
        } else if (v.getId() == R.id.tv_speed) {
            // Opens the speed menu only when it is hidden, refreshing the highlight first. Picking
            // a speed closes it again in changeSpeed.
            if (speedLayout.getVisibility() == View.GONE) {
                updateSpeedSelection(speedIndex);
                speedLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tv_speed_100) {
            changeSpeed(1);
        } else if (v.getId() == R.id.tv_speed_125) {
            changeSpeed(2);
        } else if (v.getId() == R.id.tv_speed_150) {
            changeSpeed(3);
        } else if (v.getId() == R.id.tv_speed_200) {
            changeSpeed(4);
        } else if (v.getId() == R.id.fl_big_layout) {
            // Passing controllersHidden makes the tap invert the bars: hidden bars are shown and
            // visible ones are hidden.
            toggleControls(controllersHidden);
        } else if (v.getId() == R.id.ll_guide) {
            DataStoreUtils.getConfig().putBoolean("video_guide",true);
            guideLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.view_gesture) {
            gestureView.setVisibility(View.GONE);
            gestureImage.setVisibility(View.GONE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide",true);
        } else if (v.getId() == R.id.img_gesture) {
            gestureView.setVisibility(View.GONE);
            gestureImage.setVisibility(View.GONE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide",true);
        } else if (v.getId() == R.id.tv_control_c) {
            try {
                // Copies the teacher WeChat id to the clipboard when one exists. Any exception
                // from the clipboard is ignored.
                if (teacherWechat != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", teacherWechat);
                    clipboard.setPrimaryClip(clipData);
                    ToastUtil.showToast(DEFAULT_CODE, "复制成功");
                }
            } catch (Exception e) {

            }
        } else if (v.getId() == R.id.iv_close) {
            // Fades the WeChat popup out over 300 ms and sets it to GONE at the same time.
            Animation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(300);
            wechatPopup.setAnimation(alphaAnimation);
            wechatPopup.setVisibility(View.GONE);
        } else if (v.getId() == R.id.popup_tip_news) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = contextActivity;
            builder.build().openCustomerService();
            newsPopup.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_guide){
            guideImage.setVisibility(View.GONE);
            DataStoreUtils.getConfig().putBoolean("sp_point_video_guide",true);
        }

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps 1 to 4 onto player speeds and reports the same factor to learnLogHelper2 when it
     * exists. Any other index reports 1.0 but keeps the previous speedIndex, and the player gets
     * normal speed.
     */
    public void changeSpeed(int index) {
        PlaySpeed speed = PlaySpeed.SPEED_NORMAL;
        switch (index) {
            case 1:
                speed = PlaySpeed.SPEED_NORMAL;
                speedIndex = 1;
                if (learnLogHelper2!=null){
                    learnLogHelper2.setPlaybackSpeed(1f);
                }
                break;
            case 2:
                speed = PlaySpeed.SPEED_125;
                speedIndex = 2;
                if (learnLogHelper2!=null){
                    learnLogHelper2.setPlaybackSpeed(1.25f);
                }
                break;
            case 3:
                speed = PlaySpeed.SPEED_150;
                speedIndex = 3;
                if (learnLogHelper2!=null){
                    learnLogHelper2.setPlaybackSpeed(1.5f);
                }
                break;
            case 4:
                speed = PlaySpeed.SPEED_200;
                speedIndex = 4;
                if (learnLogHelper2!=null){
                    learnLogHelper2.setPlaybackSpeed(2f);
                }
                break;
            default:
                if (learnLogHelper2!=null){
                    learnLogHelper2.setPlaybackSpeed(1f);
                }
                break;
        }
        // Refreshes the label and highlight, closes the menu, and only then applies the speed to
        // the player.
        updateSpeedSelection(speedIndex);
        speedLayout.setVisibility(View.GONE);
        vodPlayer.setSpeed(speed, null);
    }

    /**
     * Sets the speed label and colors the chosen option with the accent color and the other three
     * white. Values outside 1 to 4 look the same as 1.
     */
    public void updateSpeedSelection(int currentSelectedSpeed) {
        switch (currentSelectedSpeed) {
            case 1:
                speedText.setText("1.0x");
                speed100Text.setTextColor(getResources().getColor(R.color.color_0DD280));
                speed125Text.setTextColor(getResources().getColor(R.color.white));
                speed150Text.setTextColor(getResources().getColor(R.color.white));
                speed200Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                speedText.setText("1.25x");
                speed100Text.setTextColor(getResources().getColor(R.color.white));
                speed125Text.setTextColor(getResources().getColor(R.color.color_0DD280));
                speed150Text.setTextColor(getResources().getColor(R.color.white));
                speed200Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                speedText.setText("1.5x");
                speed100Text.setTextColor(getResources().getColor(R.color.white));
                speed125Text.setTextColor(getResources().getColor(R.color.white));
                speed150Text.setTextColor(getResources().getColor(R.color.color_0DD280));
                speed200Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                speedText.setText("2.0x");
                speed100Text.setTextColor(getResources().getColor(R.color.white));
                speed125Text.setTextColor(getResources().getColor(R.color.white));
                speed150Text.setTextColor(getResources().getColor(R.color.white));
                speed200Text.setTextColor(getResources().getColor(R.color.color_0DD280));
                break;
            default:
                speedText.setText("1.0x");
                speed100Text.setTextColor(getResources().getColor(R.color.color_0DD280));
                speed125Text.setTextColor(getResources().getColor(R.color.white));
                speed150Text.setTextColor(getResources().getColor(R.color.white));
                speed200Text.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Calculate the current seconds
     */
    public int getCurrentSecond() {
        // A position within 2 ms of the seek bar maximum counts as 0 seconds. With a maximum of
        // 600000, position 599999 gives 0, and position 5500 gives 5.
        if (Math.abs(currentPosition - seekBar.getMax()) < 2) {
            return 0;
        }

        return currentPosition / 1000;
    }

    @Override
    public void onCaching(boolean isCaching) {
        if (isCaching) {
            Log.i("AAAAAAAAAA", "正在缓冲");
        } else {
            Log.i("AAAAAAAAAA", "缓冲完成");
        }

    }

    @Override
    public void onVideoStart() {
        Log.i("AAAAAAAAAA", "视频开始播放");
        // After the stop-and-rebuild path, the first start seeks to 0 once.
        if (restartOnStart) {
            vodPlayer.seekTo(0);
            restartOnStart = false;
        }
    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void onAudioLevel(int level) {
        // What 7 has no case in handleMessage, so the audio level is dropped there.
        messageHandler.sendMessage(messageHandler.obtainMessage(7, Integer.valueOf(level)));
    }

    @Override
    public void onRecordInfo(long recordId, long liveId, long speed) {
    }

    @Override
    public void onLayoutSet(int layoutStyle, int docStyle) {

    }

    @Override
    public void onBroadCastMsg(List<Object> broadcastMsgs) {
    }

    /**
     * Needs a resolved vod id. With a playParam, the shared object gets its download flag set and
     * is passed to downloadInfoInit. The download record is saved with the seek bar maximum, which
     * is the duration in ms, even when playParam is null.
     */
    public void downloadVod() {
        if (vodId == null) {
            ToastUtil.showToast(DEFAULT_CODE, "请稍候，数据正在加载");
            return;
        }
        if (playParam != null) {
            playParam.setDownload(true);
            downloadInfoInit.init(playParam);
            ToastUtil.showToast(DEFAULT_CODE, getString(R.string.join_download));
        }
        GenseeVodDownloadUtils.getInstance().saveDownloadRecord(seekBar.getMax(), vodId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // New small-window params are built on every change, so constraints from the other
        // orientation do not carry over.
        super.onConfigurationChanged(newConfig);
        ConstraintLayout.LayoutParams littleLayoutParams = new ConstraintLayout.LayoutParams(CommonUtil.dpToPx(contextActivity, 120), CommonUtil.dpToPx(contextActivity, 90));
        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) topFragment.getLayoutParams();
        // Landscape: the large container fills the screen without a ratio, the settings are
        // hidden, and the danmaku view follows its checkbox. The 120x90dp small window is pinned
        // to the bottom right and set to handle touch.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            isFullScreen = true;
            topLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            topLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            topLayoutParams.dimensionRatio = null;
            topFragment.setLayoutParams(topLayoutParams);
            settingLayout.setVisibility(View.GONE);
            danmuCheckBox.setVisibility(View.VISIBLE);
            danmakuView.setVisibility(danmuCheckBox.isChecked() ? View.VISIBLE : View.GONE);
            fullScreenButton.setImageResource(R.mipmap.iv_small_screen);
            littleLayout.setScreenFull(true);
            littleLayout.setIsOnTouchEvent(true);
            littleLayoutParams.rightToRight = 0;
            littleLayoutParams.bottomToBottom = 0;
            littleLayout.setLayoutParams(littleLayoutParams);

        } else {
            //竖屏
            isFullScreen = false;
            // Portrait: the large container keeps a 16:9 ratio, the danmaku view is hidden, and
            // the small window sits below the large container at the right edge with touch
            // handling off.
            topLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            topLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            topLayoutParams.dimensionRatio = "16:9";
            topFragment.setLayoutParams(topLayoutParams);
            settingLayout.setVisibility(View.VISIBLE);
            danmuCheckBox.setVisibility(View.GONE);
            danmakuView.setVisibility(View.GONE);
            littleLayout.setScreenFull(false);
            littleLayout.setIsOnTouchEvent(false);
            fullScreenButton.setImageResource(R.mipmap.iv_full_screen);
            littleLayoutParams.rightToRight = 0;
            littleLayoutParams.topToBottom = R.id.fl_big_layout;
            littleLayout.setLayoutParams(littleLayoutParams);
        }
    }


    /**
     * A 4-second timer that ticks every second. When it finishes, it marks the bars hidden and
     * fades both out. toggleControls restarts it on each show.
     */
    public final CountDownTimer controllerTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            controllersHidden = true;
            fadeOut(titleBar);
            fadeOut(controllerBar);
            controllerTimer.cancel();
        }
    };

    /**
     * Does nothing if the view is already visible. Otherwise it makes the view visible and fades
     * it in over 600 ms.
     */
    public static void fadeIn(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(600);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Does nothing unless the view is visible. It disables the view, starts a 600 ms fade, and
     * sets it to GONE in the same call.
     */
    public static void fadeOut(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        view.setEnabled(false);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(600);
        view.startAnimation(alphaAnimation);
        view.setVisibility(View.GONE);
    }

    /**
     * Showing restarts the auto-hide timer, so the bars stay up for another 4 seconds. Hiding
     * cancels the timer.
     */
    public void toggleControls(boolean show) {
        if (show) {
            fadeIn(controllerBar);
            fadeIn(titleBar);
            controllersHidden = false;
            controllerTimer.start();
        } else {
            fadeOut(titleBar);
            fadeOut(controllerBar);
            controllersHidden = true;
            controllerTimer.cancel();
        }
    }

    /**
     * Entering requests landscape and hides the system bars. Leaving requests portrait, then hands
     * orientation back to the sensor, and shows the bars again.
     */
    public void toggleFullScreen() {
        if (!isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // 隐藏状态栏和导航栏
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            //隐藏
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
            isFullScreen = true;
            //横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);    // 竖屏
            WindowInsetsControllerCompat windowInsetsController1 = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            //显示
            windowInsetsController1.show(WindowInsetsCompat.Type.systemBars());
            isFullScreen = false;
        }
    }

    /**
     * Runnables posted on messageHandler: the hide one one second after a pause, the show one one
     * second after init or resume. Every scheduling removes both first, so at most one is pending,
     * and onDestroy removes both.
     */
    public final ByteUtils hideControlsRunnable = new ByteUtils(this, 0);
    public final ByteUtils showControlsRunnable = new ByteUtils(this, 1);

    private class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    // The duration is in milliseconds and becomes the seek bar maximum. The label
                    // uses whole seconds: 600000 becomes 600, shown as "00:10:00".
                    int duration = data.getInt("DURATION");
                    seekBar.setMax(duration);
                    int time = duration / 1000;
                    GenseeLog.i("VodVideoActivity", "MSG_ON_INIT duration = " + time);
                    totalTimeText.setText(formatTime(time));
                    // A start offset is applied only when it is shorter than the video: 120
                    // seconds seeks to 120000. Without an offset, playback seeks to
                    // currentPosition, which onInit may have reset to 0.
                    if (initialTime > 0) {
                        if (initialTime < time) {
                            vodPlayer.seekTo(initialTime * 1000);
                            currentPosition = initialTime * 1000;
                        }
                    } else {
                        vodPlayer.seekTo(currentPosition);
                    }
                    playButton.setSelected(true);
                    // Downloading is allowed from this point on.
                    canDownload = true;
                    break;
                case 2:
                    // A stop tears everything down and rebuilds it. The player is stopped and
                    // released, the timers are cancelled, the containers are emptied, and initView
                    // and initData run again with restartOnStart set, so the new player seeks to 0
                    // when the video starts.
                    playState = 1;
                    playButton.setSelected(false);
                    if (vodPlayer != null) {
                        vodPlayer.stop();
                    }
                    if (vodPlayer != null) {
                        vodPlayer.release();
                    }
                    controllerTimer.cancel();
                    if (hideControlsTimer != null) {
                        hideControlsTimer.cancel();
                    }
                    vodPlayer = null;
                    topFragment.removeAllViews();
                    littleLayout.removeAllViews();
                    restartOnStart = true;
                    initView();
                    initData();
                    Log.i("AAAAAAAAAAA","播放结束了老哥。");
                    break;
                case 5:
                    int size1 = (Integer) msg.obj;
                    break;
                case 6:
                    // A finished seek ends the drag lock. If it lands in the same second as the
                    // end, the video rewinds to 0 and pauses: with a maximum of 600400, a position
                    // of 600000 gives 600 on both sides.
                    isSeeking = false;
                    int pos = (Integer) msg.obj;
                    if (pos / 1000 == seekBar.getMax() / 1000) {
                        seekBar.setProgress(0);
                        vodPlayer.seekTo(0);
                        vodPlayer.pause();
                    } else {
                        seekBar.setProgress(pos);
                        nowTimeText.setText(formatTime(pos / 1000));
                    }
                    break;
                case 3:
                    int position = (Integer) msg.obj;
                    // Position updates are ignored while the user drags the thumb.
                    if (isSeeking) {
                        return;
                    }
                    isSeeking = false;
                    int positionTime = position / 1000;
                    // The same end-of-video rule as the seek result: reaching the last whole
                    // second rewinds to 0 and pauses.
                    if (positionTime == seekBar.getMax() / 1000) {
                        seekBar.setProgress(0);
                        vodPlayer.seekTo(0);
                        vodPlayer.pause();
                    } else {
                        seekBar.setProgress(position);
                        nowTimeText.setText(formatTime(positionTime));
                    }
                    break;
                case 8:
                    int error = (Integer) msg.obj;
                    // Error codes 1 to 5 each have their own toast, and any other code shows the
                    // same text as code 1.
                    switch (error) {
                        case 1:
                            Toast.makeText(getApplicationContext(), "播放失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            Toast.makeText(getApplicationContext(), "暂停失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            Toast.makeText(getApplicationContext(), "恢复失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 4:
                            Toast.makeText(getApplicationContext(), "停止失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 5:
                            Toast.makeText(getApplicationContext(), "进度变化失败", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getApplicationContext(), "播放失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
                case 9:
                    playState = 1;
                    playButton.setSelected(false);
                    break;
                case 10:
                    playState = 0;
                    playButton.setSelected(true);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    public final MessageHandler messageHandler = new MessageHandler();

    @Override
    public void onSingleTap() {
        toggleControls(controllersHidden);
    }

    @Override
    public void onPlayToggle() {
        // Same pause/resume rule as the play button, with a guard because the stop path leaves
        // vodPlayer null for a moment.
        if (vodPlayer != null) {
            if (playState == 0) {
                vodPlayer.pause();
            } else if (playState == 1) {
                vodPlayer.resume();
            }
        }
    }

    public CountDownTimer hideControlsTimer;

    @Override
    public void onSeekGesture(MotionEvent first, MotionEvent second) {
        // The horizontal drag becomes a share of the container width scaled to 100 seconds:
        // dragging 540 px on a 1080 px width gives 50, a 50-second preview. The preview appears
        // only once there is a maximum and a position above zero.
        float offset = second.getX() - first.getX();
        if (offset > 0) {
            seekOffset = (int) (offset / (float) topFragment.getWidth() * 100);
            if (seekOffset > 100) {
                seekOffset = 100;
            }
        } else {
            seekOffset = (int) (offset / (float) topFragment.getWidth() * 100);
        }
        if (seekBar != null && seekBar.getMax() > 0 && seekBar.getProgress() > 0) {
            speedSeekBar.showSeekInfo(seekOffset * 1000, seekBar.getProgress(), seekBar.getMax());
        }
        // Update estimated scrolling on progressbar
    }

    @Override
    public void seekByGestureOffset() {
        // Uses the same guards as the preview. The offset is added in milliseconds and the target
        // is floored at 0: a progress of 30000 with an offset of -50 seeks to 0.
        if (seekBar == null || seekBar.getMax() <= 0 || seekBar.getProgress() <= 0) {
            return;
        }
        vodPlayer.seekTo(Math.max(0, seekBar.getProgress() + seekOffset * 1000));
    }

    @Override
    public void onGestureStart() {
        // Snapshots taken at the start of every gesture. A window brightness of -1 means no
        // override, so the system setting is read instead, defaulting to 255, and divided by 255
        // to match the 0 to 1 scale.
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        startBrightness = windowParams.screenBrightness;
        if (startBrightness == -1) {
            startBrightness = Settings.System.getInt(brightnessHelper.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255.f;
        }
    }

    @Override
    public void onBrightnessGesture(MotionEvent first, MotionEvent second) {
        Log.d("VodVideoActivity", "onBrightnessGesture: old" + startBrightness);
        //手势中所对应的亮度变化值
        float brightness = (first.getY() - second.getY()) / topFragment.getHeight() + startBrightness;
        if (brightness < 0) {
            //亮度最低为0
            brightness = 0;
        } else if (brightness > 1) {
            //最大亮度为1
            brightness = 1;
        }
        windowParams.screenBrightness = brightness;
        window.setAttributes(windowParams);
        volumeBar.showChange((int) (brightness * 100), false);
    }

    @Override
    public void onVolumeGesture(MotionEvent first, MotionEvent second) {
        // Pixels per volume step, for example 900 / 15 = 60. A 120 px upward drag from volume 5
        // sets 7 and shows 7 / 15 = 46 percent. The percentage is floored at 0 and capped at 100.
        int mMoveUint = topFragment.getHeight() / maxVolume;
        int volume = (int) ((first.getY() - second.getY()) / mMoveUint + startVolume);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
        //change volume progress by normalize
        int percent = (int) ((float) (volume < 0 ? 0 : volume) / (float) maxVolume * 100);
        percent = percent > 100 ? 100 : percent;
        volumeBar.showChange(percent, true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Locks out position updates until the seek result (what 6) arrives.
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (vodPlayer != null) {
            int pos = seekBar.getProgress();
            Log.i("VodVideoActivity", "onStopTrackingTouch pos = " + pos);
            // Releasing at the very end seeks to 10 seconds before the end and moves the thumb to
            // one second before it. This avoids asking for the exact end, which the position
            // handlers would turn into a rewind.
            if (seekBar.getMax() == pos) {
                vodPlayer.seekTo(pos - 10 * 1000);
                seekBar.setProgress(pos - 1 * 1000);
            } else {
                vodPlayer.seekTo(pos);
            }
        }
    }
}
