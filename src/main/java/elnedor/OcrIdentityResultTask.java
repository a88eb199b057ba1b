/*
 * Delivers a successful OCR result for one card side to the manager and its listeners, then logs
 * the outcome. The side flag from the identify callback is copied onto the result first, because
 * every later branch reads it from there. A front result pushes name and number to the global OCR
 * listener, and a back result sets the manager's backReceived flag.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

public class OcrIdentityResultTask implements Runnable {
    public final ElneDorManager.IdentifyCallback callback;
    public final OCRInfo ocrInfo;

    public OcrIdentityResultTask(ElneDorManager.IdentifyCallback callback, OCRInfo ocrInfo) {
        this.callback = callback;
        this.ocrInfo = ocrInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ocrInfo.isFront = callback.front;
        ElneDorManager manager = callback.owner;
        // The identifying flag is cleared before any listener or fragment sees the result. Code
        // they trigger therefore finds the manager no longer identifying.
        manager.setIdentifying(false);
        boolean front = ocrInfo.isFront;
        if (front) {
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                ocrListener.updateOcrInfo(ocrInfo.name, ocrInfo.num);
            }
        } else {
            manager.backReceived = true;
        }
        // Bitmaps reach the listener only while the manager is not released. The manager's single
        // current bitmap is sent as either the front or the back image, depending on the side.
        if (!manager.isReleased()) {
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                if (front) {
                    ocrListener.updateFrontBitmap(manager.bitmap);
                } else {
                    ocrListener.updateBackBitmap(manager.bitmap);
                }
            }
        }
        IDTOCRContentFragment contentCallback = manager.contentCallback;
        if (contentCallback != null) {
            // The fragment receives code 1000 here, and the logged event reports the same code.
            // Cost is measured from the callback's startTime.
            contentCallback.onIdentityResult(ocrInfo, new ErrorModel("1000"));
        }
        RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "success", "resultCode,", "1000", "source", callback.source, "isFront", String.valueOf(callback.front), "cost", String.valueOf(System.currentTimeMillis() - callback.startTime));
    }
}
