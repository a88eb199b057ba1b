package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.entify.ErrorModel;

/**
 * The OCR activity's main screen: shows the card photos and the identified data.
 */
public interface IDTOCRContentFragment extends IDTBaseOCRUICallBack {
    /** The title bar; its listener hears the back button. */
    interface ITitleView {
        void setOnClickListener(View.OnClickListener listener);
    }

    /** Progress over the card sides. */
    interface IGuideStageView {
        void setStage(OCRConst.OCRStage stage);
    }

    /** The photo of the current side. */
    interface ICardPhotoView {
        interface IClickListener {
            void onPhotoClick();

            void onRequirementClick();
        }

        void showPhoto(boolean isFront, Bitmap bitmap);

        void setOnClickListener(IClickListener listener);
    }

    /** The identified name and number, editable by the user. */
    interface IInfoView {
        OCRInfo getInfo();

        void setInfo(String name, String num);
    }

    /** The next-step button. */
    interface IBottomBtnView {
        void setNextButtonState(String title, boolean enabled);

        void setOnClickListener(View.OnClickListener listener);
    }

    /** Asks whether to take a photo or choose one from the album. */
    interface IPhotoSourceChooseView {
        interface PhotoSourceChooseClickListener {
            void onTakePhoto();

            void onChooseFromAlbum();

            void onCancel();
        }

        void setPhotoSourceChooseClickListener(PhotoSourceChooseClickListener listener);
    }

    void setOCRCallback(IOCRCallback callback);

    void onPermissionGranted();

    /** source is "camera" or "photo"; rectF is the crop frame, null for an album photo. */
    void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF, String source);

    /** ocrInfo is null when identification failed; errorModel then tells why. */
    void onIdentityResult(OCRInfo ocrInfo, ErrorModel errorModel);
}
