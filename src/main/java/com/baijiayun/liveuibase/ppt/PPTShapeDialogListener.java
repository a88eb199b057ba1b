/*
 * Serves two callback roles for one BasePPTFragment. Dialog button clicks are routed by the stored
 * index, while whiteboard shape selection ignores it. The same instance can be registered with a
 * dialog, a whiteboard, or both.
 */
package com.baijiayun.liveuibase.ppt;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.livecore.ppt.whiteboard.Whiteboard;

// Runs the listener lambda body selected by index.
public final class PPTShapeDialogListener implements Whiteboard.OnShapeSelectedListener, MaterialDialog.SingleButtonCallback {
    public final int index;
    public final BasePPTFragment fragment;

    public PPTShapeDialogListener(BasePPTFragment basePPTFragment, int index) {
        this.index = index;
        this.fragment = basePPTFragment;
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Index 1 runs onMaterialDialogClick0; 0 and every other value run onMaterialDialogClick1,
        // so the handler suffix does not match the index.
        switch (this.index) {
            case 1:
                BasePPTFragment.onMaterialDialogClick0(this.fragment, materialDialog, dialogAction);
                return;
            default:
                BasePPTFragment.onMaterialDialogClick1(this.fragment, materialDialog, dialogAction);
                return;
        }
    }

    @Override // com.baijiayun.livecore.ppt.whiteboard.Whiteboard.OnShapeSelectedListener
    public void onShapeSelected(boolean z) {
        // The same handler runs for every index, and the boolean is forwarded unchanged.
        BasePPTFragment.onShapeSelected(this.fragment, z);
    }
}
