package com.veldavan.face.ocr.ui.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.utils.MultiLangUtils;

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
        boolean front = ocrCallback == null || ocrCallback.getCurrentStage() != OCRConst.OCRStage.DTFOCRVerifyBack;
        TextView title = findViewById(R.id.ocr_content_title);
        title.setText(MultiLangUtils.getString(front ? R.string.dtf_ocr_top_tips_front : R.string.dtf_ocr_top_tips_back,
                front ? "ocrTopTipsFront" : "ocrTopTipsBack", ToygerConfig.getInstance().getContext()));
        findViewById(R.id.ocr_content_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ocrCallback != null) {
                    ocrCallback.onTakePhotoClick();
                }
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
        ImageView photo = findViewById(R.id.ocr_content_photo);
        if (photo != null && bitmap != null) {
            photo.setImageBitmap(bitmap);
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
        TextView button = findViewById(R.id.ocr_content_take_photo);
        if (result == null) {
            return;
        }
        if (info != null) {
            result.setText(info.name + " " + info.num);
        } else {
            result.setText(error.errorTitle + "\n" + error.errorMessage);
            button.setText(error.errorType);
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
