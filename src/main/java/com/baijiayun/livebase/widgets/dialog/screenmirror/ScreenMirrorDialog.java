/*
 * Hosts a dialog that finds casting receivers on the local network and mirrors the device screen
 * to the one the user picks, whether picked from the list, by a typed code or by a scanned QR
 * code. Building the view runs initWindow, which styles the layout, wires the buttons and calls
 * initLeLink to bind the casting SDK, apply the external-audio option, register auth, player and
 * browse listeners and start discovery after auth succeeds. SDK callbacks arrive off the UI thread
 * and are posted to the main thread. There they update device statuses in the adapter and notify
 * the optional status listener. Fields such as lelinkServiceInfo and connectServiceInfo record the
 * active and the last requested device across these callbacks.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.DeviceUuidFactory;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment2;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorBinding;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.utils.WifiUtils;
import com.baijiayun.livebase.utils.zxing.ZxingUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.ILelinkSourceSDK;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.AuthListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.process.LelinkSourceSDKImp;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Device status codes passed to the adapter follow the player callbacks: 0 after stop, 1 while
 * loading, 2 once started and 3 on error.
 */
public class ScreenMirrorDialog extends BaseDialogFragment2<BjyBaseDialogScreenMirrorBinding> {
    public static final String TAG = "ScreenMirrorDialog";
    /**
     * Created in initWindow, so a configuration change that rebuilds the view replaces it with a
     * fresh, empty adapter.
     */
    ScreenMirrorAdapter screenMirrorAdapter;
    /**
     * Chooses between the bottom-sheet and centered window layouts in generateWindowParams; set by
     * setPortrait and by onConfigurationChanged.
     */
    private boolean isPortrait;

    /**
     * Starts true and flips to false on the first auth success, so the device token is sent once
     * per dialog instance and a rebuilt view can start browsing at once.
     */
    private boolean firstAuthSuccess = true;

    /**
     * Device reported by the latest onStart callback, cleared by onStop; with b() returning true
     * it is re-marked as connected whenever the list is refreshed.
     */
    LelinkServiceInfo lelinkServiceInfo;
    /**
     * Last device handed to startMirror, used by onError when the error's CastBean carries no
     * service info.
     */
    LelinkServiceInfo connectServiceInfo;

    /**
     * Optional; told true when casting starts and false when it stops, always on the main thread.
     */
    OnScreenMirrorStatusListener listener;

    /**
     * Applied to the SDK during initLeLink and again immediately by setEnableExternalAudio.
     */
    private boolean enableExternalAudio;

    /**
     * Main-looper handler that moves player callbacks onto the UI thread before they touch views
     * or the adapter.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void initLeLink() {
        // bind the casting SDK
        LelinkSourceSDK sdk = LelinkSourceSDK.a();
        // Throws if the fragment is detached. The SDK gets the application context, so it does not
        // hold on to this dialog's activity.
        Context applicationContext = Objects.requireNonNull(getActivity()).getApplicationContext();
        String leLinkAppId = LPConstants.leLinkAppId;
        String leLinkAppSecret = LPConstants.leLinkAppSecret;
        IBindSdkListener bindListener = sdk.d;
        SourceLog.f("LelinkSourceSDK", "bindSdk,aID:null");
        sdk.d = bindListener;
        // When already bound, the stored bind listener is called back with the bound flag and no
        // new implementation is loaded.
        if (sdk.e) {
            SourceLog.f("LelinkSourceSDK", "bindSdk ignore, already binded");
            IBindSdkListener boundListener = sdk.d;
            if (boundListener != null) {
                boundListener.a(sdk.e);
            }
        } else {
            try {
                SourceLog.f("LelinkSourceSDK", "start bind sdk");
                ILelinkSourceSDK sdkImpl = null;
                try {
                    // Calls the static method n on the implementation class by reflection. If that
                    // throws, sdkImpl stays null, the next call throws, and the outer catch logs
                    // it.
                    sdkImpl = (ILelinkSourceSDK) LelinkSourceSDKImp.class.getDeclaredMethod("n", null)
                            .invoke(new Object[0], null);
                } catch (Exception e) {
                    SourceLog.g("ModuleLoader", e);
                }
                sdk.a = sdkImpl;
                sdkImpl.g(applicationContext, leLinkAppId, leLinkAppSecret, sdk.f);
                // Listeners stored in c and b while no implementation existed (as done at the end
                // of this method) are forwarded to the new implementation here.
                IBrowseListener pendingBrowseListener = sdk.c;
                if (pendingBrowseListener != null) {
                    sdk.a.j(pendingBrowseListener);
                }
                INewPlayerListener pendingPlayerListener = sdk.b;
                if (pendingPlayerListener != null) {
                    sdk.a.l(pendingPlayerListener);
                }
                sdk.a.h(sdk.k);
            } catch (Exception e) {
                SourceLog.g("LelinkSourceSDK", e);
            }
        }
        // Both branches set the same option key that setEnableExternalAudio uses, so the flag set
        // before the view was built takes effect once the SDK is bound.
        if (enableExternalAudio) {
            ILelinkSourceSDK sdkImpl = LelinkSourceSDK.a().a;
            if (sdkImpl != null) {
                sdkImpl.c(1048673, Boolean.TRUE);
            }
        } else {
            ILelinkSourceSDK sdkImpl = LelinkSourceSDK.a().a;
            if (sdkImpl != null) {
                sdkImpl.c(1048673, Boolean.FALSE);
            }
        }
        LelinkSourceSDK authSdk = LelinkSourceSDK.a();
        // The auth listener is passed wrapped in a one-element array as the value of an option
        // call.
        Object[] authOptions = {new AuthListener() {
            @Override
            public void onAuthSuccess(String type, final String content) {
                Log.d(TAG, "onAuthSuccess: " + type + " " + content);
                // Only the first success sends the device UUID as a token, as a two-element array
                // {1, token}. Every success, including later ones, restarts discovery.
                if (firstAuthSuccess) {
                    firstAuthSuccess = false;
                    LelinkSourceSDK tokenSdk = LelinkSourceSDK.a();
                    String token = DeviceUuidFactory.getInstance().getDeviceUuid(getContext()).toString();
                    ILelinkSourceSDK sdkImpl = tokenSdk.a;
                    if (sdkImpl != null) {
                        sdkImpl.c(2097191, new Object[]{1, token});
                    }
                }
                startBrowse();
            }

            @Override
            public void onAuthFailed(int code, final String data) {
                Log.e(TAG, "onAuthFailed: " + code + " " + data);
                ToastCompat.showToast(getContext(), "认证失败关闭后重试");
            }
        }};
        ILelinkSourceSDK authImpl = authSdk.a;
        if (authImpl != null) {
            authImpl.c(65540, authOptions);
        }

        LelinkSourceSDK playerSdk = LelinkSourceSDK.a();
        INewPlayerListener playerListener = new INewPlayerListener() {
            // Skips the update when the view is gone, because the adapter belongs to a destroyed
            // view.
            private void showLoading(CastBean castBean) {
                if (getView() == null) {
                    return;
                }
                screenMirrorAdapter.setStatus(castBean.serviceInfo, 1);
            }

            private void handleStart(CastBean castBean) {
                // The active device is recorded even without a view, so a later list refresh can
                // still mark it as connected.
                lelinkServiceInfo = castBean.serviceInfo;
                if (getView() != null) {
                    binding.disconnectTv.setVisibility(View.VISIBLE);
                    screenMirrorAdapter.setStatus(castBean.serviceInfo, 2);
                }
                // The status listener is notified even when the view is gone, so callers stay in
                // sync after the layout is destroyed.
                if (listener != null) {
                    listener.onScreenMirrorStatus(true);
                }
            }

            private void handleStop(CastBean castBean) {
                lelinkServiceInfo = null;
                if (getView() != null) {
                    binding.disconnectTv.setVisibility(View.GONE);
                    screenMirrorAdapter.setStatus(castBean.serviceInfo, 0);
                }
                if (listener != null) {
                    listener.onScreenMirrorStatus(false);
                }
            }

            @Override
            public void onStart(CastBean castBean) {
                // Posted because the callback may come from an SDK thread; the log line runs
                // before the posted update.
                mainHandler.post(() -> handleStart(castBean));
                Log.d(TAG, "onStart: " + castBean.serviceInfo.V.getName());
            }

            @Override
            public void onError(CastBean castBean, int what, int extra) {

                mainHandler.post(() -> {
                    if (getView() == null) {
                        return;
                    }
                    // Falls back to the device from the last startMirror call. If neither is
                    // known, no row is marked, but the toast still shows.
                    if (castBean.serviceInfo == null) {
                        if (connectServiceInfo != null) {
                            screenMirrorAdapter.setStatus(connectServiceInfo, 3);
                        }
                    } else {
                        screenMirrorAdapter.setStatus(castBean.serviceInfo, 3);
                    }
                    String msg;
                    // Maps each listed extra code to its own toast text. Codes -2 and 0 share one
                    // message, and any unlisted code gets the default text.
                    switch (extra) {
                        case -2:
                        case 0:
                            msg = "SDK认证失败";
                            break;
                        case 210004:
                            msg = "接收端不在线";
                            break;
                        case 211004:
                            msg = "此设备不支持镜像";
                            break;
                        case 211026:
                            msg = "请输入密码";
                            break;
                        case 2001:
                            msg = "镜像暂停超时导致镜像结束";
                            break;
                        case 2002:
                            msg = "镜像开始时立马切换到后台导致结束镜像";
                            break;
                        case 2003:
                            msg = "折叠屏手机镜像时折叠与打开，退到后台结束镜像";
                            break;
                        case 211001:
                            msg = "申请录屏权限发生异常";
                            break;
                        case 211002:
                            msg = "申请录屏权限被拒绝";
                            break;
                        case 211050:
                            msg = "网络通讯异常";
                            break;
                        case 211051:
                            msg = "SDK不支持镜像";
                            break;
                        case 211052:
                            msg = "接收端不支持此镜像";
                            break;
                        case 211053:
                            msg = "没有云镜像权益";
                            break;
                        case 211054:
                            msg = "输入异常";
                            break;
                        default:
                            msg = "未知异常";
                            break;
                    }
                    // Reached only if a case yields an empty message; it then shows the raw
                    // what/extra pair, for example "镜像 onError 1/2".
                    if (TextUtils.isEmpty(msg)) {
                        msg = "镜像 onError " + what + "/" + extra;
                    }
                    ToastCompat.showToast(getContext(), msg);
                });

            }

            @Override
            public void onInfo(CastBean castBean, int what, int extra) {

            }

            @Override
            public void onInfo(CastBean castBean, int what, String msg) {

            }

            @Override
            public void onPause(CastBean castBean) {
                // Pause only logs; the row status stays at whatever the last start or loading
                // callback set.
                Log.d(TAG, "onPause: " + castBean.serviceInfo.V.getName());
            }

            @Override
            public void onLoading(CastBean castBean) {
                mainHandler.post(() -> showLoading(castBean));
                Log.d(TAG, "onLoading: " + castBean.serviceInfo.V.getName());
            }

            @Override
            public void onSeekComplete(CastBean castBean, int currentPosition) {

            }

            @Override
            public void onStop(CastBean castBean) {
                mainHandler.post(() -> handleStop(castBean));
                Log.d(TAG, "onStop: " + castBean.serviceInfo.V.getName());
            }

            @Override
            public void onCompletion(CastBean castBean, int status) {
                Log.d(TAG, "onCompletion: " + castBean.serviceInfo.V.getName());
            }

            @Override
            public void onPositionUpdate(CastBean castBean, long position, long duration) {

            }

            @Override
            public void onVolumeChanged(CastBean castBean, float volume) {

            }
        };
        // Without a bound implementation the listener is stored in b, which the bind step in
        // initLeLink forwards once an implementation exists.
        ILelinkSourceSDK playerImpl = playerSdk.a;
        if (playerImpl != null) {
            playerImpl.l(playerListener);
        } else {
            playerSdk.b = playerListener;
        }

        LelinkSourceSDK browseSdk = LelinkSourceSDK.a();
        // Delegates to onBrowseResult, which posts the list update to the UI thread.
        IBrowseListener browseListener = (resultCode, list) -> onBrowseResult(resultCode, list);
        // Same store-or-register pattern as the player listener: stored in c when no
        // implementation is bound yet.
        ILelinkSourceSDK browseImpl = browseSdk.a;
        if (browseImpl != null) {
            browseImpl.j(browseListener);
        } else {
            browseSdk.c = browseListener;
        }
    }

    private void initWindow(View root) {
        // Only the close button dismisses the dialog; outside touches and back presses do not.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.container.setBackground(new DrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(UtilsKt.getDp(12))
                .build());
        // An empty SSID, for example when not on Wi-Fi or when the name is unavailable, falls back
        // to an "unknown network" string.
        String ssid = WifiUtils.getConnectedWifiName(root.getContext());
        if (TextUtils.isEmpty(ssid)) {
            ssid = getString(R.string.bjy_base_unknown_network);
        }
        binding.wifiTv.setText(getString(R.string.bjy_base_wifi_state, ssid));
        binding.refreshIv.setOnClickListener(v -> {

            // rotation(360) animates to an absolute angle, so the end listener resets it to 0;
            // otherwise a second click would find the icon already at 360 and not spin.
            binding.refreshIv.animate().setDuration(1000).rotation(360).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.refreshIv.setRotation(0);
                }
            }).start();
            // Shows the empty placeholders until the next browse result replaces them with
            // devices.
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
            startBrowse();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The search bar and both connect buttons use the theme's product color with 8dp corners;
        // the container uses white with 12dp corners.
        binding.searchContainer.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(root.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());
        binding.codeConnectBtn.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(root.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());
        binding.scanConnectBtn.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(root.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());
        binding.closeIv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        binding.codeConnectBtn.setOnClickListener(v -> {
            openCodeDialog(v);
        });
        binding.disconnectTv.setOnClickListener(v -> {
            onDisconnectClick(v);

        });
        binding.scanConnectBtn.setOnClickListener(v -> {
            onScanClick(v);
        });
        // The adapter must exist before initLeLink, because SDK callbacks posted after it call
        // setStatus on it.
        screenMirrorAdapter = new ScreenMirrorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(screenMirrorAdapter);
        screenMirrorAdapter.setOnItemClickListener((lelinkServiceInfo, position) -> {
            connectToDevice(lelinkServiceInfo, position);
        });
        initLeLink();
        // After auth has already succeeded for this instance, for example when the view is rebuilt
        // on rotation, browsing starts here as well as from the auth callback.
        if (!firstAuthSuccess) {
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
            startBrowse();
        }
        // Restores the connected row and the disconnect button for a device that was already
        // casting when the view was built.
        if (LelinkSourceSDK.a().b() && this.lelinkServiceInfo != null) {
            screenMirrorAdapter.setData(lelinkServiceInfo);
            screenMirrorAdapter.setStatus(lelinkServiceInfo, 2);
            binding.disconnectTv.setVisibility(View.VISIBLE);
            binding.emptyDeviceIv.setVisibility(View.GONE);
            binding.emptyDeviceTv.setVisibility(View.GONE);
        }
    }

    private void updateDeviceList(List<LelinkServiceInfo> data) {
        // An empty result only shows the placeholders; the adapter is not given the empty list.
        if (data.isEmpty()) {
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
        } else {
            binding.emptyDeviceIv.setVisibility(View.GONE);
            binding.emptyDeviceTv.setVisibility(View.GONE);
            screenMirrorAdapter.setDatas(data);
            // setDatas replaces the rows, so the active device is passed back with status 2 to
            // keep it marked as connected.
            if (lelinkServiceInfo != null && LelinkSourceSDK.a().b()) {
                screenMirrorAdapter.setData(lelinkServiceInfo);
                screenMirrorAdapter.setStatus(lelinkServiceInfo, 2);
            }
        }
    }

    private void onBrowseResult(int resultCode, List<LelinkServiceInfo> list) {
        Log.d(TAG, "onBrowse: " + list.size() + ",i:" + resultCode);
        // Posted through the root view so the list is touched on the UI thread; browse callbacks
        // may come from another thread.
        binding.getRoot().post(() -> updateDeviceList(list));
    }

    private void handleConnectResult(int resultCode, LelinkServiceInfo lelinkServiceInfo) {
        // Result code 1 means the code resolved to a device. The device must list "Lelink" among
        // its types before mirroring starts.
        if (resultCode == 1) {
            if (lelinkServiceInfo.V.getTypes().contains("Lelink")) {
                // Adds the resolved device to the list and hides the placeholders, since it may
                // not have come from browsing.
                screenMirrorAdapter.setData(lelinkServiceInfo);
                binding.emptyDeviceIv.setVisibility(View.GONE);
                binding.emptyDeviceTv.setVisibility(View.GONE);
                startMirror(lelinkServiceInfo);
            } else {
                ToastCompat.showToast(getContext(), "不支持乐联协议");
            }
        } else {
            ToastCompat.showToast(getContext(), "pin码解析失败");
        }
    }

    private void handleResultCode(int resultCode, LelinkServiceInfo lelinkServiceInfo) {
        Log.d(TAG, "resultCode: " + resultCode);
        // Posted through the RecyclerView so the result is handled on the UI thread.
        binding.recyclerView.post(() -> handleConnectResult(resultCode, lelinkServiceInfo));
    }

    private void connectByCode(String content) {
        Log.d(TAG, "code: " + content);
        LelinkSourceSDK sdk = LelinkSourceSDK.a();
        ILelinkSourceSDK sdkImpl = sdk.a;
        // When the SDK is not bound, the typed code is dropped without feedback.
        if (sdkImpl != null) {
            sdkImpl.k(content, (resultCode, lelinkServiceInfo) -> handleResultCode(resultCode, lelinkServiceInfo));
        }
    }

    private void openCodeDialog(View v) {
        ScreenMirrorCodeDialog dialog = new ScreenMirrorCodeDialog();
        // The child dialog returns the entered text, which is resolved into a device through
        // connectByCode.
        dialog.setListener(content -> {
            connectByCode(content);
        });
        dialog.show(getChildFragmentManager(), "ScreenMirrorCodeDialog");
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static because it only calls e() on the SDK singleton, the same call stopPlay and
     * startMirror make.
     */
    private static void onDisconnectClick(View v) {
        LelinkSourceSDK.a().e();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onScanClick(View v) {
        // Starts the scanner from the hosting activity; the scan text comes back through
        // onActivityResult.
        ZxingUtils.startScan(getActivity());
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The position argument is not used; only the device's type list decides whether mirroring
     * starts.
     */
    private void connectToDevice(LelinkServiceInfo serviceInfo, int position) {
        if (serviceInfo.V.getTypes().contains("Lelink")) {
            startMirror(serviceInfo);
        } else {
            ToastCompat.showToast(getContext(), "不支持乐联协议");
        }
    }

    private void handleScanResult(int resultCode, LelinkServiceInfo lelinkServiceInfo) {
        // Same checks as handleConnectResult, but a non-1 result shows the scan-failure toast
        // instead of the code-parse one.
        if (resultCode == 1) {
            if (lelinkServiceInfo.V.getTypes().contains("Lelink")) {
                screenMirrorAdapter.setData(lelinkServiceInfo);
                binding.emptyDeviceIv.setVisibility(View.GONE);
                binding.emptyDeviceTv.setVisibility(View.GONE);
                startMirror(lelinkServiceInfo);
            } else {
                ToastCompat.showToast(getContext(), "不支持乐联协议");
            }
        } else {
            ToastCompat.showToast(getContext(), "扫码失败");
        }
    }

    private void postScanResult(int resultCode, LelinkServiceInfo lelinkServiceInfo) {
        // Moves the SDK callback onto the UI thread before the adapter and views are touched.
        binding.recyclerView.post(() -> handleScanResult(resultCode, lelinkServiceInfo));
    }

    @Nullable
    @Override
    public WindowManager.LayoutParams generateWindowParams() {
        // Portrait gives a full-width panel anchored at the bottom with the dialog animation
        // style; landscape gives a 300dp-wide panel centered on screen. Both dim the background to
        // 0.1.
        if (isPortrait) {
            getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().dimAmount = 0.1F;
            getDialog().getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim;
        } else {
            getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().dimAmount = 0.1F;
            getDialog().getWindow().getAttributes().width = UtilsKt.getDp(300);
            getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        }

        // Edits the live window attributes in place and returns that same object, so getDialog()
        // and its window must exist when this runs.
        return getDialog().getWindow().getAttributes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode);
        // Stays empty unless one of the two sources below yields text, and an empty result skips
        // device resolution.
        String result = "";
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // The ZXing parser is tried first. The "qrCode" extra is read only when the request code
        // is the integrator's and the result is RESULT_OK.
        if (scanResult != null && !TextUtils.isEmpty(scanResult.getContents())) {
            Log.d(TAG, "result:" + scanResult.getContents());
            result = scanResult.getContents();
        } else if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("qrCode"))) {
                result = data.getStringExtra("qrCode");
                Log.d(TAG, "qrCode:" + result);
            }
        }
        if (!TextUtils.isEmpty(result)) {
            LelinkSourceSDK sdk = LelinkSourceSDK.a();
            ILelinkSourceSDK sdkImpl = sdk.a;
            if (sdkImpl != null) {
                // The scanned text is handed to a, whose callback is posted to postScanResult.
                sdkImpl.a(result, (code, lelinkServiceInfo) -> postScanResult(code, lelinkServiceInfo));
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recorded before rebuilding so generateWindowParams picks the layout for the new
        // orientation.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (getDialog() != null && getView() != null) {
            getView().destroyDrawingCache();
            // Inflates a fresh view and runs initWindow on it, which creates a new adapter and
            // calls initLeLink again, registering new listeners.
            View v = onCreateView(getLayoutInflater(), (ViewGroup) getView().getParent(), getArguments());
            if (v != null) {
                getDialog().setContentView(v);
                initWindow(v);
            }
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setAttributes(generateWindowParams());
            }
        }
    }

    private void startBrowse() {
        // Discovery is limited to the casting SDK's own protocol; DLNA and BLE are switched off.
        BrowserConfigBean config = new BrowserConfigBean();
        config.useLelink = true;
        config.useDlna = false;
        config.useBLE = false;
        LelinkSourceSDK.a().c(config);
    }

    private void startMirror(LelinkServiceInfo serviceInfo) {
        // Recorded before the SDK is called so an onError without service info can still mark this
        // device.
        connectServiceInfo = serviceInfo;
        // Calls e() first, the same call the disconnect button uses, before building the new
        // player info.
        LelinkSourceSDK.a().e();
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.u0 = true;
        playerInfo.V = serviceInfo;
        playerInfo.d0 = 5;
        playerInfo.c0 = 3;
        playerInfo.e0 = 2;
        LelinkSourceSDK sdk = LelinkSourceSDK.a();
        // If no implementation is bound, the request is only logged and nothing is cast.
        if (sdk.a != null) {
            SourceLog.f("LelinkSourceSDK", "startMirror");
            sdk.a.d(playerInfo);
            return;
        }
        SourceLog.h("LelinkSourceSDK", "startMirror ignore");
    }

    public void setListener(OnScreenMirrorStatusListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BjyBaseDialogScreenMirrorBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false, so the binding's root is returned unattached.
        return BjyBaseDialogScreenMirrorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding exists, because initWindow reads binding fields throughout.
        initWindow(view);
    }

    public void updateAudioData(byte[] data, boolean highSample, int channelCount) {
        // Frames are sent only while b() returns true; otherwise the data is dropped.
        if (LelinkSourceSDK.a().b()) {

            AudioFrameBean frameBean = new AudioFrameBean();
            frameBean.type = 1;
            // For example, highSample true with channelCount 2 gives sampleRate 48000 and channel
            // 12, while false with 1 gives 44100 and 16. The whole array is sent from offset 0.
            frameBean.sampleRate = highSample ? 48000 : 44100;
            frameBean.channel = channelCount > 1 ? 12 : 16;
            frameBean.audioFormat = 2;
            frameBean.offset = 0;
            frameBean.length = data.length;
            ILelinkSourceSDK sdkImpl = LelinkSourceSDK.a().a;
            if (sdkImpl != null) {
                sdkImpl.i(data, frameBean);
            }
        }
    }

    /**
     * Stored so initLeLink can apply it later, and applied now if an implementation is already
     * bound.
     */
    public void setEnableExternalAudio(boolean enableExternalAudio) {
        this.enableExternalAudio = enableExternalAudio;
        if (enableExternalAudio) {
            ILelinkSourceSDK sdkImpl = LelinkSourceSDK.a().a;
            if (sdkImpl != null) {
                sdkImpl.c(1048673, Boolean.TRUE);
            }
        } else {
            ILelinkSourceSDK sdkImpl = LelinkSourceSDK.a().a;
            if (sdkImpl != null) {
                sdkImpl.c(1048673, Boolean.FALSE);
            }
        }
    }

    /**
     * Only affects the window layout the next time generateWindowParams runs.
     */
    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    public void stopPlay() {
        LelinkSourceSDK.a().e();
    }

    /**
     * Receives true when a cast starts and false when it stops, posted on the main thread.
     */
    public interface OnScreenMirrorStatusListener {
        void onScreenMirrorStatus(boolean connected);
    }
}
