/*
 * Implements IScreenCapture by forwarding most calls to a ScreenController, and those forwarding
 * calls do nothing, or return false, 0 or null, until e() has created that controller. e() reads
 * the notification and service settings from the params map, creates the controller once, gives it
 * the listener stored by r() and passes the params on. F() starts ScreenCaptureService and binds
 * to it with a ScreenServiceConn that carries the projection Intent. When the bind completes, the
 * service is given the notification creator and pid, is moved to the foreground and starts capture
 * with the monitoring flag last set by v(). captureService and connected are changed under this
 * instance's lock, the same lock the synchronized G() uses.
 */
package com.hpplay.component.screencapture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.weldemex.commonlib.util.SystemApiCompat;
import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.common.screencupture.INotificationCreator;
import com.hpplay.component.common.screencupture.IScreenCapture;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;

public class ScreenCaptureImpl extends IScreenCapture {

	private static final String TAG = "ScreenCaptureImpl";

	/**
	 * Null until the first e(). Later e() calls reuse it, so a listener or setting stored on it
	 * outlives reconfiguration.
	 */
	public ScreenController controller;
	/**
	 * Set true on every bind callback, even when getService() returned null, and set false on
	 * disconnect.
	 */
	public boolean connected;
	/**
	 * Read by v() to reach the service's rotation monitor; null before binding and after
	 * disconnect.
	 */
	public ScreenCaptureService captureService;
	public INotificationCreator notificationCreator;
	public Context context;
	/**
	 * Read from "isSysAppStartService" in e(); when true, F() goes on to start and bind the
	 * service even though the projection Intent is null.
	 */
	public boolean sysAppStartService = false;// Whether the system app call starts the service

	/**
	 * Holds the projection Intent given to F() until the bind completes, because startCapture can
	 * only be called once the service object is available.
	 */
	public class ScreenServiceConn implements ServiceConnection {

		public final Intent intent;

		public ScreenServiceConn(Intent intent) {
			this.intent = intent;
		}

		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {
			// The outer instance is locked so that captureService and connected are updated
			// together with respect to G() and the other synchronized callbacks.
			synchronized (ScreenCaptureImpl.this) {
				captureService = ((ScreenCaptureService.ScreenBinder) service).getService();
				CLog.f(TAG, "onServiceConnected,mCastService:" + captureService);
				if (captureService != null) {
					CLog.f("ScreenCaptureService", "setNotifyInfo,ntf:" + notificationCreator);
					// The creator and pid are set on the service before the notification steps
					// below, and any failure here is ignored so that foreground setup and capture
					// still run.
					try {
						captureService.notificationCreator = notificationCreator;
						captureService.notificationPid = notificationPid;
					} catch (Exception e) {
						// ignored
					}
					CLog.f("ScreenCaptureService", "startServiceToForeground");
					// Prepare, show, then enter the foreground; an exception only logs, and
					// startCapture below runs either way.
					try {
						captureService.prepareNotification();
						captureService.showNotification();
						captureService.enterForeground();
						CLog.f("ScreenCaptureService", "startServiceToForeground,end");
					} catch (Exception e) {
						CLog.i("ScreenCaptureService", e);
					}
					// Passes this instance, the projection Intent kept by the connection and the
					// monitoring flag as it stands at bind time.
					captureService.startCapture(ScreenCaptureImpl.this, intent, monitoring);
				}
				connected = true;
			}
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {
			synchronized (ScreenCaptureImpl.this) {
				CLog.f(TAG, "onServiceDisconnected");
				captureService = null;
				connected = false;
			}
		}
	}

	/**
	 * The current connection; F() unbinds it before replacing it, so this class holds at most one
	 * binding.
	 */
	public ScreenServiceConn serviceConn;

	@Override
	public final void t(int scaleType) {
		if (controller != null) {
			controller.t(scaleType);
		}
	}

	@Override
	public final void A(int position, int duration) {
		if (controller != null) {
			controller.A(position, duration);
		}
	}

	@Override
	public final void u(boolean isFullScreen) {
		// Written straight to the controller's field instead of going through a controller method.
		if (controller != null) {
			controller.fullScreen = isFullScreen;
		}
	}

	@Override
	public final void B(View view) {
		if (controller != null) {
			controller.B(view);
		}
	}

	@Override
	public final void y(int width, boolean isLocked) {
		if (controller != null) {
			controller.y(width, isLocked);
		}
	}

	@Override
	public final void I(int sampleRate, int bitDepth, int channelCount, int isBigEndian, byte[] pcmData, int dataLength) {
		if (controller != null) {
			controller.I(sampleRate, bitDepth, channelCount, isBigEndian, pcmData, dataLength);
		}
	}

	@Override
	public final void s(int interval) {
		if (controller != null) {
			controller.keyFrameInterval = interval;
		}
	}

	@Override
	public final void k() {
		if (controller != null) {
			controller.k();
		}
	}

	@Override
	public final void H() {
		if (controller != null) {
			controller.H();
		}
	}

	@Override
	public final synchronized boolean G() {
		CLog.f(TAG, "====== stopCapture");
		CLog.f("ScreenRotationMonitor", "stopMonitor...");
		// stopping the rotation monitor fails on a null reference
		throw null;
	}

	/**
	 * Acts only when the controller's resizeType is 1, re-applying it through l(1, false) without
	 * refreshing orientation; for example, a resizeType of 2 leaves everything unchanged.
	 */
	public final void autoResize() {
		if (controller != null) {
			CLog.f("ScreenController", "auto resize  " + controller.resizeType);
			int resizeType = controller.resizeType;
			if (resizeType == 1) {
				controller.l(resizeType, false);
			}
		}
	}

	@Override
	public final void L() {
		if (controller != null) {
			// Pausing and resuming (K below) only flip the controller's paused flag.
			controller.paused = true;
		}
	}

	@Override
	public final void K() {
		if (controller != null) {
			controller.paused = false;
		}
	}

	@Override
	public final void o(int bitRate) {
		if (controller != null) {
			controller.o(bitRate);
		}
	}

	@Override
	public final void l(int resizeType, boolean needFlushOrientation) {
		if (controller != null) {
			controller.l(resizeType, needFlushOrientation);
		}
	}

	@Override
	public final void C(String key) {
		// A null or empty key is ignored, so the previous key stays in effect.
		if (!TextUtils.isEmpty(key)) {
			if (controller != null) {
				controller.key = key;
			}
		}
	}

	/**
	 * Set by e(); F() sends it as the "notification_channel" extra and uses it to choose whether
	 * to start a foreground service.
	 */
	public boolean useDefaultNotification = false;

	@Override
	public final void e(Context context, ParamsMap params) {
		// A repeated e() calls G() on the existing controller before the settings are read again.
		if (controller != null) {
			G();
		}
		notificationCreator = (INotificationCreator) params.get("notification");
		// Each value is parsed from its toString(), so the pid must print as an integer or
		// parseInt throws, and parseBoolean gives false for any text except "true" in any case.
		notificationPid = Integer.parseInt(params.f("notification_pid", 0).toString());
		useDefaultNotification = Boolean.parseBoolean(params.f("use_default_notification", true).toString());
		sysAppStartService = Boolean.parseBoolean(params.f("isSysAppStartService", false).toString());
		this.context = context;
		// Created only once; the listener passed earlier to r() is handed over here, since r() had
		// no controller to forward it to at that point.
		if (controller == null) {
			controller = new ScreenController();
			controller.r(this.callbackListener);
		}
		controller.e(context, params);
	}

	/**
	 * Kept so that a controller created after r() still receives the listener.
	 */
	public IScreenCaptureCallbackListener callbackListener;

	@Override
	public final void r(IScreenCaptureCallbackListener callBack) {
		this.callbackListener = callBack;
		if (controller != null) {
			controller.r(callBack);
		}
	}

	@Override
	public final boolean F(Intent data) {
		// With external video the service is skipped and the controller starts projection with no
		// Intent.
		if (controller.externalVideo) {
			return controller.startProjection(null);
		} else {
			if (data == null) {
				if (!sysAppStartService) {
					// no projection data and not started by a system app
					throw null;
				}
			}
			CLog.f(TAG, "startCapture");
			// The same Intent is used to start and to bind the service, so both target
			// ScreenCaptureService.
			final Intent intent = new Intent(context, ScreenCaptureService.class);
			if (serviceConn != null) {
				context.unbindService(serviceConn);
			}
			serviceConn = new ScreenServiceConn(data);
			intent.putExtra("notification_channel", useDefaultNotification);
			// On API 26 and above, with the default notification, the service is started as a
			// foreground service; below 26, for example on API 25, startService is always used.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && useDefaultNotification) {
				SystemApiCompat.startForegroundService(context, intent);
			} else {
				context.startService(intent);
			}
			// BIND_AUTO_CREATE creates the service if it is not running. serviceConn replaces any
			// earlier connection object, which is unbound first.
			context.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);
		}
		// Returns true once start and bind have been requested; the result of bindService is not
		// checked.
		return true;
	}

	@Override
	public final void q(Activity activity, View view) {
		if (controller != null) {
			controller.q(activity, view);
		}
	}

	/**
	 * Sets the capture source flag.
	 */
	@Override
	public final void p(int cltType) {
		CLog.f(TAG, "setCaptureSource,sourceFlag: " + cltType + " mController: " + controller);
		if (controller != null) {
			controller.p(cltType);
		}
	}

	/**
	 * Sets the encode format used by CaptureSizeUtils.
	 */
	@Override
	public final void w(int cltType) {
		if (controller != null) {
			// Writes a static field shared by every instance, but only when this instance already
			// has a controller.
			CaptureSizeUtils.mEncodeFormat = cltType;
		}
	}

	@Override
	public final void E() {
		if (controller != null) {
			controller.E();
		}
	}

	@Override
	public final void g(boolean useIFrame) {
		if (controller != null) {
			controller.g(useIFrame);
		}
	}

	@Override
	public final void D(Bitmap bitmap, Rect rect, float videoWidth, float videoHeight) {
		if (controller != null) {
			controller.D(bitmap, rect, videoWidth, videoHeight);
		}
	}

	@Override
	public final void d(Bitmap bitmap, Bitmap bitmap2) {
		if (controller != null) {
			controller.d(bitmap, bitmap2);
		}
	}

	@Override
	public final void J(int width, byte[] data) {
		if (controller != null) {
			controller.J(width, data);
		}
	}

	@Override
	public final void m() {
		if (controller != null) {
			controller.m();
		}
	}

	@Override
	public final void i(boolean showStatusBar) {
		if (controller != null) {
			controller.i(showStatusBar);
		}
	}

	@Override
	public final boolean f() {
		if (controller == null) {
			return false;
		}
		// Reports the controller's running flag, and false before e() has run.
		return controller.running.get();
	}

	@Override
	public final int a() {
		if (controller != null) {
			return controller.captureType;
		}
		return 0;
	}

	@Override
	public final int b() {
		if (controller != null) {
			return controller.b();
		}
		return 0;
	}

	@Override
	public final String c() {
		if (controller != null) {
			return controller.c();
		}
		return null;
	}

	@Override
	public final void h(int sourceType) {
		if (controller != null) {
			controller.h(sourceType);
		}
	}

	@Override
	public final void x(int w, int h, int frameRate) {
		if (controller != null) {
			controller.x(w, h, frameRate);
		}
	}

	@Override
	public final void n(int lowerLimit, int upperLimit, boolean resetBitrate, boolean resetFPS) {
		if (controller != null) {
			controller.n(lowerLimit, upperLimit, resetBitrate, resetFPS);
		}
	}

	@Override
	public final void j() {
		if (controller != null) {
			controller.j();
		}
	}

	public final boolean isBelowLimit() {
		if (controller != null) {
			// True when the video is taller than it is wide; 720x1280 gives true, while 1280x720
			// or a square size gives false.
			return controller.videoWidth < controller.videoHeight;
		}
		return false;
	}

	@Override
	public final void z(int resizeType) {
		if (controller != null) {
			controller.z(resizeType);
		}
	}

	/**
	 * Read from "notification_pid" in e() and given to the service when it connects.
	 */
	public int notificationPid;
	/**
	 * Stored so that a service which binds later receives the current value through startCapture.
	 */
	public boolean monitoring;

	@Override
	public final boolean v(boolean monitoring) {
		this.monitoring = monitoring;
		// captureService is read once into a local, so the null check and the use below see the
		// same reference even if a disconnect clears the field meanwhile.
		ScreenCaptureService service = captureService;
		CLog.f("ScreenCaptureService", "setIsMonitor,isMonitor:" + monitoring);
		if (service != null) {
			ScreenRotationMonitor monitor = service.rotationMonitor;
			if (monitor != null) {
				monitor.setMonitoring(monitoring);
			}
		}
		// Returns true whether or not a bound service or monitor was available to update.
		return true;
	}
}
