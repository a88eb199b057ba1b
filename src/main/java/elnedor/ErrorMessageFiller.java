/*
 * Fills an ErrorModel in place with localized texts for a failed ID card identification. Each text
 * is looked up by resource id and language key through the shared config's context. The retry text
 * depends on where the photo came from: camera gets the retake-photo text, and any other source,
 * null included, gets the re-upload text.
 */
package elnedor;

import android.content.Context;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.utils.MultiLangUtils;

public class ErrorMessageFiller implements Runnable {
    public final String source;
    public final ErrorModel errorModel;

    public ErrorMessageFiller(ElneDorManager manager, ErrorModel errorModel, String source) {
        this.errorModel = errorModel;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context;
        int resId;
        String key;
        // errorTitle takes the title, errorDetail the request title, errorMessage the request
        // message and errorType the retry text, as their keys name them.
        this.errorModel.errorTitle = MultiLangUtils.getString(R.string.dtf_ocr_idcard_identity_error, "ocrIdentityErrorTitle", ToygerConfig.getInstance().getContext());
        this.errorModel.errorDetail = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied, "ocrIdentityErrorRequestTitle", ToygerConfig.getInstance().getContext());
        this.errorModel.errorMessage = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "ocrIdentityErrorRequestMsg", ToygerConfig.getInstance().getContext());
        // Calling equals on the literal keeps a null source from throwing and sends it to the
        // re-upload branch.
        if ("camera".equals(this.source)) {
            context = ToygerConfig.getInstance().getContext();
            resId = R.string.dtf_ocr_idcard_re_take_photo;
            key = "ocrIdentityErrorRetry";
        } else {
            context = ToygerConfig.getInstance().getContext();
            resId = R.string.dtf_ocr_idcard_re_upload;
            key = "dialogIdentityFailReUpload";
        }
        this.errorModel.errorType = MultiLangUtils.getString(resId, key, context);
    }
}
