/*
 * Handles the two buttons of a message box for the OCR manager. Cancel ends the flow with code
 * Z1019, and OK opens the permission settings screen.
 */
package elnedor;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.ui.OCRActivity;

public class OcrMessageBoxCallback implements IDTUICallBack.MessageBoxCallBack {
    public final ElneDorManager manager;

    public OcrMessageBoxCallback(ElneDorManager manager) {
        this.manager = manager;
    }

    @Override // com.veldavan.face.api.IDTUICallBack.MessageBoxCallBack
    public final void onCancel() {
        this.manager.finishWithCode("Z1019");
    }

    @Override // com.veldavan.face.api.IDTUICallBack.MessageBoxCallBack
    public final void onOK() {
        OCRActivity activity = this.manager.activity;
        if (activity != null) {
            // The activity is marked as waiting for focus before the settings screen opens.
            // Nothing happens if the manager has no activity.
            activity.waitingForFocus = true;
            activity.openPermissionSettings();
        }
    }
}
