/*
 * Runs one OCR card check: the take-photo callback opens or closes the camera fragment, and
 * confirming a photo uploads it under the shared zimId before it is sent for identification. The
 * identifying flag covers both the upload and the request, so a second confirm is ignored while
 * one is in flight. stage picks the front or back file name and the request's side flag. Each
 * answer is wrapped in a Runnable and passed through deliver, which posts it to the main looper
 * and drops it if pendingResult has changed or been cleared first.
 */
package elnedor;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.upload.FileUploadManager;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoPresenter;
import com.veldavan.face.ocr.ui.OCRActivity;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Runs one OCR verification for OCRActivity: opens and closes the camera screen, keeps the photo
 * of the current card side, uploads it and sends it for identification, and hands the result to
 * the content screen.
 */
public class ElneDorManager {
    /**
     * Set by the screen; while it is null, startCapture and the take-photo click do nothing and
     * isReleased reports true.
     */
    public OCRActivity activity;
    public IDTOCRContentFragment contentCallback;
    public OCRTakePhotoPresenter takePhotoPresenter;
    public Fragment takePhotoFragment;
    public Bitmap photoBitmap;
    /** The photo last sent for identification. */
    public Bitmap bitmap;
    /**
     * Starts on the front side; any stage other than DTFOCRVerifyBack counts as front in
     * startIdentify and ossFileName.
     */
    public OCRConst.OCRStage stage = OCRConst.OCRStage.DTFOCRVerifyFront;
    /**
     * Bound to the main looper, so deliver runs results on the UI thread whatever thread the API
     * callback arrives on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The result waiting to be delivered on the main thread; cleared when the screen goes. */
    public Runnable pendingResult;
    public final long startTime = System.currentTimeMillis();
    public boolean backReceived;
    /**
     * Set by uploadPhoto and startIdentify and cleared only by an identify error.
     */
    private boolean identifying;

    public final IOCRCallback takePhotoCallback = new IOCRCallback() {
        @Override
        public OCRConst.OCRStage getCurrentStage() {
            return stage;
        }

        @Override
        public void onTakePhotoClick() {
            if (activity != null && activity.isPermissionGranted()) {
                startCapture();
            }
        }

        @Override
        public void onTakePhotoCloseClick() {
            closeCapture();
        }

        @Override
        public void onPhotoConfirm(String source) {
            uploadPhoto(source);
        }

        @Override
        public void onError(String code) {
            finishWithCode(code);
        }
    };

    public ElneDorManager() {
        // A fresh random id for each manager, stored in the shared ToygerConfig; it names the
        // upload session and both photo files, so a newer manager replaces it for later uploads.
        ToygerConfig.getInstance().zimId = UUID.randomUUID().toString();
    }

    /** Opens the camera screen (the configured take-photo fragment, else OCRTakePhotoFragment). */
    public void startCapture() {
        // Nothing happens without an activity or while a camera fragment is open, so repeated
        // clicks add no second fragment.
        if (activity == null || takePhotoFragment != null) {
            return;
        }
        Class cls = OCRCustomConfigUtil.getInstance().takePhotoFragmentClass;
        try {
            // A class configured in OCRCustomConfigUtil wins; newInstance needs a public
            // no-argument constructor, and the cast below fails for a class that does not
            // implement IDTOCRTakePhotoFragment.
            Fragment fragment = (Fragment) (cls != null ? cls : OCRTakePhotoFragment.class).newInstance();
            takePhotoPresenter.setCallback(takePhotoCallback);
            takePhotoPresenter.attachView(activity, (IDTOCRTakePhotoFragment) fragment);
            activity.getFragmentManager().beginTransaction().add(R.id.fl_ocr_content_container, fragment)
                    .commitAllowingStateLoss();
            takePhotoFragment = fragment;
        } catch (Exception e) {
            // Any failure in creating or attaching the fragment is recorded and ends the
            // verification with Z7001.
            RecordService.getInstance().recordException(e);
            showError("Z7001");
        }
    }

    public void closeCapture() {
        if (takePhotoFragment == null) {
            return;
        }
        takePhotoPresenter.finish();
        activity.getFragmentManager().beginTransaction().remove(takePhotoFragment).commitAllowingStateLoss();
        takePhotoFragment = null;
    }

    public Bitmap getCurrentPhoto() {
        return photoBitmap;
    }

    public boolean isReleased() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void setIdentifying(boolean identifying) {
        this.identifying = identifying;
    }

    public boolean isIdentifying() {
        return identifying;
    }

    /** Stores the current photo; OssUploadListener then starts the identification. */
    public void uploadPhoto(String source) {
        // The flag is set before the upload starts, so a confirm arriving during the upload is
        // dropped as well.
        if (photoBitmap == null || identifying) {
            return;
        }
        setIdentifying(true);
        FileUploadManager manager = FileUploadManager.getInstance();
        // The JPEG is stored under zimId plus the side suffix; for example, zimId abc on the back
        // stage gives abc_back.jpg.
        manager.addUploadFile(ossFileName(), jpeg(photoBitmap));
        manager.startUpload(ToygerConfig.getInstance().zimId, new OssUploadListener(this, source));
    }

    /** Sends photo for identification; without the upload the backend reads the photo itself. */
    public void startIdentify(boolean uploadFailed, Bitmap photo, String source) {
        setIdentifying(true);
        bitmap = photo;
        boolean front = stage != OCRConst.OCRStage.DTFOCRVerifyBack;
        // A null photo sends no image data; otherwise the JPEG is Base64 encoded on one line,
        // because NO_WRAP adds no line breaks.
        String base64 = photo == null ? null : Base64.encodeToString(jpeg(photo), Base64.NO_WRAP);
        // When the upload failed, no file name is sent; the callback keeps the side and source for
        // the result and the error event.
        OcrRequestSender.sendOcrRequest(ToygerConfig.getInstance().zimId, uploadFailed ? null : ossFileName(), front,
                base64, source, new IdentifyCallback(this, front, source));
    }

    private String ossFileName() {
        return ToygerConfig.getInstance().zimId + (stage == OCRConst.OCRStage.DTFOCRVerifyBack ? "_back.jpg" : "_front.jpg");
    }

    private static byte[] jpeg(Bitmap photo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public void showError(String code) {
        finishWithCode(code);
    }

    /** Ends the verification with code. */
    public void finishWithCode(String code) {
        RecordService.getInstance().recordEvent(2, "ocrFinish", "code", code);
        if (activity != null) {
            activity.finish();
        }
    }

    /** Runs task on the main thread unless the screen went before. */
    void deliver(final Runnable task) {
        // Each call replaces the pending task, so only the newest of several quick deliveries
        // runs; for example, after deliver(A) then deliver(B) before the looper turns, A's post
        // finds B pending and skips, and B's post runs B.
        pendingResult = task;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A task cleared from pendingResult before its turn is dropped, which is how
                // leaving the screen cancels a result.
                if (pendingResult == task) {
                    pendingResult = null;
                    task.run();
                }
            }
        });
    }

    /** Answer of the identify request of one card side. */
    public static class IdentifyCallback implements APICallback<OCRInfo> {
        public final ElneDorManager owner;
        public final boolean front;
        public final String source;
        public final long startTime = System.currentTimeMillis();

        public IdentifyCallback(ElneDorManager owner, boolean front, String source) {
            this.owner = owner;
            this.front = front;
            this.source = source;
        }

        @Override
        public void onSuccess(OCRInfo ocrInfo) {
            // Success also goes through deliver, so a newer result or a closed screen drops it.
            owner.deliver(new OcrIdentityResultTask(this, ocrInfo));
        }

        @Override
        public void onError(final String code, final String message, final String errorSource) {
            owner.deliver(new Runnable() {
                @Override
                public void run() {
                    // Cleared first so the user may confirm another photo after the failure.
                    owner.setIdentifying(false);
                    ErrorModel errorModel = new ErrorModel();
                    errorModel.errorCode = code;
                    errorModel.errorSource = errorSource;
                    new ErrorMessageFiller(owner, errorModel, source).run();
                    if (owner.contentCallback != null) {
                        // A null info signals the failure; without a content callback the error is
                        // only recorded.
                        owner.contentCallback.onIdentityResult(null, errorModel);
                    }
                    RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "fail", "resultCode", code,
                            "source", source, "isFront", String.valueOf(front));
                }
            });
        }
    }
}
