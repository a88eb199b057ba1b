package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.entify.ErrorModel;

/**
 * The OCR activity's main screen: shows the card photos and the identified data.
 */
public interface IDTOCRContentFragment extends IDTBaseOCRUICallBack {
    void setOCRCallback(IOCRCallback callback);

    void onPermissionGranted();

    /** source is "camera" or "photo"; rectF is the crop frame, null for an album photo. */
    void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF, String source);

    /** ocrInfo is null when identification failed; errorModel then tells why. */
    void onIdentityResult(OCRInfo ocrInfo, ErrorModel errorModel);
}
