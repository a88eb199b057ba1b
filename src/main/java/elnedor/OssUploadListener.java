/*
 * Follows the upload of the manager's current photo and starts identification once the upload
 * settles, either way.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.upload.FileUploadManager;

public class OssUploadListener implements FileUploadManager.IUploadListener {
    public final String source;
    public final ElneDorManager manager;

    public OssUploadListener(ElneDorManager manager, String source) {
        this.manager = manager;
        this.source = source;
    }

    @Override // com.veldavan.face.network.upload.FileUploadManager.IUploadListener
    public final void onErrorMessage(String[] messages) {
        if (messages != null) {
            RecordService.getInstance().recordEvent(2, "uploadFilesError", messages);
        }
    }

    @Override // com.veldavan.face.network.upload.FileUploadManager.IUploadListener
    public final void onFinish(int uploaded, int total, String batchId, String[] fileNames) {
        // Identification starts here only when every file uploaded, and it passes false, whereas
        // the error path passes true. For example, 2 of 2 uploaded starts identify(false), while 1
        // of 2 starts nothing from this callback.
        if (uploaded == total) {
            this.manager.startIdentify(false, this.manager.getCurrentPhoto(), this.source);
        }
    }

    @Override // com.veldavan.face.network.upload.FileUploadManager.IUploadListener
    public final boolean onUploadError(int index, String bucket, String fileName, String errorMessage, String errorCode) {
        // An InvalidAccessKeyId message, compared without regard to case, ends the flow with code
        // Z6003 and returns true. Any other failure is logged with its index, file name and
        // message, then identification starts with true and the method returns false.
        if (("InvalidAccessKeyId".equalsIgnoreCase(errorMessage))) {
            this.manager.finishWithCode("Z6003");
            return true;
        }
        RecordService.getInstance().recordEvent(4, "ossUploadFileError", "idx", String.valueOf(index), "fileName", fileName, "errMsg", errorMessage);
        this.manager.startIdentify(true, this.manager.getCurrentPhoto(), this.source);
        return false;
    }

    @Override // com.veldavan.face.network.upload.FileUploadManager.IUploadListener
    public final boolean onUploadSuccess(int index, String bucket, String fileName, String url) {
        // A single file's success needs no action and returns false. The finish callback decides
        // when identification starts.
        return false;
    }
}
