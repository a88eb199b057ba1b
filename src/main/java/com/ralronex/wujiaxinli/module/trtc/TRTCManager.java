/*
 * Static hub that connects two call stacks, SYCallHelper/EaseCallKit and TUICalling, together with
 * the IM SDK, to the app's user and order data. initSdks runs once in the main process: it loads
 * per-flavor push certificate ids and initialises both SDKs. loginIm then logs in to both IMs and
 * attaches the two listeners, and setOfflinePushToken reports the push token once IM is logged in,
 * caching it until then. Both listeners request call tokens from the server, using pendingOrderId
 * and roomProvider to fill the order fields. Both send incoming calls to startCalledService, which
 * starts a service chosen by the user's role.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.ralronex.call.OnCallEventListener;
import com.ralronex.call.SYCallHelper;
import com.ralronex.call.onRtcTokenCallback;
import com.ralronex.call.push.PushConfig;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.alarm.AliAlarm;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.common.utils.NotificationUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ProcessUtils;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCalledService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.model.util.BrandUtil;
import com.tencent.liteav.trtccalling.ui.base.Status;
import com.tencent.qcloud.tuicore.TUILogin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 环信 IM / TRTC通话 管理器
 * <p>
 * 包括：
 * <ul>
 *   <li>静态 SDK 初始化（环信 + TRTC TUICore）</li>
 *   <li>App 前后台切换监听（厂商推送管理）</li>
 *   <li>IM 登录（环信登录 + 腾讯 IM/TUICore 登录）</li>
 *   <li>厂商推送 Token 上报</li>
 *   <li>来电服务触发</li>
 * </ul>
 */
public class TRTCManager {

  /**
   * Log tag shared with the nested callback classes in this package.
   */
  static final String TAG = "TRTCManager";

  // ==================== 内部状态 ====================

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** IM/TUICore 登录重试次数 */
  public static int loginRetryCount = 0;

  /** 厂商推送 Token（等待 IM 登录后上报） */
  public static String offlinePushToken;

  /** 静态 SDK 初始化标记，防止重复初始化 */
  public static boolean sdkInitialized = false;

  // ==================== 回调监听器 ====================

  public static final OnCallEventListener callEventListener = new OnCallEventListener() {
    // Also called by the lifecycle tracker when the app returns to the foreground while
    // SYCallHelper.tokenExpired is set.
    @Override
    public void onTokenExpired() {
      UserManagerQB.refreshUserInfo();
    }

    @Override
    public boolean isOtherBusy() {
      // This stack sees the user as busy whenever the TUICalling status is anything other than
      // NONE.
      return Status.mCallStatus != Status.CALL_STATUS.NONE;
    }

    @Override
    public void onCallStart() {
      EventBus.getDefault().post(new MessageEvent<>(10022));
    }

    @Override
    public void onGenerateToken(String channelName, onRtcTokenCallback callback) {
      final int currentUserId = UserManagerQB.getUserId();
      // The pending order id is read and cleared at once, so it goes with a single token request;
      // a later request sends null until a new id is set.
      final String orderId = pendingOrderId;
      pendingOrderId = null;
      // The order id fills the first order argument when roomProvider is 0 and the second when it
      // is 1; any other value sends null in both. This path passes 1 as the second argument, and
      // getRtcToken passes 0.
      ListenerIntroductionDetailModel listenerIntroductionDetailModel = new ListenerIntroductionDetailModel();
      (listenerIntroductionDetailModel.api = listenerIntroductionDetailModel.getApi()).getImToken(
          String.valueOf(currentUserId), 1, channelName, roomProvider,
          roomProvider == 0 ? orderId : null, roomProvider == 1 ? orderId : null).subscribeOn(Schedulers.
              io()).doOnSubscribe(disposable -> {
              }).observeOn(AndroidSchedulers.mainThread())
          .doOnTerminate(() -> {

          }).subscribe(new TRTCManager$2$1(callback, channelName, orderId));
    }

    @Override
    public void onCallError(int code, String error) {
      // The toast is posted on the main handler 1000 ms later instead of being shown at once.
      mainHandler.postDelayed(() -> Toast.makeText(ApplicationProvider.app, error, Toast.LENGTH_LONG).show(), 1000);
      // 以下错误码不上报告警
      if (code != 123 && code != 2 && code != 0) {
        AliAlarm.sendAlarm("通话异常-声网", buildLogParams(
            new Pair<>("code", code),
            new Pair<>("message", error)
        ));
      }
    }

    @Override
    public void onEndCall(String payload) {
      EventBus.getDefault().post(new MessageEvent<>(payload, 10023));
    }

    @Override
    public void onIncomingCall(String from, String payload) {
      // Calls from this stack pass 2 as callFrom, and the payload becomes the room id extra.
      startCalledService(2, from, payload);
    }
  };

  public static final TUICalling.TUICallingListener tuiCallingListener = new TUICalling.TUICallingListener() {
    // Channel name from the latest getRtcToken, starting as "0"; onCallEnd posts whatever room
    // last asked for a token.
    private String roomId = "0";

    @Override
    public void onCallEvent(TUICalling.Event event, TUICalling.Type type, TUICalling.Role role, String message) {
      // Only CALL_FAILED events raise an alarm; other events are ignored.
      if (event == TUICalling.Event.CALL_FAILED) {
        AliAlarm.sendAlarm("通话异常-腾讯", buildLogParams(
            new Pair<>("message", message)
        ));
      }
    }

    @Override
    public void onCallStart(String[] userIds, TUICalling.Type type, TUICalling.Role role, View view) {
    }

    @Override
    public void onCallEnd(String[] userIds, TUICalling.Type type, TUICalling.Role role, long totalTime) {
      EventBus.getDefault().post(new MessageEvent<>(roomId, 10023));
    }

    @Override
    public boolean shouldShowOnCallView() {
      // true show, false hide
      return true;
    }

    @Override
    public boolean isOtherBusy() {
      // 确保环信通话实例已创建
      SYCallHelper.getInstance();
      // Busy whenever the EaseCallKit call state is anything other than CALL_IDLE.
      return EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE;
    }

    @Override
    public void onGetTripUserInfo(String tripCode, CallingInfoManager.UserCallback callback) {
      getUserInfoByImId(tripCode, callback);
    }

    @Override
    public void getRtcToken(String userId, String channelName) {
      this.roomId = channelName; // 保存原始 roomId，用于通话结束事件
      final int currentUserId = UserManagerQB.getUserId();
      final String orderId = pendingOrderId;
      pendingOrderId = null;
      // Same request as onGenerateToken but with 0 as the second argument. Its subscriber ignores
      // success and hangs up on failure.
      ListenerIntroductionDetailModel listenerIntroductionDetailModel = new ListenerIntroductionDetailModel();
      (listenerIntroductionDetailModel.api = listenerIntroductionDetailModel.getApi()).getImToken(
          String.valueOf(currentUserId), 0, channelName, roomProvider,
          roomProvider == 0 ? orderId : null, roomProvider == 1 ? orderId : null).subscribeOn(Schedulers.
              io()).doOnSubscribe(disposable -> {
              }).observeOn(AndroidSchedulers.mainThread())
          .doOnTerminate(() -> {

          }).subscribe(new TRTCManager$1$1(channelName, orderId));
    }

    @Override
    public void onInvited(String inviter, int userRole) {
      // Invitations from this stack pass 0 as callFrom, and the inviter's role, as text, becomes
      // the room id extra.
      startCalledService(0, inviter, String.valueOf(userRole));
    }
  };

  // ==================== 通用工具 ====================

  /**
   * 启动来电 Service（根据 from 和用户角色分发到对应的 Service）
   */
  public static void startCalledService(int callFrom, String callerImUserId, String callerRTCUserId) {
    // Posted before a service is chosen, so it is sent even when the role matches no service.
    EventBus.getDefault().post(new MessageEvent<>(10096));
    Intent intent = null;
    final int userRole = UserManagerQB.getUser().getRole();
    // Roles 0, 1 and 2 each pick one called service; any other role leaves intent null, and no
    // service starts.
    switch (userRole) {
      case 0:
        intent = new Intent(ApplicationProvider.app, ConfiderCalledService.class);
        break;
      case 1:
        intent = new Intent(ApplicationProvider.app, ListenerCalledService.class);
        break;
      case 2:
        intent = new Intent(ApplicationProvider.app, SupervisonCalledService.class);
        break;
      default:
        break;
    }
    if (intent != null) {
      intent.putExtra("called_im_user_id", callerImUserId);
      intent.putExtra("room_id", callerRTCUserId);
      // Carries the value from the caller: 2 from onIncomingCall and 0 from onInvited.
      intent.putExtra("room_provider", callFrom);
      NotificationUtils.startNotificationService(intent);
    }
  }

  // ==================== TUICore 方法 ====================

  public static HashMap buildLogParams(Pair<String, Object>... items) {
    // Each alarm payload starts with the current user's ids and nickname. Each token is replaced
    // by "***" or null, so the log shows only whether it is present. Items are added afterwards,
    // so an item with a base key replaces it; for example, a "userId" pair overrides the user's
    // id.
    final UserQB userQB = UserManagerQB.getUser();
    HashMap<String, Object> params = new HashMap<>();
    params.put("userId", userQB.getUserId());
    params.put("nickname", userQB.getNickname());
    params.put("imUser", userQB.getImUser());
    params.put("imToken", userQB.getImToken() == null ? null : "***");
    params.put("eImUser", userQB.getHuanxinImUser());
    params.put("eImToken", userQB.getHuanxinToken() == null ? null : "***");
    for(Pair<String, Object> item: items) {
      params.put(item.first, item.second);
    }
    return params;
  }

  /**
   * Runs the lookup on the IO scheduler and delivers the result on the main thread to
   * TRTCManager$11, which builds the calling UI's user model or reports failure.
   */
  private static void getUserInfoByImId(String imUserId, CallingInfoManager.UserCallback callback) {
    OrderModel orderModel = new OrderModel();
    (orderModel.retrofitApi = orderModel.getRetrofitApi()).getUserInfoByIm(imUserId, 0).subscribeOn(Schedulers.
            io()).doOnSubscribe(disposable -> {
            }).observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(() -> {

        }).subscribe(new TRTCManager$11(imUserId, callback));
  }

  public static void hangUpCall(String from) {
    // The hang-up event is posted first, then the EaseCallKit call is hung up with the given
    // reason.
    EventBus.getDefault().post(new MessageEvent<>(10024));
    // 确保环信通话实例已创建
    SYCallHelper.getInstance();
    EaseCallKit.getInstance().hangup(from);
  }

  /**
   * 静态初始化所有 SDK（环信 + TRTC TUICore）
   * 防止重复初始化，仅在主进程生效
   */
  public static void initSdks(Context context) {
    // The flag is set before any other work, so every later call skips initialisation even if a
    // step below throws.
    if (ProcessUtils.isMainProcess(context) && !sdkInitialized) {
      sdkInitialized = true;
      // 各品牌证书在 assets/tim_cert_ids.json 中按 appTag 的 online / test 配置
      certConfig = loadTimCerts(context);
      String honorAppId = null;
      String hwAppId = null;
      String mzAppId = null;
      String mzAppKey = null;
      String miAppId = null;
      String miAppKey = null;
      String oppoAppSecret = null;
      String oppoAppKey = null;
      String vivoAppId = null;
      String vivoAppKey = null;

      PushConfig.Builder pushBuilder = new PushConfig.Builder(context);
      // Each vendor key is read by name through PushConfig.Builder.readMetaData and copied into
      // the PushConfig below.
      honorAppId = pushBuilder.readMetaData("push_honor_app_id");
      hwAppId = pushBuilder.readMetaData("push_hw_app_id");
      miAppId = pushBuilder.readMetaData("push_mi_app_id");
      miAppKey = pushBuilder.readMetaData("push_mi_app_key");
      mzAppId = pushBuilder.readMetaData("push_mz_app_id");
      mzAppKey = pushBuilder.readMetaData("push_mz_app_key");
      oppoAppSecret = pushBuilder.readMetaData("push_oppo_app_secret");
      oppoAppKey = pushBuilder.readMetaData("push_oppo_app_key");
      vivoAppId = pushBuilder.readMetaData("push_vivo_app_id");
      vivoAppKey = pushBuilder.readMetaData("push_vivo_app_key");
      final PushConfig pushConfig = new PushConfig();
      pushConfig.hwAppId = hwAppId;
      pushConfig.honorAppId = honorAppId;
      pushConfig.miAppId = miAppId;
      pushConfig.miAppKey = miAppKey;
      pushConfig.mzAppId = mzAppId;
      pushConfig.mzAppKey = mzAppKey;
      pushConfig.oppoAppKey = oppoAppKey;
      pushConfig.oppoAppSecret = oppoAppSecret;
      pushConfig.vivoAppId = vivoAppId;
      pushConfig.vivoAppKey = vivoAppKey;

      // The call helper gets the push config and AppUtil's debug flag before the IM SDK is
      // initialised.
      SYCallHelper.getInstance().init(context, pushConfig, AppUtil.isDebug(context), false);
      V2TIMSDKConfig config = new V2TIMSDKConfig();
      config.setLogLevel(6);
      // Registers TRTCManager$3, which handles being kicked offline and signature expiry for the
      // whole process.
      TUILogin.init(context.getApplicationContext(), 1400617058, config, new TRTCManager$3());

      // user info
      UserManagerQB.INSTANCE.addListener(new TrtcUserChangeListener());
    }
  }

  // ==================== App 前后台监听 ====================

  /**
   * 注册 Application 前后台生命周期监听
   * 用于在 App 切后台/回前台时管理环信和厂商推送
   */
  public static void registerAppLifecycle(Context context) {
    ((Application)context).registerActivityLifecycleCallbacks(new TRTCManager$10());
  }

  /**
   * 从 assets/tim_cert_ids.json 加载各渠道 businessId，
   * 按 ApplicationProvider.flavorCode 选择对应的配置。
   * 解析失败或未找到对应配置时返回 null，调用方应跳过离线推送配置。
   */
  private static TimCertConfig loadTimCerts(Context context) {
    // The flavor code picks the top-level key in the certificate file.
    String appName = ApplicationProvider.flavorCode;
    try (InputStream is = context.getAssets().open("tim_cert_ids.json");
         BufferedReader reader = new BufferedReader(
             new InputStreamReader(is, StandardCharsets.UTF_8))) {
      StringBuilder sb = new StringBuilder();
      String line;
      // The whole asset is read into one string before it is parsed as JSON.
      while ((line = reader.readLine()) != null) {
        sb.append(line).append('\n');
      }
      JSONObject root = new JSONObject(sb.toString());
      JSONObject appTagObj = root.optJSONObject(appName);
      // A missing flavor entry gives null, while malformed JSON throws and is caught below.
      if (appTagObj == null) {
        Log.e(TAG, "未在 tim_cert_ids.json 中找到 appTag=" + appName + " 的配置");
        return null;
      }
      BrandCerts online = parseBrandCerts(appTagObj.optJSONObject("online"));
      BrandCerts test = parseBrandCerts(appTagObj.optJSONObject("test"));
      // Both online and test sets must be present, or no config is returned, even though
      // TimCertConfig keeps only the online set.
      if (online == null || test == null) {
        Log.e(TAG, "appTag=" + appName + " 的 online/test 配置缺失");
        return null;
      }
      return new TimCertConfig(online, test);
    } catch (IOException | JSONException e) {
      Log.e(TAG, "加载 tim_cert_ids.json 失败", e);
      return null;
    }
  }

  public static BrandCerts parseBrandCerts(JSONObject obj) {
    if (obj == null) {
      return null;
    }
    // Any missing brand key defaults to -1, which setOfflinePushToken treats as no business id.
    // Example: {"huawei": 5} gives 5 for that brand and -1 for the other five.
    return new BrandCerts(
        obj.optInt("xiaomi", -1),
        obj.optInt("huawei", -1),
        obj.optInt("oppo", -1),
        obj.optInt("vivo", -1),
        obj.optInt("meizu", -1),
        obj.optInt("honor", -1));
  }

  // ==================== IM/TUICore 登录 ====================

  /**
   * 登录 IM（环信 + 腾讯 TUICore）
   */
  public static void loginIm(Context context) {
    // Only the main process logs in; other processes return without doing anything.
    if (ProcessUtils.isMainProcess(context)) {
      // Without an access token nothing is logged in and no alarm is sent.
      if (!UserManagerQB.hasAccessToken()) {
        return;
      }
      // Initialises lazily for callers that reach login before initSdks.
      if(!sdkInitialized) {
        initSdks(context);
      }
      UserQB userQB = UserManagerQB.getUser();
      Log.d(TAG, "IM login imUser:" + userQB.getImUser() + ", eImUser:" + userQB.getHuanxinImUser());
      // 1. 登录环信
      String imId = userQB.getHuanxinImUser();
      String imToken = userQB.getHuanxinToken();
      String nickname = userQB.getNickname();;
      String avatar = userQB.getAvatar();
      // The EaseCallKit side needs both id and token; otherwise it only raises an alarm in the
      // isPsy build, and the second login below still runs.
      if (!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(imToken)) {
        // 设置环信通话监听
        SYCallHelper.getInstance().eventListener = callEventListener;
        // 调用环信接口登录IM
        try {
          // Exceptions are caught and logged so the IM SDK login below is still attempted.
          SYCallHelper.getInstance().loginUser(imId, imToken, nickname, avatar);
        } catch (Exception e) {
          e.printStackTrace();
          Log.i(TAG, "环信：登录 " + e.getMessage());
        }
      } else {
        if (ApplicationProvider.isPsy()) {
          AliAlarm.sendAlarm("IM登录失败-环信", buildLogParams(
              new Pair<>("event", "缺少登录信息")
          ));
        }
      }
      // 2. 登录腾讯TUICore
      if (TextUtils.isEmpty(userQB.getImUser())
          || TextUtils.isEmpty(userQB.getImToken())) {
        if (ApplicationProvider.isPsy()) {
          AliAlarm.sendAlarm("IM登录失败-腾讯", buildLogParams(
              new Pair<>("event", "缺少登录信息")
          ));
        }
        return;
      }
      // The calling listener is attached before the logged-in check, so both the early-return path
      // and the fresh-login path have it.
      TUICallingImpl.sharedInstance(context).setCallingListener(tuiCallingListener);
      // If the SDK is already logged in as the same IM user, only the profile is refreshed; a
      // different logged-in user falls through to a new login.
      if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
          && TextUtils.equals(userQB.getImUser(), V2TIMManager.getInstance().getLoginUser())) {
        String nicknameNow = userQB.getNickname();
        String faceUrlNow = userQB.getAvatar();
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        userFullInfo.setNickname(nicknameNow);
        userFullInfo.setFaceUrl(faceUrlNow);
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new TRTCManager$5(nicknameNow, faceUrlNow));
        Log.i(TAG, "腾讯：当前用户已登录");
        return;
      }
      // The outcome goes to TRTCManager$4, which also resends any cached push token.
      TUILogin.login(userQB.getImUser(), userQB.getImToken(), new TRTCManager$4(context, userQB));
    }
  }

  /**
   * 判断腾讯 IM SDK 是否已登录
   */
  public static boolean isImLoggedIn() {
    // Used to gate the push token report and the IM-side foreground and background calls.
    return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
  }

  // ==================== 离线推送 Token 上报 ====================

  /**
   * 上报厂商推送 Token 到腾讯 IM 服务器
   * 如果 IM 尚未登录，缓存 Token 等待登录后自动上报
   */
  public static void setOfflinePushToken(final String token) {
    Log.d(TAG, "setOfflinePushToken received");
    // Cached before the login check so a later successful login can resend it; each call replaces
    // the previous token.
    offlinePushToken = token;
    if (!isImLoggedIn()) {
      Log.d(TAG, "setOfflinePushToken 未登录，等待登录后再次设置 token");
      return;
    }
    TimCertConfig cfg = certConfig;
    // Only the online set is used; with no config or no certificates, businessId stays -1 and
    // nothing is sent.
    BrandCerts certs = (cfg != null) ? cfg.onlineCerts : null;
    int businessId = -1;
    if (certs != null) {
      businessId = selectBusinessIdForDevice(certs);
    }
    if (businessId == -1) {
      Log.d(TAG, "setOfflinePushToken businessId = " + businessId);
      return;
    }
    Log.d(TAG, "setOfflinePushToken businessId = " + businessId + ", token:" + token);
    final V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessId, token);
    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new TRTCManager$9());
  }

  // ==================== 内部工具 ====================

  /**
   * 根据当前品牌选择对应的 businessId
   */
  private static int selectBusinessIdForDevice(BrandCerts cfg) {
    // Checks run in a fixed order and the first matching brand wins; an unknown brand gives -1.
    if (BrandUtil.isBrandXiaoMi()) {
      return cfg.xiaomi;
    } else if (BrandUtil.isBrandHuawei()) {
      return cfg.huawei;
    } else if (BrandUtil.isBrandOppo()) {
      return cfg.oppo;
    } else if (BrandUtil.isBrandVivo()) {
      return cfg.vivo;
    } else if (BrandUtil.isBrandMeizu()) {
      return cfg.meizu;
    } else if (BrandUtil.isBrandHonor()) {
      return cfg.honor;
    }
    // 其他品牌：返回 -1
    return -1;
  }

  // ==================== 配置类定义 ====================
  public static final class BrandCerts {
    /**
     * Per-brand business ids from the certificate file; -1 marks a brand with no entry.
     */
    public final int xiaomi;
    public final int huawei;
    public final int oppo;
    public final int vivo;
    public final int meizu;
    public final int honor;

    public BrandCerts(
        int xiaomi,
        int huawei,
        int oppo,
        int vivo,
        int meizu,
        int honor
    ) {
      this.xiaomi = xiaomi;
      this.huawei = huawei;
      this.oppo = oppo;
      this.vivo = vivo;
      this.meizu = meizu;
      this.honor = honor;
    }
  }

  public static final class TimCertConfig {
    /**
     * The online set, the only one setOfflinePushToken reads.
     */
    public final BrandCerts onlineCerts;

    public TimCertConfig(BrandCerts onlineCerts, BrandCerts testCerts) {
      this.onlineCerts = onlineCerts;
    }
  }

  /**
   * Set by initSdks; null when the certificate file could not be read or lacked this flavor's
   * entry.
   */
  public static TimCertConfig certConfig;

  /**
   * 0 sends the order id in the first order slot of getImToken, 1 in the second.
   */
  public static int roomProvider = 0;

  /**
   * Order id for the next token request; each token method reads it and resets it to null, so it
   * is used once.
   */
  public static String pendingOrderId = null;

}
