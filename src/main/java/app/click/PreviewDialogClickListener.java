/*
 * Routes clicks for one dialog to one of three static handlers on the dialog's class, each given
 * the dialog and the clicked view: kind 1 goes to one, kind 0 to a second and any other kind to a
 * third.
 */
package app.click;

import android.view.View;

import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog;

public final class PreviewDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click.
    public final int kind;
    public final LiveShowCardPicturePreviewDialog dialog;

    public PreviewDialogClickListener(LiveShowCardPicturePreviewDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                LiveShowCardPicturePreviewDialog.X(this.dialog, view);
                return;
            }
            case 1: {
                LiveShowCardPicturePreviewDialog.a0(this.dialog, view);
                return;
            }
            // Empty case 0 leaves the switch, so only kind 0 reaches the call below.
            case 0: 
        }
        LiveShowCardPicturePreviewDialog.k0(this.dialog, view);
    }
}
