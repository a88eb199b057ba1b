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
        // errorTitle takes the title, errorDetail the request title, errorMessage the request
        // message and errorType the retry text, as their keys name them.
        this.errorModel.errorTitle = MultiLangUtils.getString(R.string.dtf_ocr_idcard_identity_error, "ocrIdentityErrorTitle", ToygerConfig.getInstance().getContext());
        this.errorModel.errorDetail = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied, "ocrIdentityErrorRequestTitle", ToygerConfig.getInstance().getContext());
        this.errorModel.errorMessage = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "ocrIdentityErrorRequestMsg", ToygerConfig.getInstance().getContext());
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
        this.errorModel.errorType = MultiLangUtils.getString(i, str, context);
    }
}
