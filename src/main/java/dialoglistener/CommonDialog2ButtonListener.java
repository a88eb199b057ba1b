package dialoglistener;

import android.content.DialogInterface;
import android.view.View;

import com.ralronex.common.dialog.CommonDialog2;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The buttons of com.ralronex.common.dialog.CommonDialog2: type 0 is the negative button, any
 * other the positive one. The builder's listener runs, then the dialog closes.
 */
public final class CommonDialog2ButtonListener implements View.OnClickListener {
    public final CommonDialog2 dialog;
    public final int type;

    public CommonDialog2ButtonListener(CommonDialog2 dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DialogInterface.OnClickListener listener = type == 0 ? dialog.builder.negativeListener : dialog.builder.positiveListener;
        if (listener != null) {
            listener.onClick(dialog, type == 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
