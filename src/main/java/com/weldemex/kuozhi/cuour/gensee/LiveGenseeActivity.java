/*
 * Runs a Gensee live classroom screen. initData reads the play parameters and course data from the
 * intent, joins the room through Player, and starts the timers. The shared document and the
 * teacher video are two views created in code that swap between the large topFragment area and the
 * draggable smallWindow. Public chat arrives through OnChatListener and is posted to the main
 * thread. Outgoing chat goes through a text check before chatToPublic. Room events reach the UI
 * through uiHandler or runOnUiThread. initData reads views that initView assigns, so initView has
 * to run first.
 */
package com.weldemex.kuozhi.cuour.gensee;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.NPSCourseTeacherDialog;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.gensee.adapter.ChatAdapter;
import com.weldemex.kuozhi.cuour.gensee.adapter.ExpressionAdapter;
import com.weldemex.kuozhi.cuour.gensee.adapter.ExpressionBean;
import com.weldemex.kuozhi.cuour.gensee.click.OnDoubleClick;
import com.weldemex.kuozhi.cuour.gensee.share.ShareCourseBean;
import com.weldemex.kuozhi.cuour.gensee.view.GenseeTopFragment;
import com.weldemex.kuozhi.cuour.gensee.view.ScrollWindowFrameLayout;
import com.weldemex.kuozhi.cuour.gensee.view.SmoothInputLayout;
import com.weldemex.kuozhi.cuour.gensee.view.helper.BrightnessHelper;
import com.weldemex.kuozhi.cuour.gensee.view.listener.GenseePlayerListener;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.weldemex.videoplayer.view.ChangeBarView;
import com.gensee.chat.gif.SpanResource;
import com.gensee.common.RoleType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.shumei.ShuMeiUtils;
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.KeyboardUtil;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

@Route(
        path = "/weldemex/gensee/live"
)
public class LiveGenseeActivity extends BaseToolbarActivity implements OnPlayListener, View.OnClickListener, View.OnTouchListener, GenseePlayerListener {
    /**
     * Parallel tables: label i in browTextIds belongs to drawable i in browDrawableIds. initView
     * walks both for i from 0 to 17, so each table must keep 18 entries in the same order.
     */
    public static final int[] browTextIds;
    public static final int[] browDrawableIds;
    static {
        browTextIds = new int[]{R.string.brow_nh_cn, R.string.brow_xh_cn, R.string.brow_gx_cn,
                R.string.brow_sx_cn, R.string.brow_fn_cn, R.string.brow_wl_cn, R.string.brow_lh_cn,
                R.string.brow_yw_cn, R.string.brow_bs_cn, R.string.brow_xh_cn, R.string.brow_dx_cn,
                R.string.brow_lw_cn, R.string.brow_tkl_cn, R.string.brow_tml_cn, R.string.brow_zt_cn,
                R.string.brow_fd_cn, R.string.brow_gz_cn, R.string.brow_zdsk_cn};

        browDrawableIds = new int[]{ R.drawable.brow_nh, R.drawable.brow_xh, R.drawable.brow_gx,
                R.drawable.brow_sx, R.drawable.brow_fn, R.drawable.brow_wl, R.drawable.brow_lh,
                R.drawable.brow_yw, R.drawable.brow_bs, R.drawable.brow_xh, R.drawable.brow_dx,
                R.drawable.brow_lw, R.drawable.brow_tkl, R.drawable.brow_tml, R.drawable.brow_zt,
                R.drawable.brow_fd, R.drawable.brow_gz, R.drawable.brow_zdsk};
    }

    /**
     * Created in initData. Every release path calls leave, then release, then sets it to null, so
     * each of those paths checks for null before touching it.
     */
    public Player player;
    /**
     * Built in code in initView rather than found in the layout. It starts in smallWindow, and the
     * swap logic moves it between smallWindow and topFragment together with docView.
     */
    public GSVideoView videoView;
    public GSDocViewGx docView;
    /**
     * Holds whichever of docView and videoView is not currently inside topFragment.
     */
    public ScrollWindowFrameLayout smallWindow;
    public GenseeTopFragment topFragment;
    public RecyclerView chatRecycler;
    public SwitchCompat videoSwitch;
    public CheckBox danmuCheckBox;
    public ImageView shareView;
    public ImageView changeVideoView;
    public ImageView fullScreenView;
    public ImageView backView;
    public DanmakuView danmakuView;
    public DanmakuContext danmakuContext;
    public LinearLayout guideLayout;
    public LinearLayout emojiLayout;
    public ImageView oneView;
    public ImageView twoView;
    public ImageView sendEmojiView;
    public ImageView newsIconView;
    public TextView liveNameView;
    public ImageView bgView;
    public TextView bgTextView;
    public View emojiListView;
    public ChangeBarView changeBar;
    public View gestureView;
    public ImageView gestureImage;
    public RecyclerView emojiRecycler;
    public LinearLayout settingLayout;
    public ChatAdapter chatAdapter;
    public ExpressionAdapter expressionAdapter;
    public ArrayList<ExpressionBean> expressionList;
    public ImageView expressionView;
    public SmoothInputLayout smoothInputLayout;
    public ChatEditText chatEdit;

    public ImageView waitView;
    public View titleBarView;
    public View controllerView;
    /**
     * True once the title bar and controller have faded out. toggleControls receives this value,
     * so a tap shows the controls when it is true and hides them when it is false.
     */
    public boolean controlsHidden = false;
    /**
     * Length in milliseconds of popupTimer, which shows the news tip when it finishes. The timer
     * is started only for public courses.
     */
    public final int tickMillis = 10000;
    /**
     * Created only when a share_param is present and the course is not public, so it may stay
     * null. Each start or finish call checks for null first.
     */
    public LearnLogHelper learnLogHelper;
    public InitParam playParam;
    public ShareCourseBean shareCourse;
    public String liveTitle;//live title
    public String customerServiceWechat;
    public String npsFlag;
    /**
     * Copied from shareCourse. When it is 2, showSureDialog adds an extra suffix to the "not
     * started" message.
     */
    public int liveMode;
    /**
     * "1" marks a public course, which gets sharing, the customer-service icon and the delayed
     * news tip. A missing or empty extra becomes "0".
     */
    public String isPublicCourse;
    public View newsTipView;
    public ImageView closeView;
    public TextView copyControlView;
    public TextView wechatTipText;
    public View wechatTipView;
    public CountDownTimer popupTimer;
    /**
     * Set by toggleOrientation and by onConfigurationChanged. It decides whether incoming chat
     * also becomes danmaku and whether back leaves the room or returns to portrait.
     */
    public boolean landscape;
    /**
     * Follows the video switch. While it is true, the swap and full-screen buttons in onClick do
     * nothing.
     */
    public boolean videoEnabled = false;
    /**
     * False in the starting layout, with docView large and videoView small. True once the video
     * has been moved into topFragment. Both the double tap and iv_change_video flip it.
     */
    public boolean videoSwapped;
    /**
     * Parser passed to danmakuView in initData. Each call of its override builds a new Danmakus(0,
     * 0). The items shown come from chat messages added in onChatWithPublic.
     */
    public final BaseDanmakuParser danmakuParser = new BaseDanmakuParser() {
        @Override
        public final Danmakus c() {
            return new Danmakus(0, 0);
        }
    };
    /**
     * Each tapped emoji label is appended here. Sending reads chatEdit instead of this buffer.
     */
    public String inputBuffer = "";
    public ShareDialog shareDialog;
    /**
     * Query for the QR code request. It is filled on the first share tap and reused for every
     * later tap, because shareParamsBuilt stays true.
     */
    public HashMap shareParams;
    public LoadDialog loadDialog;
    public boolean shareParamsBuilt = false;
    public BrightnessHelper brightnessHelper;
    public AudioManager audioManager;
    /**
     * Maximum STREAM_MUSIC volume, read in initData. onVolumeGesture divides the topFragment
     * height by it to get pixels per volume step.
     */
    public int maxVolume = 0;
    /**
     * STREAM_MUSIC volume captured in onGestureStart. A volume drag adds or subtracts steps from
     * this value, not from the live volume.
     */
    public int initialVolume = 0;
    /**
     * Window brightness on a 0–1 scale at the start of a gesture. The brightness drag adds its
     * offset to this value.
     */
    public float brightness = 1F;
    public Window window;
    public WindowManager.LayoutParams windowParams;
    /**
     * Created with the activity on the main thread, so handleMessage runs there. what 4 hides
     * waitView after a successful join and 9 shows it when the live has not started. Any other
     * code only reaches the default branch.
     */
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    waitView.setVisibility(View.GONE);
                    break;

                case 9:
                    waitView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Share targets used by the public-course share dialog. The WeChat path opens a mini-program
     * page. The Moments path shares the rendered bitmap.
     */
    public final ShareDialog.ShareCallBack shareCallback = new ShareDialog.ShareCallBack() {
        @Override
        public final void onWeixinShare() {
            shareDialog.dismiss();
            // If the account has no nickname, the share text uses the app name instead.
            String userName = UserManagerKT.getUser().getNickname();
            if (TextUtils.isEmpty(userName)) {
                userName = getResources().getString(com.ralronex.baselib.R.string.app_name);
            }

            String coverUrl = shareCourse.imageUrl;
            // Any courseStatus other than "living" or "replay" selects the appointment page; those
            // two select the play page. For example, courseId 12, lessonId 34, sort_id 5 and
            // status "living" give
            // "pages/detail/play?courseId=12&lessonId=34&categoryId=5&scene=1001".
            if (!"living".equals(shareCourse.courseStatus) && !"replay".equals(shareCourse.courseStatus)) {
                String infoText = String.format(getString(R.string.livecourse_share_wxmini), new Object[]{userName});
                String title = getString(com.ralronex.baselib.R.string.app_name);
                String courseId = shareCourse.courseId;
                String lessonId = shareCourse.lessonId;
                String sortId = DataStoreUtils.getConfig().getString("sort_id", "");
                String weChatPath = "pages/detail/appointment?courseId=" + courseId + "&lessonId=" + lessonId
                        + "&categoryId=" + sortId + "&scene=1001";
                ShareUtil.shareWithRemoteImage(contextActivity, coverUrl, infoText, title, weChatPath);
            } else {
                String infoText = String.format(getString(R.string.livecourse_share_wxmini), new Object[]{userName});
                String title = getString(com.ralronex.baselib.R.string.app_name);
                String courseId = shareCourse.courseId;
                String lessonId = shareCourse.lessonId;
                String sortId = DataStoreUtils.getConfig().getString("sort_id", "");
                String weChatPath = "pages/detail/play?courseId=" + courseId + "&lessonId=" + lessonId
                        + "&categoryId=" + sortId + "&scene=1001";
                ShareUtil.shareWithRemoteImage(contextActivity, coverUrl, infoText, title, weChatPath);
            }

        }

        // A null bitmap means the share image could not be made. The dialog then stays open and
        // only a toast is shown.
        @Override
        public final void onCircleShare(Bitmap bitmap) {
            if (bitmap == null) {
                ToastUtil.showToast(0, getString(R.string.picture_generation));
            } else {
                shareDialog.dismiss();
                ShareUtil.shareImage(contextActivity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

        }
    };

    /**
     * One-shot 4 s timer, started on open and after each show in toggleControls. onTick does
     * nothing. onFinish fades out both control bars and marks them hidden.
     */
    public final CountDownTimer hideControlsTimer;

    public LiveGenseeActivity() {
        new ArrayList<>();
        // Built in the constructor because the field is final. It reads titleBarView and
        // controllerView only when it fires, by which point initView has assigned them.
        this.hideControlsTimer = new CountDownTimer(4000L, 1000L) {
            @Override
            public void onFinish() {
                LiveGenseeActivity.this.controlsHidden = true;
                fadeOut(titleBarView);
                fadeOut(controllerView);
                hideControlsTimer.cancel();

            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        };
    }

    /**
     * Acts only on a view that is not yet visible, so repeated calls don't restart the fade. The
     * view is enabled before it reappears.
     */
    public static void fadeIn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setEnabled(true);
            view.setVisibility(View.VISIBLE);
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(600L);
            view.startAnimation(anim);
        }
    }

    /**
     * Acts only on a visible view. It disables the view and sets it to GONE straight after the
     * fade starts, so the view stops taking taps at once.
     */
    public static void fadeOut(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setEnabled(false);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(600L);
            view.startAnimation(anim);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_player_live;
    }

    @Override
    public final void onLongPress() {
    }

    @Override
    public final void onVolumeGesture(MotionEvent e1, MotionEvent e2) {
        // Integer division gives pixels per volume step. For example, a 900 px topFragment with
        // maxVolume 15 gives 60.
        int increment = topFragment.getHeight() / maxVolume;
        // Dragging up makes e1.y − e2.y positive and raises the volume. For example, 120 px up at
        // 60 px per step, starting from 5, gives 120/60 + 5 = 7.
        int volume = (int)((e1.getY() - e2.getY()) / (float)increment + (float)initialVolume);
        // The value passed here is the raw value computed above, not the clamped one.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
        if (volume < 0) {
            volume = 0;
        }

        // Percentage shown on changeBar. Volume 7 of 15 gives (int)(0.467 × 100) = 46, and
        // anything above 100 is shown as 100.
        int progress = (int)((float)volume / (float)maxVolume * (float)100);
        if (progress > 100) {
            progress = 100;
        }

        changeBar.showChange(progress, true);
    }

    /**
     * Event code 20 pushes the account's current nickname to the room through player.reName.
     */
    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        if (event.code == 20) {
            player.reName(UserManagerKT.getUser().getNickname(), null);
        }

    }

    /**
     * Reads the intent extras "play_param", "share_param", "title" and "isPublicCourse". It then
     * builds and joins the Player, wires chat, danmaku, sharing, audio and brightness, and sets
     * the customer-service icon for the course type.
     */
    @Override
    public final void initData() {
        playParam = (InitParam)getIntent().getSerializableExtra("play_param");
        shareCourse = (ShareCourseBean)getIntent().getSerializableExtra("share_param");
        liveTitle = getIntent().getStringExtra("title");
        isPublicCourse = getIntent().getStringExtra("isPublicCourse");
        // Later code calls isPublicCourse.equals, so a missing extra is turned into "0" here to
        // keep it non-null.
        if (TextUtils.isEmpty(isPublicCourse)) {
            isPublicCourse = "0";
        }

        UserManagerKT.getUserIdText();
        liveNameView.setText(liveTitle);
        if (shareCourse != null) {
            customerServiceWechat = shareCourse.customerWechat;
            npsFlag = shareCourse.npsFlag;
            this.liveMode = shareCourse.liveMode;
            // The learning log is kept only for non-public courses. It is started in onJoin and
            // finished in onErr or onLeave.
            if (!isPublicCourse.equals("1")) {
                // courseId, lessonId and classroomId must be numeric strings here, because
                // Integer.parseInt throws NumberFormatException on anything else, including null
                // or empty values.
                int courseId = Integer.parseInt(shareCourse.courseId);
                int lessonId = Integer.parseInt(shareCourse.lessonId);
                int classRoomId = Integer.parseInt(shareCourse.classroomId);
                learnLogHelper = LearnLogHelper.create(getLifecycle(), courseId, lessonId, classRoomId, "live", null);
            }
        }

        // videoView and docView must exist before this, which is why initView has to run earlier.
        player = new Player();
        player.setGSVideoView(videoView);
        player.setGSDocViewGx(docView);
        getSupportFragmentManager();
        // Of all the chat callbacks, only onChatWithPublic does anything. It shows each public
        // message in the chat list.
        player.setOnChatListener(new OnChatListener() {
            public void onPublish(boolean publish) {
            }

            public void onMute(boolean mute) {
            }

            public void onReconnection() {
            }

            public void onRoomMute(boolean mute) {
            }

            public void onStuPriChat(boolean enabled) {
            }

            public void onChatcensor(String msg, String reason) {
            }

            public void onChatWithPublic(final ChatMsg msg) {
                // Posted to uiHandler so the adapter, the danmaku view and the RecyclerView are
                // only touched on the main thread.
                uiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        chatAdapter.selfUserId = player.getSelfInfo().getUserId();
                        RoleType.isAttendee(msg.getSenderRole());
                        chatAdapter.addData(msg);
                        // Only in landscape is the message also turned into a danmaku item and
                        // added to danmakuView. In portrait it appears only in the chat list.
                        if (landscape) {
                            String maPushString = msg.getContent();
                            DanmakuFactory factory = danmakuContext.b0;
                            BaseDanmaku danmaku = factory.a(1, factory.j);
                            // If the factory returns null, the message still appears in the chat
                            // list but not as danmaku.
                            if (danmaku != null) {
                                danmaku.c = maPushString;
                                danmaku.i = 5;
                                danmaku.g = CommonUtil.spToPx(contextActivity, 20.0f);
                                danmaku.f = getResources().getColor(R.color.color_FF8800);
                                danmaku.o(danmakuView.getCurrentTime());
                                danmakuView.e(danmaku);
                            }
                        }
                        Log.i("AAAAAAAA", "senderID：" + msg.getSenderId() + "-----content：" + msg.getContent() + "-----userID：" + player.getSelfInfo().getUserId() + "---sendname：" + msg.getSender());
                        Log.i("AAAAAAAA", msg.getSender());
                        Log.i("AAAAAAAA", player.getSelfInfo().getName() + "++++++++++");
                        Log.i("AAAAAAAA", String.valueOf(player.getSelfInfo().getUserId()) + "++++++++++");
                        Log.i("AAAAAAAA", player.getSelfInfo().getChatId() + "++++++++++");
                        // Scrolls to the last index so the newest message stays in view.
                        chatRecycler.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                    }
                });
            }

            public void onChatWithPerson(ChatMsg chatMsg) {
            }
        });
        // Without play_param the room is never joined.
        if (playParam != null) {
            player.join(this.getApplicationContext(), playParam, this);
            Log.i("AAAAA", "initParams=" + playParam.getLiveId() + playParam.getVodDomain() + "--" + playParam.getNumber() + "---" + playParam.getLiveId());
        }
        // Starts the first 4 s countdown, so the controls fade out shortly after the screen opens.
        hideControlsTimer.start();
        // The context is created first, because danmakuView is prepared with it together with
        // danmakuParser.
        danmakuContext = DanmakuContext.b();
        danmakuView.i(danmakuParser, danmakuContext);
        // loadDialog and shareDialog are created only for public courses, and the share button is
        // visible only then. The iv_share branch in onClick relies on both being present.
        if (isPublicCourse.equals("1")) {
            loadDialog = LoadDialog.create(contextActivity);
            shareDialog = new ShareDialog(contextActivity);
            shareDialog.callback = shareCallback;
            shareView.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
        }

        // Routes topFragment's tap and drag gestures to onSingleTap, onGestureStart,
        // onVolumeGesture and onBrightnessGesture in this activity.
        topFragment.setGenseePlayerListener(this);
        Object service = this.getSystemService(Context.AUDIO_SERVICE);
        audioManager = (AudioManager) service;
        // Read once here. onVolumeGesture divides by it, so the gesture depends on initData having
        // run.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        brightnessHelper = new BrightnessHelper(this);
        window = this.getWindow();
        windowParams = window.getAttributes();
        // screenBrightness can be BRIGHTNESS_OVERRIDE_NONE here. onGestureStart rereads it and
        // handles that case before each gesture.
        brightness = windowParams.screenBrightness;
        // After 10 s with no ticks of its own, it shows the news tip. It is started only in the
        // public-course branch below, and onDestroy cancels it.
        popupTimer = new CountDownTimer(tickMillis, 1000L) {
            @Override
            public void onFinish() {
                newsTipView.setVisibility(View.VISIBLE);
                if (popupTimer != null)
                    popupTimer.cancel() ;
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        if("1".equals(this.isPublicCourse)) {
            wechatTipView.setVisibility(View.GONE);
            newsIconView.setVisibility(View.VISIBLE);
            // The icon image comes from the stored config key "advisory_open_img". If loading
            // fails, the default avatar drawable is shown.
            String ms = DataStoreUtils.getConfig().getString("advisory_open_img", "");
            ShowImageUtils.loadUrlImage2(this.currentActivity, newsIconView, ms, com.weldemex.commonlib.R.drawable.icon_mine_def_avatar);
            // Replaces the activity-level listener that initView set on this icon. Taps on it land
            // here rather than in onClick. The tap opens customer service and hides the news tip.
            newsIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                    builder.context = contextActivity;
                    builder.build().openCustomerService();
                    newsTipView.setVisibility(View.GONE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
            if(popupTimer != null){
                popupTimer.start();
            }
        }else{
            // For non-public courses, tapping the icon fades the WeChat tip back in if it is
            // hidden. Once the tip is visible, further taps only record the click.
            newsIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(wechatTipView.getVisibility() == View.GONE){
                        wechatTipView.setVisibility(View.VISIBLE);
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(2000L);
                        wechatTipView.setAnimation(anim);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // 只有有老师微信 才打开
        if(!TextUtils.isEmpty(this.customerServiceWechat)) {
            newsIconView.setVisibility(View.VISIBLE);
            wechatTipView.setVisibility(View.VISIBLE);
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(2000L);
            wechatTipView.setAnimation(anim);
            // The same customerServiceWechat value is what the tv_control_c button copies to the
            // clipboard.
            wechatTipText.setText("学习遇到难点，加老师微信求助吧～ 老师微号 ："+this.customerServiceWechat);
            newsIconView.setImageResource(R.mipmap.icon_customer_service);
        }
        }

    }

    @Override
    public final void initView() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.format(new Date(System.currentTimeMillis()));
        // The screen stays on while watching the live stream.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both player surfaces are created here and placed at the end of initView: docView in
        // topFragment, videoView in smallWindow.
        videoView = new GSVideoView((Context)this);
        docView = new GSDocViewGx((Context)this);
        smallWindow = (ScrollWindowFrameLayout)this.findViewById(R.id.fl_little_layout);
        topFragment = (GenseeTopFragment)this.findViewById(R.id.fl_big_layout);
        chatRecycler = (RecyclerView)this.findViewById(R.id.recycler);
        videoSwitch = (SwitchCompat)this.findViewById(R.id.cb_video);
        danmuCheckBox = (CheckBox)this.findViewById(R.id.cb_danmu);
        shareView = (ImageView)this.findViewById(R.id.iv_share);
        changeVideoView = (ImageView)this.findViewById(R.id.iv_change_video);
        fullScreenView = (ImageView)this.findViewById(R.id.iv_full_screen);
        backView = (ImageView)this.findViewById(R.id.iv_back);
        shareView = (ImageView)this.findViewById(R.id.iv_share);
        bgView = (ImageView)this.findViewById(R.id.iv_bg);
        waitView = (ImageView)this.findViewById(R.id.iv_wait);
        bgTextView = (TextView)this.findViewById(R.id.tv_bg);
        liveNameView = (TextView)this.findViewById(R.id.tv_live_name);
        oneView = (ImageView)this.findViewById(R.id.iv_one);
        twoView = (ImageView)this.findViewById(R.id.iv_two);
        sendEmojiView = (ImageView)this.findViewById(R.id.iv_send_emoji);
        TextView textView = (TextView)this.findViewById(R.id.tv2);
        guideLayout = (LinearLayout)this.findViewById(R.id.ll_guide);
        emojiListView = this.findViewById(R.id.sil_v_list);
        changeBar = (ChangeBarView)this.findViewById(R.id.seek_change_view);
        gestureView = this.findViewById(R.id.view_gesture);
        gestureImage = (ImageView)this.findViewById(R.id.img_gesture);
        newsIconView = (ImageView)this.findViewById(R.id.iv_news_icon);
        wechatTipView = this.findViewById(R.id.popup_tip_wechat);
        newsTipView = this.findViewById(R.id.popup_tip_news);
        copyControlView = (TextView)this.findViewById(R.id.tv_control_c);
        closeView = (ImageView)this.findViewById(R.id.iv_close);
        wechatTipText = (TextView)wechatTipView.findViewById(R.id.tv_content);
        chatEdit = (ChatEditText)this.findViewById(R.id.edit_chat);
        smoothInputLayout = (SmoothInputLayout)this.findViewById(R.id.smooth_layout);
        emojiRecycler = (RecyclerView)this.findViewById(R.id.recycler_emoji);
        expressionView = (ImageView)this.findViewById(R.id.iv_expression);
        titleBarView = this.findViewById(R.id.gs_player_title);
        controllerView = this.findViewById(R.id.gs_player_controller);
        danmakuView = (DanmakuView)this.findViewById(R.id.danmuView);
        emojiLayout = (LinearLayout)this.findViewById(R.id.ll_emoji);
        danmakuView.c0 = true;
        // Override d clears any pending messages on the view's a0 handler, or creates the handler
        // through h when it is absent. It then sends that handler message 1 with 0L.
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void d() {
                DanmakuView view = LiveGenseeActivity.this.danmakuView;
                Handler handler = view.a0;
                if (handler == null) {
                    view.h();
                    handler = view.a0;
                } else {
                    handler.removeCallbacksAndMessages(null);
                }

                if (handler != null) {
                    handler.obtainMessage(1, 0L).sendToTarget();
                }

            }

            @Override
            public void c(DanmakuTimer timer) {

            }
        });
        // All the views below share onClick, which dispatches on the view id. The news icon's
        // listener is replaced later in initData.
        changeVideoView.setOnClickListener(this);
        fullScreenView.setOnClickListener(this);
        backView.setOnClickListener(this);
        bgTextView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        expressionView.setOnClickListener(this);
        topFragment.setOnClickListener(this);
        oneView.setOnClickListener(this);
        sendEmojiView.setOnClickListener(this);
        twoView.setOnClickListener(this);
        guideLayout.setOnClickListener(this);
        // Touch on the list area goes to onTouch, which collapses the emoji panel.
        emojiListView.setOnTouchListener(this);
        gestureView.setOnClickListener(this);
        gestureImage.setOnClickListener(this);
        newsIconView.setOnClickListener(this);
        copyControlView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        newsTipView.setOnClickListener(this);
        // Turning the switch on calls player.videoSet(true), covers the area with bgView and
        // bgTextView, and hides smallWindow. It also sets videoEnabled, which blocks the swap and
        // full-screen buttons until the switch is off again.
        videoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bgView.setVisibility(View.VISIBLE);
                    bgTextView.setVisibility(View.VISIBLE);
                    smallWindow.setVisibility(View.GONE);
                    player.videoSet(true);
                    videoEnabled = true;
                } else {
                    bgView.setVisibility(View.GONE);
                    bgTextView.setVisibility(View.GONE);
                    smallWindow.setVisibility(View.VISIBLE);
                    player.videoSet(false);
                    videoEnabled = false;
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);

            }
        });
        // Only changes visibility. onConfigurationChanged reads isChecked again on each rotation
        // to landscape and always hides the danmaku view in portrait.
        danmuCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    danmakuView.setVisibility(View.VISIBLE);
                } else {
                    danmakuView.setVisibility(View.GONE);
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);

            }
        });
        chatEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result;
                // 4 is EditorInfo.IME_ACTION_SEND. Other editor actions return false so the system
                // handles them.
                if (actionId == 4) {
                    // A user who is not signed in is sent to the sign-in route, and the text stays
                    // in the field. Either branch returns true to consume the action.
                    if (!UserManagerKT.hasAccessToken()) {
                        Postcard pop = LiveRoomHelper.buildPostcard("/weldemex/signin");
                        pop.navigation(contextActivity);
                        result = true;
                    } else {
                        chatEdit.clearFocus();
                        sendChatMessage(chatEdit.getChatText(), chatEdit.getRichText());
                        chatEdit.setText((CharSequence)"");
                        KeyboardUtil.hideKeyboard(contextActivity);
                        result = true;
                    }
                } else {
                    result = false;
                }

                return result;
            }
        });
        // A double tap on the small window swaps the two surfaces. Unlike the iv_change_video
        // button, this path does not check videoEnabled.
        smallWindow.setOnTouchListener(new OnDoubleClick(new OnDoubleClick.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                topFragment.removeAllViews();
                smallWindow.removeAllViews();
                // Both containers are emptied first so each surface has only one parent. The view
                // placed in smallWindow gets setZOrderMediaOverlay(true) so it stays drawn above
                // the large one.
                if (!videoSwapped) {
                    docView.setZOrderMediaOverlay(true);
                    videoView.setZOrderMediaOverlay(false);
                    topFragment.addView((View)videoView);
                    smallWindow.addView((View)docView);
                    videoSwapped = true;
                } else {
                    videoView.setZOrderMediaOverlay(true);
                    docView.setZOrderMediaOverlay(false);
                    topFragment.addView((View)docView);
                    smallWindow.addView((View)videoView);
                    videoSwapped = false;
                }

            }
        }));
        chatRecycler.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.currentActivity)));
        chatAdapter = new ChatAdapter();
        chatRecycler.setAdapter((RecyclerView.Adapter)chatAdapter);
        // Six columns, so the 18 emojis fill three rows.
        emojiRecycler.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.currentActivity, 6)));
        expressionList = new ArrayList<>();

        int i;
        // 18 matches the length of browTextIds and browDrawableIds. A longer bound would index
        // past the end of both tables.
        for(i = 0; i < 18; ++i) {
            ExpressionBean bean = new ExpressionBean();
            bean.text = this.getResources().getString(browTextIds[i]);
            bean.drawableRes = browDrawableIds[i];
            expressionList.add(bean);
        }

        expressionAdapter = new ExpressionAdapter(R.layout.adapter_expression, expressionList);
        emojiRecycler.setAdapter((RecyclerView.Adapter)expressionAdapter);
        expressionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("Expression", SpanResource.getBrowMap((Context)currentActivity).toString());

                String text = ((ExpressionBean)adapter.getData().get(position)).text;
                // The label is added to inputBuffer and inserted into chatEdit through
                // insertAvatar. The chat text that is sent comes from chatEdit.
                inputBuffer = inputBuffer + text;
                chatEdit.insertAvatar(text, 0);

            }
        });
        settingLayout = (LinearLayout)this.findViewById(R.id.ll_setting);
        smallWindow.setOnClickListener(new SmallWindowClickListener(this));
        // The gesture guide is shown only while the stored flag is false. The flag is saved as
        // true at once, so the guide appears on the first open even if it is never dismissed.
        boolean videoGesture = DataStoreUtils.getNewConfig().getBoolean("video_gesture_guide", false);
        if (!videoGesture) {
            gestureView.setVisibility(View.VISIBLE);
            gestureImage.setVisibility(View.VISIBLE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide", true);
        }

        // Starting layout: the document is large and the video is in the small window on top,
        // which matches videoSwapped being false.
        videoView.renderDefault();
        videoView.setZOrderMediaOverlay(true);
        topFragment.addView((View)docView);
        smallWindow.addView((View)videoView);
    }

    @Override
    public final void onGestureStart() {
        // Captures the starting volume and brightness so each drag is measured from the value at
        // its own start.
        this.initialVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.brightness = this.windowParams.screenBrightness;
        // BRIGHTNESS_OVERRIDE_NONE means the window follows the system. In that case the system
        // setting (0–255, default 255) is scaled to 0–1. For example, 128 becomes about 0.50.
        if (this.brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            float systemBrightness = Settings.System.getInt(this.brightnessHelper.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
            this.brightness = systemBrightness / (float) 255;
        }

    }

    @Override
    public final void onSingleTap() {
        // Passing controlsHidden makes a single tap show hidden controls and hide visible ones.
        this.toggleControls(this.controlsHidden);
    }

    public final void toggleControls(boolean value) {
        // Showing restarts the 4 s auto-hide timer. Hiding cancels it so it can't fire on controls
        // that are already gone.
        if (value) {
            fadeIn(controllerView);
            fadeIn(titleBarView);
            controlsHidden = false;
            hideControlsTimer.start();
        } else {
            fadeOut(titleBarView);
            fadeOut(controllerView);
            controlsHidden = true;
            hideControlsTimer.cancel();
        }
    }

    @Override
    public final void onBackPressed() {
        // 0 is SCREEN_ORIENTATION_LANDSCAPE. In portrait, back leaves and releases the room and
        // finishes. In landscape it only returns to portrait.
        if (getRequestedOrientation() != 0 && !landscape) {
            KeyboardUtil.hideKeyboard(contextActivity);
            if (player != null) {
                player.leave();
                player.release(this);
                player = null;
            }
            finish();
        } else {
            toggleOrientation();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ignored while the video switch is on. Otherwise it swaps the surfaces the same way the
        // double tap does.
        if (id == R.id.iv_change_video) {
            if (!videoEnabled) {
                topFragment.removeAllViews();
                smallWindow.removeAllViews();
                if (!videoSwapped) {
                    docView.setZOrderMediaOverlay(true);
                    videoView.setZOrderMediaOverlay(false);
                    topFragment.addView((View)videoView);
                    smallWindow.addView((View)docView);
                    videoSwapped = true;
                } else {
                    videoView.setZOrderMediaOverlay(true);
                    docView.setZOrderMediaOverlay(false);
                    topFragment.addView((View)docView);
                    smallWindow.addView((View)videoView);
                    videoSwapped = false;
                }
            }
        } else if (id == R.id.tv_bg) {
            // Turns the video switch off. setChecked(false) also fires the switch listener when
            // the state changes, which repeats these visibility steps and calls
            // player.videoSet(false).
            videoEnabled = false;
            videoSwitch.setChecked(false);
            bgView.setVisibility(View.GONE);
            bgTextView.setVisibility(View.GONE);
            smallWindow.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_full_screen) {
            // Rotation is ignored while the video switch is on. The keyboard is hidden because the
            // input bar is hidden in landscape.
            if (!videoEnabled) {
                toggleOrientation();
                KeyboardUtil.hideKeyboard(contextActivity);
            }
        } else if (id == R.id.iv_back) {
            // Same rule as onBackPressed: in portrait it leaves the room and finishes, in
            // landscape it returns to portrait.
            if (getRequestedOrientation() != 0 && !landscape) {
                KeyboardUtil.hideKeyboard(contextActivity);
                if (player != null) {
                    player.leave();
                    player.release(this);
                    player = null;
                }
                finish();
            } else {
                toggleOrientation();
            }
        } else if (id == R.id.iv_expression) {
            // Hide the keyboard and let the panel open afterwards, or open the panel directly
            if (smoothInputLayout.keyboardShowing) {
                smoothInputLayout.pendingShowPanel = true;
                InputMethodManager imm = (InputMethodManager) smoothInputLayout.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(smoothInputLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                View panel = smoothInputLayout.panelView;
                if (panel != null && panel.getVisibility() == View.GONE) {
                    smoothInputLayout.preparePanel();
                    smoothInputLayout.panelView.setVisibility(View.VISIBLE);
                    SmoothInputLayout.OnVisibilityChangeListener listener = smoothInputLayout.visibilityChangeListener;
                    if (listener != null) {
                        listener.onVisibilityChange();
                    }
                }
            }
            // Whichever path opened the panel, the input keeps focus so the inserted emojis land
            // in chatEdit.
            View input = smoothInputLayout.inputView;
            if (input != null) {
                input.requestFocus();
                smoothInputLayout.inputView.requestFocusFromTouch();
            }
            emojiLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_share) {
            // Reached only for public courses, where loadDialog, shareDialog and shareCourse
            // exist. The dialog is dismissed in doOnTerminate on both success and error.
            loadDialog.show();
            // The query is built once. Later taps reuse the same map, including the sort_id read
            // at the first tap.
            if (!shareParamsBuilt) {
                this.shareParams = new HashMap();
                this.shareParams.put("scene", "1002");
                this.shareParams.put("page", "packageA/pages/login/consultAuthorization");
                this.shareParams.put("categoryId", DataStoreUtils.getConfig().getString("sort_id", ""));
                this.shareParams.put("lessonId", this.shareCourse.lessonId);
                this.shareParams.put("courseId", this.shareCourse.courseId);
                this.shareParams.put("courseStatus", this.shareCourse.courseStatus);
                this.shareParams.put("source", "open-course");
                this.shareParamsBuilt = true;
            }

            // Requests a mini-program QR code on the io scheduler and handles the result on the
            // main thread. handleError does nothing, so a failed request only closes the loading
            // dialog.
            ApiUtil.getInstance().createApi(RetrofitApi.class).getUnlimitedQrCode(this.shareParams)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer() {
                        @Override
                        public void accept(Object t) {
                            Disposable disposable = (Disposable)t;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() {
                            loadDialog.dismiss();
                        }
                    })
                    .subscribe(new CommonSubscriber<BaseEntity<String>>() {
                        @Override
                        public final void handleError(ApiException exception) {
                        }

                        @Override
                        public final void handleSuccess(BaseEntity<String> result) {
                            // The returned data is passed to setShareInfo as the share path. The
                            // nickname is the title, and the description falls back to the app
                            // name when the nickname is empty.
                            String path = result.getData();
                            String shareTitle = UserManagerKT.getUser().getNickname();
                            String nickname = UserManagerKT.getUser().getNickname();
                            boolean empty = TextUtils.isEmpty(nickname);
                            String shareContent = empty ? getResources().getString(com.ralronex.baselib.R.string.app_name) : nickname;
                            // Share type 2 is set before setShareInfo and show, so the dialog
                            // opens in that mode.
                            shareDialog.shareType = 2;
                            shareDialog.setShareInfo(shareTitle, shareCourse.title, path, shareContent, shareCourse.summary, shareCourse.coverUrl);
                            shareDialog.show();
                        }
                    });
        } else if (id == R.id.fl_big_layout) {
            // A tap on the large area toggles the control bars, the same as a single tap.
            toggleControls(controlsHidden);
        } else if (id == R.id.iv_one) {
            // Quick replies need a signed-in user, like the keyboard send action. They go out as
            // "1" and "2" with no rich text.
            if (!UserManagerKT.hasAccessToken()) {
                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(contextActivity);
            } else {
                this.sendChatMessage("1", null);
            }
        } else if (id == R.id.iv_two) {
            if (!UserManagerKT.hasAccessToken()) {
                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(contextActivity);
            } else {
                this.sendChatMessage("2", null);
            }
        } else if (id == R.id.ll_guide) {
            // This guide flag is stored in getConfig. The gesture guide flag is stored in
            // getNewConfig.
            DataStoreUtils.getConfig().putBoolean("video_guide", true);
            guideLayout.setVisibility(View.GONE);
        } else if (id == R.id.iv_send_emoji) {
            // Sends whatever chatEdit holds. An empty field only shows the empty-comment toast
            // inside sendChatMessage.
            sendChatMessage(chatEdit.getChatText(), chatEdit.getRichText());
            chatEdit.setText((CharSequence)"");
            // After sending, focus and the keyboard return to the input, and an open emoji panel
            // is closed.
            View input = smoothInputLayout.inputView;
            if (input != null) {
                input.requestFocus();
                smoothInputLayout.inputView.requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) smoothInputLayout.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(smoothInputLayout.inputView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
            View panel = smoothInputLayout.panelView;
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                smoothInputLayout.panelView.setVisibility(View.GONE);
                SmoothInputLayout.OnVisibilityChangeListener listener = smoothInputLayout.visibilityChangeListener;
                if (listener != null) {
                    listener.onVisibilityChange();
                }
            }
            // resetLayout runs after the panel has been hidden, so the input layout is measured
            // without it.
            smoothInputLayout.resetLayout();
        } else if (id == R.id.view_gesture) {
            // Either part of the gesture guide dismisses both parts and keeps the flag true, so
            // the guide stays hidden on later opens.
            gestureView.setVisibility(View.GONE);
            gestureImage.setVisibility(View.GONE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide", true);
        } else if (id == R.id.img_gesture) {
            gestureView.setVisibility(View.GONE);
            gestureImage.setVisibility(View.GONE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide", true);
        } else if (id == R.id.iv_news_icon || id == R.id.popup_tip_news) {
            // initData replaced the icon's listener, so in practice only taps on popup_tip_news
            // reach this branch. The branch opens customer service and hides the tip.
            final AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = contextActivity;
            builder.build().openCustomerService();
            newsTipView.setVisibility(View.GONE);
        } else if (id == R.id.tv_control_c) {
            // A null WeChat id means nothing is copied. Any exception while copying is swallowed,
            // so no toast is shown.
            if (customerServiceWechat != null ) {
                try {
                    Object clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipboardManager mClipboard = (ClipboardManager)clipboard;
                    ClipData clipData = ClipData.newPlainText("Label", customerServiceWechat);
                    mClipboard.setPrimaryClip(clipData);
                    ToastUtil.showToast(0, "复制成功");
                }catch (Exception ignored ){
                }
            }
        } else if (id == R.id.iv_close) {
            // Hides the WeChat tip with a 300 ms fade-out.
            wechatTipView.setVisibility(View.GONE);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(300L);
            wechatTipView.setAnimation(anim);
        }

        // Every click that reaches onClick is recorded for tracking, whichever branch ran.
        CdpAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Checks the text, builds a ChatMsg from the player's self info, and sends it through the text
     * check. The message is added to the chat list according to the result described below.
     */
    public final void sendChatMessage(String chatText, String richText) {
        // Empty or null text shows a toast and sends nothing.
        if (TextUtils.isEmpty(chatText)) {
            ToastUtil.showToast(0, "评论内容为空");
            return;
        }
        // With no rich text, such as the "1" and "2" quick replies, the plain text is used for
        // both. A random UUID is the message id.
        final ChatMsg chatMsg = new ChatMsg(chatText, richText == null ? chatText : richText, 0, UUID.randomUUID().toString());
        // If the player has no self info yet, the message is neither checked, sent nor shown.
        UserInfo userInfo = player.getSelfInfo();
        if (userInfo != null ){
            String nickname = UserManagerKT.getUser().getNickname();
            // The account nickname is preferred, and the room's user name is used when the
            // nickname is empty.
            chatMsg.setSender(TextUtils.isEmpty(nickname) ? userInfo.getName(): nickname);
            chatMsg.setSenderId(userInfo.getUserId());
            chatMsg.setSenderRole(userInfo.getRole());

            // Text moderation before the message is sent to the room
            ShuMeiUtils shuMeiUtils = new ShuMeiUtils();
            // The check is requested first and the listener is set right after. Results come back
            // through onResult or onError.
            shuMeiUtils.requestShuMei(1, chatText);
            shuMeiUtils.shuMeiDataListener = new ShuMeiUtils.ShuMeiDataListener() {
                @Override
                public void onResult(ShuMeiResponseBean response) {
                    // A null response adds the message to the local list only. It is not sent to
                    // the room.
                    if (response == null) {
                        chatAdapter.selfUserId = player.getSelfInfo().getUserId();
                        chatAdapter.addData(chatMsg);
                        chatRecycler.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                    } else if (response.getCode().equals(1100)) {
                        // Only risk level "PASS" sends to the room. The message is added to the
                        // list after chatToPublic reports back, whether or not it succeeded.
                        if (response.getRiskLevel().equals("PASS")) {
                            player.chatToPublic(chatMsg, new OnTaskRet() {
                                @Override
                                public void onTaskRet(boolean success, int tag, String msg) {
                                    // The task result is posted to uiHandler so the adapter is
                                    // updated on the main thread.
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            chatAdapter.selfUserId = player.getSelfInfo().getUserId();
                                            chatAdapter.addData(chatMsg);
                                            chatRecycler.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                                        }
                                    });
                                }
                            });
                        } else {
                            // A non-PASS result is shown only in the sender's own list. The room
                            // never receives it.
                            chatAdapter.selfUserId = player.getSelfInfo().getUserId();
                            chatAdapter.addData(chatMsg);
                            chatRecycler.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                        }
                    }
                }
                // A failed check also adds the message locally without sending it.
                @Override
                public void onError() {
                    chatAdapter.selfUserId = player.getSelfInfo().getUserId();
                    chatAdapter.addData(chatMsg);
                    chatRecycler.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                }
            };
        }

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Touching the list area resets the input layout and closes an open emoji panel.
        if (v.getId() == R.id.sil_v_list) {
            smoothInputLayout.resetLayout();
            View panel = smoothInputLayout.panelView;
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                smoothInputLayout.panelView.setVisibility(View.GONE);
                SmoothInputLayout.OnVisibilityChangeListener listener = smoothInputLayout.visibilityChangeListener;
                if (listener != null) {
                    listener.onVisibilityChange();
                }
            }
        }

        // Returns false so the touch still reaches the list and it keeps scrolling.
        return false;
    }

    public final void toggleOrientation() {
        // The landscape flag is set right away and onConfigurationChanged sets it again when the
        // rotation happens.
        if (!this.landscape) {
            // FLAG_FULLSCREEN hides the status bar in landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.landscape = true;
        } else {
            // First forces portrait, then switches to sensor, so the screen snaps back upright and
            // then follows device rotation again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.landscape = false;
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The small window is always 120×90 dp. Only its anchors change with orientation.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(CommonUtil.dpToPx(this.contextActivity, 120.0F), CommonUtil.dpToPx(this.contextActivity, 90.0F));
        ConstraintLayout.LayoutParams topFragParams = (ConstraintLayout.LayoutParams)this.topFragment.getLayoutParams();
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape hides the settings and input bar,
        // shows the danmaku switch and lets smallWindow take touch.
        if (newConfig.orientation == 2) {
            this.landscape = true;
            // -1 is MATCH_PARENT. Clearing the ratio lets the large area fill the whole screen.
            topFragParams.width = -1;
            topFragParams.height = -1;
            topFragParams.dimensionRatio = (String)null;
            this.topFragment.setLayoutParams(topFragParams);
            this.settingLayout.setVisibility(View.GONE);
            this.danmuCheckBox.setVisibility(View.VISIBLE);
            this.danmakuView.setVisibility(danmuCheckBox.isChecked()?View.VISIBLE:View.GONE);
            this.smoothInputLayout.setVisibility(View.GONE);
            this.fullScreenView.setImageResource(R.mipmap.iv_small_screen);
            this.smallWindow.setScreenFull(true);
            this.smallWindow.setIsOnTouchEvent(true);
            // 0 is ConstraintLayout's parent id, so the small window sits at the parent's
            // bottom-right corner.
            params.rightToRight = 0;
            params.bottomToBottom = 0;
            this.smallWindow.setLayoutParams(params);
        } else {
            this.landscape = false;
            topFragParams.width = -1;
            // Height 0 is a match-constraint height. With "16:9" on a 1080 px wide screen it
            // becomes about 608 px tall.
            topFragParams.height = 0;
            topFragParams.dimensionRatio = "16:9";
            this.topFragment.setLayoutParams(topFragParams);
            this.settingLayout.setVisibility(View.VISIBLE);
            this.danmuCheckBox.setVisibility(View.GONE);
            this.danmakuView.setVisibility(View.GONE);
            this.smoothInputLayout.setVisibility(View.VISIBLE);
            this.smallWindow.setScreenFull(false);
            this.smallWindow.setIsOnTouchEvent(false);
            this.fullScreenView.setImageResource(R.mipmap.iv_full_screen);
            params.rightToRight = 0;
            // In portrait the small window sits below the large area, aligned to the right edge.
            params.topToBottom = R.id.fl_big_layout;
            this.smallWindow.setLayoutParams(params);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The monitoring hooks bracket the super call so the monitor sees both sides of each
        // lifecycle step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        Window currentWindow = this.getWindow();
        // Black bars match the dark player area.
        currentWindow.setStatusBarColor(Color.BLACK);
        currentWindow.setNavigationBarColor(Color.BLACK);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Both timers are cancelled so neither fires onto views of a destroyed activity.
        if(popupTimer != null) {
            popupTimer.cancel();
        }
        if(hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
        // Leaves and releases only if neither back path has done it already, since those paths set
        // player to null.
        if (player != null) {
            player.leave();
            player.release(this);
            player = null;
        }

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onErr(int errCode) {
        // Any error ends the learning-log session, whatever the code.
        if (learnLogHelper != null) learnLogHelper.finish();

        String errStr = null;
        Log.i("PlayerLiveActivity", "onErr code = " + errCode);

        switch (errCode) {
            case 0:
                errStr = "编号不存在";
                break;
            case 4:
                errStr = "口令错误";
                break;
            case 5:
                errStr = "站点登录帐号或登录密码错误";
                break;
            // Code 6 shows a dialog at once that finishes the screen on confirm. It is the only
            // code kept out of the SwitchRunnable path below.
            case 6:
                errStr = "直播已结束，正在生成回放中";
                showSureDialog(errStr);
                break;
            case -100:
                errStr = "域名domain不正确";
                break;
            case -101:
                errStr = "请求超时，稍后重试";
                break;
            case -103:
                errStr = "站点不可用，请联系客服或相关人员";
                break;
            case -104:
                errStr = "网络不可用，请检查网络连接正常后再试";
                break;
            case -106:
                errStr = "service  错误，请确认是webcast还是training";
                break;
            case -107:
                errStr = "initparam参数不全";
                break;
            case -108:
                errStr = "第三方认证失败";
                break;
            // An unknown code is shown with its number, for example -102 gives "错误：errCode =
            // -102".
            default:
                errStr = "错误：errCode = " + errCode;
        }

        // errStr is set in every branch, so every code except 6 is passed to a SwitchRunnable on
        // the UI thread together with 4.
        if (errStr != null && errCode != 6) {
            runOnUiThread(new com.baijiayun.liveuibase.toolbox.browser.SwitchRunnable(this, errStr, 4));
        }

    }

    @Override
    public final void onLeave(int leaveCode) {
        // Any leave ends the learning-log session. Codes 1, 2, 3, 5 and 14 show a confirm dialog
        // that finishes the screen. Other unlisted codes change nothing.
        if (learnLogHelper != null) learnLogHelper.finish();

        switch (leaveCode) {
            case 1:
                showSureDialog("您已经退出直播间");
                break;
            case 2:
                uiHandler.sendEmptyMessage(5);
                showSureDialog("您已被踢出直播间");
                break;
            case 3:
                showSureDialog("连接超时，您已经退出直播间");
                break;
            case 4:
                // Code 4 first returns a landscape screen to portrait, then shows the NPS dialog
                // or finishes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same landscape test as onBackPressed: either a requested landscape
                        // orientation or the landscape flag.
                        if (getRequestedOrientation() == 0 || landscape) {
                            toggleOrientation();
                        }

                        // npsFlag comes from shareCourse, so when it is "1" shareCourse is set for
                        // the dialog. Dismissing the dialog finishes the screen.
                        if (npsFlag != null && npsFlag.equals("1")) {
                            Dialog dialog = new NPSCourseTeacherDialog(LiveGenseeActivity.this, shareCourse.lessonId, shareCourse.courseId);
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                }
                            });
                            dialog.show();
                        } else {
                            finish();
                        }
                    }
                });
                break;
            case 5:
                showSureDialog("您已退出直播间，请检查网络、直播间等状态");
                break;
            case 14:
                showSureDialog("相同账号已经在其他设备登录");
        }

    }

    @Override
    public final void onReconnecting() {
        uiHandler.sendEmptyMessage(8);
    }

    @Override
    public final void onDoubleTeacherStatusChange(int status) {
    }

    @Override
    public final void onCaching(boolean isCaching) {
    }

    @Override
    public final void onJoin(int joinCode) {
        // Only two join codes are handled. Code 6 starts the learning log and hides the wait
        // image. Code 11 shows the not-started dialog and the wait image.
        switch (joinCode) {
            case 6:
                if (learnLogHelper != null) learnLogHelper.start();
                uiHandler.sendEmptyMessage(4);
                break;
            case 11:
                showSureDialog("直播还未开始");
                uiHandler.sendEmptyMessage(9);
        }

    }

    @Override
    public final void onPublish(boolean publish) {
    }

    @Override
    public final void onModuleFocus(int session) {
    }

    @Override
    public final void onSubject(String subject) {
    }

    @Override
    public final void onRollcall(int timeCountDown) {
    }

    @Override
    public final void onLottery(int status, String userName) {
    }

    @Override
    public final void onThirdVote(String result) {
    }

    @Override
    public final void onInvite(int id, boolean receive) {
    }

    @Override
    public final void onRedBagTip(RewardResult result) {
    }

    @Override
    public final void onHongbaoEnable(boolean enabled) {
    }

    @Override
    public final void onRewordEnable(boolean reward, boolean openReward) {
    }

    @Override
    public final void onMicNotify(int status) {
    }

    @Override
    public final void onCameraNotify(int status) {
    }

    @Override
    public final void onAudioLevel(int level) {
    }

    @Override
    public final void onPageSize(int width, int height, int pageCount) {
    }

    @Override
    public final void onVideoSize(int width, int height, boolean isPC) {
    }

    @Override
    public final void onUserJoin(UserInfo userInfo) {
        uiHandler.sendMessage(uiHandler.obtainMessage(1, userInfo));

    }

    @Override
    public final void onUserLeave(UserInfo userInfo) {
        uiHandler.sendMessage(uiHandler.obtainMessage(2, userInfo));
    }

    @Override
    public final void onUserUpdate(UserInfo userInfo) {
        uiHandler.sendMessage(uiHandler.obtainMessage(3, userInfo));
    }

    @Override
    public final void onGetUserInfo(UserInfo[] param) {
    }

    @Override
    public final void onPublicMsg(BroadCastMsg param) {
    }

    @Override
    public final void onLiveInfo(LiveInfo param) {
    }

    @Override
    public final void onVideoBegin() {
    }

    @Override
    public final void onVideoDataNotify() {
    }

    @Override
    public final void onVideoEnd() {
        Log.i("AAAAA", "onVideoEnd");
    }

    @Override
    public final void onGestureEnd() {
    }

    @Override
    public final void onSeekGesture(MotionEvent e1, MotionEvent e2) {
    }

    @Override
    public final void onBrightnessGesture(MotionEvent e1, MotionEvent e2) {
        Log.d("PlayerLiveActivity", "onBrightnessGesture: old" + brightness);
        // The drag distance is taken as a fraction of the topFragment height and added to the
        // starting brightness. For example, 270 px up on a 900 px area from 0.5 gives 0.8.
        float value = (e1.getY() - e2.getY()) / topFragment.getHeight() + brightness;
        // Clamped to 0–1, so a 600 px drag down from 0.5 becomes 0 instead of −0.17.
        if (value < 0.0F) {
            value = 0.0F;
        } else if (value > 1.0F) {
            value = 1.0F;
        }
        WindowManager.LayoutParams params = windowParams;
        params.screenBrightness = value;
        window.setAttributes(params);
        // The bar shows brightness as a percentage, so 0.8 becomes 80.
        changeBar.showChange((int) (value * 100.0F), false);
    }

    @Override
    public final void onDocSwitch(int param1, String param2) {
    }

    @Override
    public final void onFileShare(int id, String file, String reserve2) {
    }

    @Override
    public final void onFileShareDl(int id, String file, String reserve2) {
    }

    @Override
    public final void onIdcList(List param) {
    }

    @Override
    public final void onScreenStatus(boolean open) {
    }

    @Override
    public final void onLiveText(String param1, String param2) {
    }

    @Override
    public final void onGotoPay(PayInfo param) {
    }

    @Override
    public final void onRosterTotal(int total) {
    }

    /**
     * Monitoring hooks wrap the super call for start, pause, stop and resume in the same way as
     * create and destroy.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Always posted with runOnUiThread so player callbacks can call it from any thread. Confirming
     * dismisses the dialog and finishes the screen.
     */
    public final void showSureDialog(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msgTmp = msg;
                // In live mode 2 the not-started text gains a suffix, so "直播还未开始" becomes
                // "直播还未开始，请联系老师". Other messages are shown unchanged.
                if (liveMode == 2 && TextUtils.equals("直播还未开始", msgTmp) ) {
                    msgTmp = msgTmp.concat("，请联系老师");
                }
                final SureTitleDialog dialog = new SureTitleDialog();
                dialog.title = "提示";
                dialog.sureText ="确定";
                dialog.hideCancel = true;
                dialog.content = msgTmp;
                // onCancel does nothing. The cancel button is hidden anyway, so confirm is the
                // only way out.
                dialog.callBack = new SureTitleDialog.CallBack() {
                    @Override
                    public void onSure(SureTitleDialog sureDialog, View view) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        dialog.dismissByTag(fragmentManager);
                        finish();
                    }
                    @Override
                    public void onCancel(SureTitleDialog sureDialog, View view) {
                    }
                };
                // Neither back nor an outside tap can close the dialog, which keeps the finish
                // step on confirm.
                dialog.cancelable = false;
                dialog.canceledOnTouchOutside = false;

                // The dialog is not shown on a finishing activity, so a leave after the screen has
                // closed shows nothing.
                if (contextActivity != null && !contextActivity.isFinishing()) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    dialog.showSafely(fragmentManager);
                }
            }
        });
    }

    public interface HANDlER {

    }

}
