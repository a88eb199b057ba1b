/*
 * Hosts the document-capture screen. onCreate joins an ElneDorManager, held as ocrPresenter, to
 * this activity and to a fresh OCRTakePhotoPresenter. It then attaches a content fragment and
 * makes that fragment the presenter's contentCallback. After that, permission results, the back
 * key, gallery picks and focus changes are routed through ocrPresenter, either to that fragment or
 * to startCapture(). onDestroy cancels pending handler work and resets the shared settings in
 * OCRCustomConfigUtil.
 */
package com.veldavan.face.ocr.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoPresenter;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceBaseActivity;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.ArrayList;

import elnedor.ElneDorManager;
import elnedor.OcrMessageBoxCallback;

public class OCRActivity extends FaceBaseActivity {
    /**
     * Assigned only once, by the first onCreate that attaches a valid content fragment.
     */
    public Fragment contentFragment;
    /**
     * Shared state for the whole screen: stage, contentCallback, photoBitmap, handler, startTime
     * and the take-photo presenter.
     */
    public final ElneDorManager ocrPresenter = new ElneDorManager();
    /**
     * While this is true, the next gain of window focus starts capture if permission is held, and
     * then the flag is cleared.
     */
    public boolean waitingForFocus = false;

    @Override
    public final void onPermissionResult(ArrayList list) {
        // A non-empty list holds the permissions that were denied
        if (list.size() > 0) {
            // On denial with no content callback, only this event is recorded and nothing is
            // shown.
            RecordService.getInstance().recordEvent(2, "ocrError", "status", "No permission");
            if (ocrPresenter.contentCallback != null) {
                String title = MultiLangUtils.getString(R.string.dtf_ocr_camera_permission_warm_tip, "dialogNoPermissionTitle",
                        ToygerConfig.getInstance().getContext());
                String message = MultiLangUtils.getString(R.string.dtf_camera_permission_open_hint, "dialogNoPermissionMsg",
                        ToygerConfig.getInstance().getContext());
                String cancelText = MultiLangUtils.getString(R.string.dtf_permission_setting_refuse, "dialogNoPermissionCancel",
                        ToygerConfig.getInstance().getContext());
                String settingText = MultiLangUtils.getString(R.string.dtf_permission_setting, "dialogNoPermissionToSet", ToygerConfig.getInstance().getContext());
                // The dialog buttons answer through an OcrMessageBoxCallback bound to the
                // presenter.
                ocrPresenter.contentCallback.onMessageBoxShow(title, message, settingText, cancelText, "Z1019",
                        new OcrMessageBoxCallback(ocrPresenter));
                return;
            }
        } else {
            // In the transition stage, capture is restarted directly and the content fragment is
            // not told.
            if (OCRConst.OCRStage.DTFOCRVerifyTransition.equals(ocrPresenter.stage)) {
                ocrPresenter.startCapture();
                return;
            }
            IDTOCRContentFragment contentCallback = ocrPresenter.contentCallback;
            if (contentCallback != null) {
                contentCallback.onPermissionGranted();
            }
        }
    }

    /**
     * The flags are stored in the inherited fields before the window style is applied, so later
     * code reads the same values.
     */
    public final void applyWindowSettings(final boolean customFullScreen, final boolean customPortrait) {
        this.customFullScreen = customFullScreen;
        this.customPortrait = customPortrait;
        DisplayUtil.setWindowStyle(getWindow(), ToygerConfig.getInstance().displayConfig, customFullScreen, customPortrait,
                immersiveMode);
    }

    public final void onPhotoTaken(Bitmap bitmap, RectF rectF, String source) {
        if (ocrPresenter.contentCallback != null) {
            // For "camera", the stored photo is the presenter's full frame cropped to rectF, not
            // the bitmap argument.
            if ("camera".equals(source)) {
                ocrPresenter.photoBitmap = MiscUtil.cropBitmap(ocrPresenter.takePhotoPresenter.getBitmap(), rectF);
            } else if ("photo".equals(source)) {
                ocrPresenter.photoBitmap = bitmap;
            } else {
                // For an unknown source, photoBitmap keeps its old value, but the fragment is
                // still notified below. A null or empty source is logged as "NULL".
                RecordService.getInstance()
                        .recordEvent(4, "ocrSourceError", "source", TextUtils.isEmpty(source) ? "NULL" : source);
            }
            ocrPresenter.contentCallback.onPhotoTakenCompleted(bitmap, rectF, source);
        }
    }

    @Override
    public final void onBackPressed() {
        IDTBaseOCRUICallBack contentCallback = ocrPresenter.contentCallback;
        if (contentCallback != null) {
            // super.onBackPressed() is never called, so the activity does not close unless the
            // fragment closes it.
            contentCallback.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        customPortrait = true;
        super.onCreate(bundle);
        setContentView(R.layout.dtf_activity_ocr);
        ocrPresenter.activity = this;
        OCRTakePhotoPresenter takePhotoPresenter = new OCRTakePhotoPresenter();
        Fragment fragment = null;
        // The take-photo presenter starts with no surface view and -1 for its start time and
        // surface size. Only then is it handed to ocrPresenter.
        takePhotoPresenter.cameraSurfaceView = null;
        takePhotoPresenter.startTime = -1L;
        takePhotoPresenter.surfaceWidth = -1.0d;
        takePhotoPresenter.surfaceHeight = -1.0d;
        ocrPresenter.takePhotoPresenter = takePhotoPresenter;
        IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
        if (ocrListener != null) {
            ocrListener.init();
        }
        ToygerConfig.getInstance().currentStep = "ocrFront";
        // This runs before the fragment below becomes contentCallback, so only a callback already
        // on the presenter hears onVerifyBegin.
        IDTOCRContentFragment contentCallback = ocrPresenter.contentCallback;
        if (contentCallback != null) {
            contentCallback.onVerifyBegin();
        }
        int containerId = R.id.fl_ocr_content_container;
        Class cls = OCRCustomConfigUtil.getInstance().contentFragmentClass;
        // A configured class that is not a Fragment subtype is discarded. For example,
        // String.class falls back to OCRContentFragment just as null does.
        if (!(cls == null || Fragment.class.isAssignableFrom(cls))) {
            cls = null;
        }
        if (cls == null) {
            cls = OCRContentFragment.class;
        }
        try {
            // The tag joins this class's simple name, the container id and the class's toString.
            // An example is "OCRPortActivity:<id>:class
            // com.veldavan.face.ocr.ui.Fragment.OCRContentFragment". Because of this, each
            // subclass looks for its own fragment.
            String tag = getClass().getSimpleName() + ":" + containerId + ":" + cls;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(tag);
            // A fragment found under the same tag, for example one restored by the
            // FragmentManager, is re-attached instead of being created again.
            if (fragment != null) {
                transaction.attach(fragment);
            } else {
                fragment = (Fragment) cls.newInstance();
                if (fragment instanceof IDTOCRContentFragment) {
                    transaction.replace(containerId, fragment, tag);
                } else {
                    // A new instance that does not implement IDTOCRContentFragment is never added.
                    // Error Z7001 is shown instead, and the check below skips it.
                    RecordService.getInstance().recordEvent(4, "invalidOCRContentFragment", "errMsg", fragment.getClass().getName());
                    ocrPresenter.showError("Z7001");
                }
            }
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // If newInstance or the cast throws, for example because there is no public
            // no-argument constructor, the error is logged. fragment may then be null, and the
            // wiring below is skipped.
            RecordService.getInstance().recordEvent(2, "OCRContentFragmentInit", "msg", RecordService.getStackTraceString(e));
        }
        if (fragment != null && (fragment instanceof IDTOCRContentFragment)) {
            if (this.contentFragment == null) {
                this.contentFragment = fragment;
            }
            // The take-photo callback is handed to the fragment only after it has become
            // contentCallback, so every later event reaches this fragment.
            ocrPresenter.contentCallback = (IDTOCRContentFragment) fragment;
            ((IDTOCRContentFragment) fragment).setOCRCallback(ocrPresenter.takePhotoCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String[] params = new String[2];
        params[0] = "cost";
        ocrPresenter.handler.removeCallbacks(null);
        ocrPresenter.handler.removeMessages(0);
        ocrPresenter.pendingResult = null;
        // Time on screen in milliseconds. For example, a startTime of 1000 and a current time of
        // 4500 give "3500".
        String cost = Long.toString(System.currentTimeMillis() - ocrPresenter.startTime);
        RecordService recordService = RecordService.getInstance();
        params[1] = String.valueOf(cost);
        recordService.recordEvent(2, "destroyOCRActivity", params);
        // Clearing the fragment classes and isInit means the next session falls back to the
        // default fragment unless they are set again, and re-parses the doc config.
        OCRCustomConfigUtil util = OCRCustomConfigUtil.getInstance();
        util.contentFragmentClass = null;
        util.takePhotoFragmentClass = null;
        OCRCustomConfigUtil.docConfig = null;
        OCRCustomConfigUtil.isInit = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Photo picked from the gallery
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // A null result intent would throw here. A result with no data URI is ignored.
            Uri data = intent.getData();
            if (data != null) {
                try {
                    // The picked file is opened read-only, decoded, and closed. It is then passed
                    // on with a null crop rectangle and source "photo". Any failure is only
                    // recorded.
                    ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(data, "r");
                    Bitmap photo = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
                    fileDescriptor.close();
                    onPhotoTaken(photo, null, "photo");
                } catch (Exception e) {
                    RecordService.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A gain of focus without permission still clears the flag, so capture is not retried on
        // later focus changes.
        if (this.waitingForFocus && hasFocus) {
            if (isPermissionGranted()) {
                this.ocrPresenter.startCapture();
            }
            this.waitingForFocus = false;
        }
    }
}
