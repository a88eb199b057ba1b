package com.veldavan.face.ocr.ui.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.widget.OCRGuideStageView;
import com.veldavan.face.ocr.ui.widget.OCRPhotoView;
import com.veldavan.face.ocr.ui.widget.OCRTitleView;

/**
 * Default main screen of OCRActivity: the side to photograph, its photo, the take-photo button and
 * the identification's result or error.
 */
public class OCRContentFragment extends OCRBaseFragment implements IDTOCRContentFragment {
    public IOCRCallback ocrCallback;
    public OCRInfo ocrInfo;
    public ErrorModel errorModel;

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }

    @Override
    public void initView() {
        super.initView();
        OCRConst.OCRStage stage = ocrCallback != null ? ocrCallback.getCurrentStage() : OCRConst.OCRStage.DTFOCRVerifyFront;
        OCRTitleView titleView = findViewById(R.id.ocr_content_title_bar);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        OCRGuideStageView stageView = findViewById(R.id.ocr_content_stage);
        stageView.setStage(stage);
        OCRPhotoView photoView = findViewById(R.id.ocr_content_photo);
        photoView.showPhoto(stage != OCRConst.OCRStage.DTFOCRVerifyBack, null);
        photoView.setOnClickListener(new IDTOCRContentFragment.ICardPhotoView.IClickListener() {
            @Override
            public void onPhotoClick() {
                if (ocrCallback != null) {
                    ocrCallback.onTakePhotoClick();
                }
            }

            @Override
            public void onRequirementClick() {
            }
        });
    }

    @Override
    public void setOCRCallback(IOCRCallback callback) {
        this.ocrCallback = callback;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF, String source) {
        OCRPhotoView photoView = findViewById(R.id.ocr_content_photo);
        if (photoView != null && bitmap != null) {
            photoView.showPhoto(ocrCallback == null || ocrCallback.getCurrentStage() != OCRConst.OCRStage.DTFOCRVerifyBack, bitmap);
        }
        if (ocrCallback != null) {
            ocrCallback.onPhotoConfirm(source);
        }
    }

    @Override
    public void onIdentityResult(OCRInfo info, ErrorModel error) {
        this.ocrInfo = info;
        this.errorModel = error;
        TextView result = findViewById(R.id.ocr_content_result);
        if (result == null) {
            return;
        }
        if (info != null) {
            result.setText(info.name + " " + info.num);
        } else {
            result.setText(error.errorTitle + "\n" + error.errorMessage);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onMessageBoxShow(String title, String msg, String positiveStr, String negativeStr, String checkText,
            final IDTUICallBack.MessageBoxCallBack callBack) {
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onOK();
                    }
                })
                .setNegativeButton(negativeStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onCancel();
                    }
                }).show();
        return true;
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }
}
