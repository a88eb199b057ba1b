/*
 * Wraps Android screen capture as a video capturer. startCapture stores the requested size and
 * frame rate, marks the state as initializing and posts a start message to a private handler
 * thread. That thread registers a receiver and launches a helper activity, which broadcasts once
 * it is created. The receiver then has the activity request screen-capture consent, and the result
 * comes back as an init-projection or quit message. On consent the capturer is built, handed to
 * VirtualDisplayHelper, and a media service is started with the result. Stops come from
 * stopCapture, the projection's onStop callback or a quit message; each resets the state to idle
 * and tells the listener.
 */
package org.jaltavia.sdk.vcap;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.VirtualDisplayHelper;
import com.baijiayun.utils.LogUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.jaltavia.webrtc.sdk.util.Utils;

/**
 * 实现通过{@link android.media.projection.MediaProjection}来收集屏幕的定制的VideoCapturer<br/>
 * 它新开一个辅助的{@link ScreenCaptureAssistantActivity}用以获取屏幕捕获所需要的{@link android.media.projection.MediaProjection}
 * */
public class BRTCScreenCaptureWrapper extends BRTCVideoCapturerWrapper {

  /**
   * Static because the helper activity is created by the system, not by this class, and must
   * register itself. It is non-null from the activity's onCreate until its result is forwarded,
   * and startCapture refuses to start while it is set.
   */
  private static ScreenCaptureAssistantActivity screenCaptureActivity = null;

  private static final String TAG = "ScreenCaptureWrapper";
  // handlerThread message types
  public static final int MSG_SCREEN_INIT_PROJECTION = 2;
  /**
   * Message codes handled by ScreenHandler. START and STOP are posted by startCapture and
   * stopCapture; INIT_PROJECTION and QUIT are posted by screenCaptureActivityResult.
   */
  public static final int MSG_SCREEN_START = 3;
  public static final int MSG_SCREEN_STOP = 4;
  public static final int MSG_SCREEN_QUIT = 5;

  // screen capture states
  public final static int SCREEN_STATE_IDLE = 0;
  /**
   * The only other state. startCapture sets it, and it stays set through a granted consent until a
   * stop, quit or projection stop returns it to IDLE.
   */
  public final static int SCREEN_STATE_INITIALIZING = 1;


  /**
   * Action the helper activity broadcasts from onCreate; the receiver answers it by launching the
   * consent request from that activity.
   */
  public static final String ASSISTANT_ACTIVITY_CREATED_INTENT = "BRTCScreenCapture.OnAssistantActivityCreated";

  /**
   * Used with startActivityForResult and checked again when the result is processed; any other
   * code is reported as INVALID_MEDIA_PROJECTION_REQUEST_CODE.
   */
  public static final int MEDIA_PROJECTION_REQUEST_CODE = 1001;

  /**
   * Built only after consent is granted and set to null on the stop paths, so null means there is
   * no capture to pause or resume.
   */
  private ScreenCapturerAndroid screenCapturerAndroid;
  private MediaProjectionManager mediaProjectionManager;

  private ScreenHandler screenShareHandler;
  private HandlerThread screenShareThread;

  /**
   * Registered when the start message runs. Unregistered when a consent result is handled, on stop
   * and on quit, with its own flag recording whether it is registered.
   */
  private final BRTCScreenBroadcastReceiver screenBroadcastReceiver = new BRTCScreenBroadcastReceiver(this);

  /**
   * Set to true when a consent result is processed, before the request code and result code are
   * checked. Cleared by every stop path.
   */
  private boolean isEnabled;

  /**
   * Codes passed to onScreenCaptureError; NO_ERROR is not sent anywhere in this class.
   */
  public enum ScreenShareErrorCode {
    NO_ERROR,
    INVALID_STATE,
    ALREADY_START,
    NOT_READY,
    INVALID_MEDIA_PROJECTION_REQUEST_CODE,
    MEDIA_PROJECTION_PERMISSION_DENIED,
  }

  /**
   * STOP_BY_USER comes from the stop message, STOP_BY_SYSTEM from the projection callback, and
   * STOP_NOT_EXPECTED from the quit message.
   */
  public enum ScreenStopReason {
    STOP_BY_USER(1000),
    STOP_BY_SYSTEM(1001),
    STOP_NOT_EXPECTED(1002);

    public final int value;

    ScreenStopReason(final int value) {
      this.value = value;
    }
  }

  /**
   * startCapture reports its errors on the caller's thread. Start, user stop, quit and consent
   * errors are reported from the handler thread.
   */
  public interface ScreenCapturerEventListener {
    void onScreenCaptureStarted();
    void onScreenCaptureStoped(ScreenStopReason reason);
    void onScreenCaptureError(ScreenShareErrorCode errorCode, String errorMsg);
  }

  private ScreenCapturerEventListener screenCapturerEventListener = null;

  /**
   * Runs when the projection is ended from outside the wrapper. It resets the state, stops and
   * drops the capturer and stops the media service, then reports STOP_BY_SYSTEM. The constructor
   * hands this callback to VirtualDisplayHelper.
   */
  private MediaProjection.Callback mediaProjectCallback = new MediaProjection.Callback() {
    @Override
    public void onStop() {
      LogUtil.i(TAG, "MediaProjection.Callback.onStop");
      if (mState != null) {
        mState.set(SCREEN_STATE_IDLE);
      }

      isEnabled = false;
      if (screenCapturerAndroid != null) {
        screenCapturerAndroid.stopCapture();
        screenCapturerAndroid = null;
      }
      if (context != null) {
        context.stopService(new Intent(context, BRTCScreenMediaService.class));
      }
      if (screenCapturerEventListener != null) {
        screenCapturerEventListener.onScreenCaptureStoped(ScreenStopReason.STOP_BY_SYSTEM);
      }
    }
  };

  private View floatingWindow;

  /**
   * Atomic because startCapture and stopCapture run on the caller's thread, while the handler
   * thread and the projection callback also write the state.
   */
  private final AtomicInteger mState = new AtomicInteger(SCREEN_STATE_IDLE);

  /**
   * Saved by startCapture and read later on the handler thread, when the capturer is built after
   * consent.
   */
  private int mWidth;
  private int mHeight;
  private int mFps;

  /**
   * Reads surfaceTextureHelper, so the superclass constructor must already have created it. Its
   * handler becomes VirtualDisplayHelper's callback handler.
   */
  public BRTCScreenCaptureWrapper(Context context) {
    super(context, true);

    VirtualDisplayHelper.getInstance().setContext(context);
    VirtualDisplayHelper.getInstance().setCallbackHander(this.surfaceTextureHelper.getHandler());
    VirtualDisplayHelper.getInstance().setMediaProjectionCallback(mediaProjectCallback);
  }

  /**
   * Screen capture need request MediaProjection first, so we create a ScreenCaptureAssistantActivity to request when needed.
   * */
  static public class ScreenCaptureAssistantActivity extends Activity {
    /**
     * Set by startScreenCaptureActicity just before the consent intent is launched, and cleared
     * once the result has been forwarded.
     */
    private BRTCScreenCaptureWrapper screenCaptureWrapper;

    /**
     * Stores itself in the static field before broadcasting, so that the receiver can find the
     * activity to launch the consent intent from. Each lifecycle method is wrapped in pre and post
     * calls to the lifecycle manager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setScreenCaptureActivity(this);

      Intent intent = new Intent(ASSISTANT_ACTIVITY_CREATED_INTENT);
      sendBroadcast(intent);
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    public void setScreenCaptureWrapper(BRTCScreenCaptureWrapper wrapper) {
      screenCaptureWrapper = wrapper;
    }

    @Override
    public void onDestroy() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
      super.onDestroy();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
      super.onPause();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
      super.onResume();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
      super.onStart();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
      EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
      super.onStop();
      EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Forwards the result, then finishes and clears both the wrapper reference and the static
     * field. Once the static field is null, startCapture can accept a new start.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      if (screenCaptureWrapper == null) {
        LogUtil.e(TAG, "ScreenCaptureWrapper is null for BRTCScreenCaptureActivity.onActivityResult");
      } else {
        screenCaptureWrapper.screenCaptureActivityResult(requestCode, resultCode, data);
      }
      finish();
      screenCaptureWrapper = null;
      setScreenCaptureActivity(null);
    }
  }

  @Override
  public void createUniqueId() {
    // For example, a hash code of 12345 gives "Screen12345".
    this.capturerUniqueId = "Screen" + this.hashCode();
  }

  /**
   * stopCapture runs first so that its stop message is queued before quitSafely. quitSafely still
   * handles messages that are already due, so the stop is processed; then the thread is joined for
   * up to 2000 ms. The handler is nulled only afterwards.
   */
  @Override
  public void destroy() {
    LogUtil.i(TAG, "destroy BRTCScreenCaptureWrapper");
    stopCapture();

    if (screenShareThread != null) {
      screenShareThread.quitSafely();
      try {
        screenShareThread.join(2000);
      } catch (final InterruptedException e) {
        e.printStackTrace();
        screenShareThread.interrupt();
      }
      screenShareThread = null;
    }

    screenShareHandler = null;
    super.destroy();
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Removal is posted to the UI thread, the same thread that showFloatingWindow uses for adding.
   * stopCapture calls this even when the state is already idle.
   */
  public void hideFloatingWindow() {
    Utils.runOnUiThread(() -> {
      if (floatingWindow != null) {
        WindowManager windowManager = (WindowManager) floatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeViewImmediate(floatingWindow);
        floatingWindow = null;
      }
    });
  }

  @Override
  public void init(final BRTCVideoCapturerConfig config) {
    super.init(config);

    screenShareThread = new HandlerThread("screen_setup_thread", Thread.NORM_PRIORITY);
    screenShareThread.start();
    screenShareHandler = new ScreenHandler(screenShareThread.getLooper());
  }

  /**
   * Keeps the projection and capturer alive and only switches the stream off; it returns false
   * when no capturer exists yet or after a stop.
   */
  public boolean pauseCapture() {
    if (screenCapturerAndroid == null) {
      return false;
    }

    screenCapturerAndroid.enableScreenStream(false);
    return true;
  }

  public boolean resumeCapture() {
    if (screenCapturerAndroid == null) {
      return false;
    }

    screenCapturerAndroid.enableScreenStream(true);
    return true;
  }

  public void setScreenCapturerEventListener(
    final ScreenCapturerEventListener screenCapturerEventListener) {
    this.screenCapturerEventListener = screenCapturerEventListener;
  }

  /**
   * A null view does nothing. Without overlay permission it shows a toast and returns, leaving any
   * previous window in place. Otherwise the field is swapped at once, and the UI thread removes
   * the old view and adds the new one. Window type: API 26 and above uses
   * TYPE_APPLICATION_OVERLAY, API 25 uses TYPE_PHONE, and API 24 and below use TYPE_TOAST.
   * NOT_FOCUSABLE leaves key input with the window underneath.
   */
  public void showFloatingWindow(View floatingWindow) {
    if (floatingWindow != null) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (!Settings.canDrawOverlays(floatingWindow.getContext())) {
        Toast.makeText(context.getApplicationContext(), "Can't show floating window for no drawing overlay permission", Toast.LENGTH_SHORT).show();
        return;
      }

      final View previousWindow = this.floatingWindow;
      this.floatingWindow = floatingWindow;

      WindowManager windowManager = (WindowManager) floatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
      int layoutParamsType = (sdkInt >= Build.VERSION_CODES.O
        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        : sdkInt > Build.VERSION_CODES.N
        ? WindowManager.LayoutParams.TYPE_PHONE
        : WindowManager.LayoutParams.TYPE_TOAST);
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(layoutParamsType);
      params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      params.width = WindowManager.LayoutParams.WRAP_CONTENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      params.format = PixelFormat.TRANSLUCENT;
      Utils.runOnUiThread(() -> {
        if (previousWindow != null) {
          WindowManager previousManager = (WindowManager) previousWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
          previousManager.removeViewImmediate(previousWindow);
        }
        addFloatingWindow(windowManager, floatingWindow, params);
      });
    }
  }

  @Override
  public void startCapture(int width, int height, int fps) {
    if (mState.get() != SCREEN_STATE_IDLE) {
      notifyError(ScreenShareErrorCode.INVALID_STATE, "Current state is " + mState.get() + ", cannot start screen share again");
      return;
    }

    if (screenCaptureActivity != null) {
      notifyError(ScreenShareErrorCode.ALREADY_START, "Screen capture is already started");
      return;
    }

    if (screenShareHandler == null) {
      notifyError(ScreenShareErrorCode.NOT_READY, "Screen capture handler is null");
      return;
    }
    mState.set(SCREEN_STATE_INITIALIZING);

    mWidth = width;
    mHeight = height;
    mFps = fps;
    screenShareHandler.removeMessages(MSG_SCREEN_START);
    screenShareHandler.sendEmptyMessage(MSG_SCREEN_START);
  }

  @Override
  public void stopCapture() {
    hideFloatingWindow();
    if (mState.get() == SCREEN_STATE_IDLE) {
      return;
    }

    Handler handler = screenShareHandler;
    if (handler != null) {
      handler.removeMessages(MSG_SCREEN_STOP);
      handler.sendEmptyMessage(MSG_SCREEN_STOP);
    } else {
      mState.set(SCREEN_STATE_IDLE);
    }
    isEnabled = false;
  }

  private void notifyError(final ScreenShareErrorCode errCode, final String errMsg) {
    if (screenCapturerEventListener != null) {
      screenCapturerEventListener.onScreenCaptureError(errCode, errMsg);
    }
  }

  /**
   * An idle state here means a stop arrived while consent was pending; that case, or a null data
   * intent, is sent as QUIT and reported as STOP_NOT_EXPECTED. Every other result goes to
   * INIT_PROJECTION, where the result code is checked. For example, a denial with non-null data
   * takes the INIT_PROJECTION path and ends as MEDIA_PROJECTION_PERMISSION_DENIED.
   */
  private void screenCaptureActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtil.i(TAG, "screenCaptureActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode);

    if (mState == null || mState.get() == SCREEN_STATE_IDLE || data == null) {
      if (mState != null) {
        mState.set(SCREEN_STATE_IDLE);
      }

      Message msg = new Message();
      msg.what = MSG_SCREEN_QUIT;
      msg.arg1 = requestCode;
      msg.arg2 = resultCode;
      msg.obj = data;
      if (screenShareHandler != null) {
        screenShareHandler.removeMessages(MSG_SCREEN_QUIT);
        screenShareHandler.sendMessage(msg);
      }

    } else {
      Message msg = new Message();
      msg.what = MSG_SCREEN_INIT_PROJECTION;
      msg.arg1 = requestCode;
      msg.arg2 = resultCode;
      msg.obj = data;
      if (screenShareHandler != null) {
        screenShareHandler.removeMessages(MSG_SCREEN_INIT_PROJECTION);
        screenShareHandler.sendMessage(msg);
      }
    }
  }

  static void addFloatingWindow(WindowManager windowManager, final View finalFloatingWindow, WindowManager.LayoutParams params) {
    windowManager.addView(finalFloatingWindow, params);
  }

  public static void setScreenCaptureActivity(final ScreenCaptureAssistantActivity screenCaptureActivity) {
    BRTCScreenCaptureWrapper.screenCaptureActivity = screenCaptureActivity;
  }

  /**
   * Does nothing unless the helper activity has registered itself. The consent intent is started
   * from that activity, so the result lands in its onActivityResult.
   */
  private void startScreenCaptureActicity() {
    if (screenCaptureActivity != null) {
      screenCaptureActivity.setScreenCaptureWrapper(this);
      // 请求用户授权录屏
      if (mediaProjectionManager == null) {
        mediaProjectionManager =
          (MediaProjectionManager) screenCaptureActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
      }

      screenCaptureActivity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(),
                                                   MEDIA_PROJECTION_REQUEST_CODE);
    }
  }

  /**
   * Runs on screenShareThread. Start, stop, init and quit messages are handled one at a time, in
   * the order they were posted.
   */
  public class ScreenHandler extends Handler {
    public ScreenHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
      switch (msg.what) {
        case MSG_SCREEN_START: {
          processScreenStartMessage();
          break;
        }

        case MSG_SCREEN_STOP: {
          processScreenStopMessage();
          break;
        }

        case MSG_SCREEN_INIT_PROJECTION: {
          processScreenInitProjectionMessage(msg.arg1, msg.arg2, (Intent) msg.obj);
          break;
        }

        case MSG_SCREEN_QUIT: {
          processScreenQuitMessage();
          break;
        }
      }
    }

    /**
     * The receiver is registered before the activity is launched, so the creation broadcast cannot
     * arrive first. On API 34 and above, registration goes through a compat helper.
     * FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an activity.
     */
    private void processScreenStartMessage() {
      if (context == null) {
        LogUtil.e(TAG, "Context is null");
        return;
      }

      if (mediaProjectionManager == null) {
        mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
      }

      if (!screenBroadcastReceiver.isRegistered()) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ASSISTANT_ACTIVITY_CREATED_INTENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          com.weldemex.commonlib.util.SystemApiCompat.registerAppReceiver(context, screenBroadcastReceiver, intentFilter);
        } else {
          context.registerReceiver(screenBroadcastReceiver, intentFilter);
        }
        screenBroadcastReceiver.setRegistered(true);
      }

      // 打开新的activity，来获取用mediaProjection录屏需要的用户授权
      Intent intent = new Intent(context, ScreenCaptureAssistantActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }

    /**
     * Resets the state and tells the listener first, then unregisters the receiver, stops the
     * capturer and stops the media service.
     */
    private void processScreenStopMessage() {
      if (mState != null) {
        mState.set(SCREEN_STATE_IDLE);
      }

      isEnabled = false;

      if (screenCapturerEventListener != null) {
        screenCapturerEventListener.onScreenCaptureStoped(ScreenStopReason.STOP_BY_USER);
      }

      // 注销广播
      if (context != null && screenBroadcastReceiver.isRegistered()) {
        context.unregisterReceiver(screenBroadcastReceiver);
        screenBroadcastReceiver.setRegistered(false);
      }

      if (screenCapturerAndroid != null) {
        screenCapturerAndroid.stopCapture();
      }
      screenCapturerAndroid = null;

      if (context != null) {
        // 停止MediaProjectionService
        Intent projectionService = new Intent(context, BRTCScreenMediaService.class);
        context.stopService(projectionService);
      }
    }

    /**
     * Does nothing if a capturer already exists. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, hence the catch. On
     * RESULT_OK the capturer is built with the saved size and fps, and the service receives "code"
     * and "data" extras; it is started as a foreground service on API 26 and above.
     * onScreenCaptureStarted fires only after that.
     */
    private void processScreenInitProjectionMessage(final int requestCode, final int resultCode, final Intent intent) {
      if (context == null) {
        LogUtil.e(TAG, "Context is null, cannot process screen init projection message");
        return;
      }

      if (intent == null) {
        LogUtil.e(TAG, "intent is null, cannot process screen init projection message");
        return;
      }

      isEnabled = true;

      if (screenCapturerAndroid == null) {
        try {
          if (screenBroadcastReceiver.isRegistered()) {
            context.unregisterReceiver(screenBroadcastReceiver);
            screenBroadcastReceiver.setRegistered(false);
          }
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        }

        if (requestCode == MEDIA_PROJECTION_REQUEST_CODE) {
          if (resultCode == Activity.RESULT_OK) {   // 用户授权获取录屏资源
            screenCapturerAndroid = new ScreenCapturerAndroid();
            screenCapturerAndroid.setCaptureFormat(mWidth, mHeight, mFps);
            screenCapturerAndroid.initialize(
              surfaceTextureHelper, context, proxyCaptureObserver);

            // 保存录屏接口到VirtualDisplayHelper类中
            VirtualDisplayHelper.getInstance().setVirtualDisplayCallback(screenCapturerAndroid);
            // 启动MediaProjectionService
            Intent projectionService = new Intent(context, BRTCScreenMediaService.class);
            projectionService.putExtra("code", resultCode);
            projectionService.putExtra("data", intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              com.weldemex.commonlib.util.SystemApiCompat.startForegroundService(context, projectionService);

            } else {
              context.startService(projectionService);
            }
          } else {
            LogUtil.e(TAG, "Screen Cast Permission Denied, resultCode: " + resultCode);
            notifyError(ScreenShareErrorCode.MEDIA_PROJECTION_PERMISSION_DENIED, "Screen Cast Permission Denied, resultCode: " + resultCode);
            return;
          }
        } else {
          LogUtil.e(TAG, "requestCode(" + requestCode + ") is not MEDIA_PROJECTION_REQUEST_CODE");
          notifyError(ScreenShareErrorCode.INVALID_MEDIA_PROJECTION_REQUEST_CODE, "Unknown media projection requestCode: " + requestCode);
          return;
        }

        if (screenCapturerEventListener != null) {
          screenCapturerEventListener.onScreenCaptureStarted();
        }
      }
    }

    /**
     * Unlike the stop message, this leaves the capturer and media service alone; it only resets
     * the state, reports STOP_NOT_EXPECTED and unregisters the receiver.
     */
    private void processScreenQuitMessage() {
      if (mState != null) {
        mState.set(SCREEN_STATE_IDLE);
      }

      isEnabled = false;

      if (screenCapturerEventListener != null) {
        screenCapturerEventListener.onScreenCaptureStoped(ScreenStopReason.STOP_NOT_EXPECTED);
      }

      // 注销广播
      if (context != null && screenBroadcastReceiver.isRegistered()) {
        context.unregisterReceiver(screenBroadcastReceiver);
        screenBroadcastReceiver.setRegistered(false);
      }
    }
  }

  /**
   * Inner class, but it keeps its own wrapper reference and a registration flag, which the wrapper
   * checks before registering or unregistering.
   */
  public class BRTCScreenBroadcastReceiver extends BroadcastReceiver {

    private BRTCScreenCaptureWrapper captureWrapper;

    private boolean isRegistered;

    public BRTCScreenBroadcastReceiver(final BRTCScreenCaptureWrapper captureWrapper) {
      this.captureWrapper = captureWrapper;
    }

    public boolean isRegistered() {
      return isRegistered;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
      if (captureWrapper == null) {
        return;
      }

      // The only action in the filter; on receipt, the wrapper launches the consent request from
      // the helper activity.
      if (intent.getAction().equalsIgnoreCase(ASSISTANT_ACTIVITY_CREATED_INTENT)) {
        captureWrapper.startScreenCaptureActicity();
      }
    }

    public void setRegistered(final boolean regsitered) {
      isRegistered = regsitered;
    }
  }
}
