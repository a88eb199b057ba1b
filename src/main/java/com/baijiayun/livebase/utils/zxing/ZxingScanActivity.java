/*
 * Shows a camera QR scanner that can also decode one image picked from the gallery. onCreate
 * inflates the layout, init wires the close and album buttons and the Wi-Fi label, and startScan
 * creates the CaptureManager. The later lifecycle and save-state callbacks forward to that
 * CaptureManager. Every lifecycle override is wrapped in pre and post calls to
 * EnhancedActivityLifeCycleManager. A gallery image that decodes ends the activity with RESULT_OK
 * and the text under the "qrCode" extra.
 */
package com.baijiayun.livebase.utils.zxing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.utils.WifiUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

public class ZxingScanActivity extends Activity implements DecoratedBarcodeView.TorchListener {


    /**
     * Created only in startScan; the callbacks below forward to it when it exists.
     */
    private CaptureManager captureManager;
    private DecoratedBarcodeView dBarcodeView;
    /**
     * Kept from onCreate so startScan can pass it to CaptureManager.initializeFromIntent, which
     * restores the capture manager's own state after the activity is recreated.
     */
    private Bundle savedInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjy_base_activity_scanner);
        this.savedInstanceState = savedInstanceState;
        // init must run first, because startScan uses dBarcodeView, which init looks up.
        init();
        startScan();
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
        // Scanning follows the activity's visibility by handing resume and pause to the capture
        // manager.
        if (captureManager != null) {
            captureManager.onResume();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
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
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if (captureManager != null) {
            captureManager.onDestroy();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager store its state in the same bundle that onCreate receives on
        // recreation.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The persistable overload forwards the same bundle, so the capture state is saved
        // whichever variant the platform calls.
        super.onSaveInstanceState(outState, outPersistentState);
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }

    public void init() {
        dBarcodeView = findViewById(R.id.dbarcode_view);
        // Action 0 routes to onCloseClick and action 1 to onAlbumClick through
        // ZxingScanClickListener.
        findViewById(R.id.close_iv).setOnClickListener(new ZxingScanClickListener(this, 0));

        String wifiName = WifiUtils.getConnectedWifiName(this);
        // A null or empty name falls back to the unknown-network string before it is formatted
        // into the label.
        if (TextUtils.isEmpty(wifiName)) wifiName = getString(R.string.bjy_base_unknown_network);
        ((TextView) findViewById(R.id.wifi_tv)).setText(getString(R.string.bjy_base_wifi_state, wifiName));
        findViewById(R.id.img_iv).setOnClickListener(new ZxingScanClickListener(this, 1));
    }

    /**
     * Finishes without setting a result, so the caller gets the default cancelled result, and then
     * reports the click to the tracking helper.
     */
    public static void onCloseClick(ZxingScanActivity activity, View view) {
        activity.finish();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens a single-image picker in portrait, tinted with the theme's product colour and with no
     * cropping, and decodes the chosen picture.
     */
    public static void onAlbumClick(ZxingScanActivity activity, View view) {
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 横竖屏
                .setMainElementsColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(activity, R.attr.base_theme_live_product_color));//设置UI颜色
        BJCommonImageCropHelper.openImageSingleAblum(activity, BJCommonImageCropHelper.PhotoCropType.None, builder.build(), new BJCommonImageCropHelper.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<PhotoInfo> list) {
                // Only a single selected photo is handled; any other list size does nothing.
                if (list.size() == 1) {
                    String text = ZxingUtils.decodeQrCodeFromBitmap(list.get(0).getPhotoPath());
                    // Null or empty text means no readable QR code, so the scanner stays open and
                    // shows an error toast; otherwise it finishes with RESULT_OK.
                    if (!TextUtils.isEmpty(text)) {
                        activity.setResult(RESULT_OK, new Intent().putExtra("qrCode", text));
                        activity.finish();
                    } else {
                        ToastCompat.showToast(activity, activity.getString(R.string.bjy_base_qr_code_error), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onHandlerFailure(String s) {
                // The picker's failure message is shown unchanged.
                ToastCompat.showToast(activity, s, Toast.LENGTH_SHORT);
            }
        });
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    public void startScan() {
        // Registers this activity for torch events; both torch handlers do nothing.
        dBarcodeView.setTorchListener(this);
        captureManager = new CaptureManager(this, dBarcodeView);
        // Reads the scan options from the launching intent, such as the one built by
        // IntentIntegrator in ZxingUtils.onCameraPermissionResult.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume reach the default
        // handling, where Back finishes the activity.
        return dBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
