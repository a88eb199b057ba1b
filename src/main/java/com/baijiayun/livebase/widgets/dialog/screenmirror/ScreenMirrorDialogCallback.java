/*
 * Lets one object stand in for the dialog as the code dialog listener, the receiver item click
 * listener and two SDK listener interfaces. Each callback passes its arguments on to a static
 * handler on ScreenMirrorDialog, and the dialog held here is the only target.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IServiceInfoParseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

// Forwards SDK and UI callbacks to the screen mirror dialog; type selects the parse handler.
public final class ScreenMirrorDialogCallback implements ScreenMirrorCodeDialog.OnMirrorCodeClickListener, IServiceInfoParseListener, IBrowseListener, ScreenMirrorAdapter.ItemClickListener {
    public final ScreenMirrorDialog dialog;
    public final int type;

    public ScreenMirrorDialogCallback(ScreenMirrorDialog screenMirrorDialog, int type) {
        this.type = type;
        this.dialog = screenMirrorDialog;
    }

    @Override
    public final void onMirrorCodeClick(String str) {
        ScreenMirrorDialog.handleMirrorCode(this.dialog, str);
    }

    @Override
    public final void B(int i, LelinkServiceInfo lelinkServiceInfo) {
        // Only B depends on type: 1 routes to handleServiceInfoParse and any other value to
        // handleServiceInfoParseResult; the other callbacks ignore it.
        switch (this.type) {
            case 1:
                ScreenMirrorDialog.handleServiceInfoParse(i, this.dialog, lelinkServiceInfo);
                return;
            default:
                ScreenMirrorDialog.handleServiceInfoParseResult(i, this.dialog, lelinkServiceInfo);
                return;
        }
    }

    @Override
    public final void a(int i, List list) {
        ScreenMirrorDialog.handleBrowseResult(this.dialog, i, list);
    }

    @Override
    public final void onItemClick(LelinkServiceInfo lelinkServiceInfo, int i) {
        // The argument order changes here, with the position first in the handler call.
        ScreenMirrorDialog.handleDeviceItemClick(i, this.dialog, lelinkServiceInfo);
    }
}
