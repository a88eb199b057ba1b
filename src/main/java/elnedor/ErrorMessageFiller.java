package elnedor;

import android.content.Context;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.utils.MultiLangUtils;

/**
 * Fills the four text fields of an OCR identity error with localized strings. Each string comes
 * from a resource id paired with a language key.
 */
public class ErrorMessageFiller implements Runnable {
    public final String source;
    public final ErrorModel errorModel;

    public ErrorMessageFiller(ElneDorManager manager, ErrorModel errorModel, String str) {
        this.errorModel = errorModel;
        this.source = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context;
        int i;
        String str;
        ErrorModel errorModel = this.errorModel;
        ToygerConfig titleConfig = ToygerConfig.getInstance();
        String titleKey = "ocrIdentityErrorTitle";
        Context titleContext = titleConfig.getContext();
        // errorTitle takes the title, errorDetail the request title, errorMessage the request
        // message and errorType the retry text, as their keys name them.
        errorModel.errorTitle = MultiLangUtils.getString(R.string.dtf_ocr_idcard_identity_error, titleKey, titleContext);
        ErrorModel errorModel2 = this.errorModel;
        ToygerConfig requestTitleConfig = ToygerConfig.getInstance();
        String requestTitleKey = "ocrIdentityErrorRequestTitle";
        Context requestTitleContext = requestTitleConfig.getContext();
        errorModel2.errorDetail = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied, requestTitleKey, requestTitleContext);
        ErrorModel errorModel3 = this.errorModel;
        ToygerConfig requestMsgConfig = ToygerConfig.getInstance();
        String requestMsgKey = "ocrIdentityErrorRequestMsg";
        Context requestMsgContext = requestMsgConfig.getContext();
        errorModel3.errorMessage = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied_tips, requestMsgKey, requestMsgContext);
        ErrorModel errorModel4 = this.errorModel;
        // Only the exact source "camera" gets the retake-photo text. Any other value, null
        // included, gets the re-upload text under its own key.
        if ("camera".equals(this.source)) {
            context = ToygerConfig.getInstance().getContext();
            i = R.string.dtf_ocr_idcard_re_take_photo;
            str = "ocrIdentityErrorRetry";
        } else {
            context = ToygerConfig.getInstance().getContext();
            i = R.string.dtf_ocr_idcard_re_upload;
            str = "dialogIdentityFailReUpload";
        }
        errorModel4.errorType = MultiLangUtils.getString(i, str, context);
    }
}
