package dialoglistener;

import android.view.View;

import com.ralronex.common.dialog.CommonDialogV2;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The buttons of CommonDialogV2: 0 close, 1 sure, 2 cancel. Sure and cancel run the dialog's
 * listener of that name; each closes the dialog.
 */
public final class CommonDialogV2ButtonListener implements View.OnClickListener {
    public final CommonDialogV2 dialog;
    public final int type;

    public CommonDialogV2ButtonListener(CommonDialogV2 dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener listener = type == 1 ? dialog.sureListener : type == 2 ? dialog.cancelListener : null;
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
