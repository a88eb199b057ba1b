/*
 * Implements five callback interfaces for one PadPPTView, so a single instance can be registered
 * as a laser-shape, text-change, view-tap, dialog-button or dialog-list listener. Each callback
 * forwards its arguments unchanged to a fixed static handler, with the view as the first argument.
 * Only the dialog button callback reads the index; the other four call the same handler whatever
 * the index is.
 */
package com.baijiayun.liveuibase.ppt;

import android.view.View;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.livebase.widgets.view.photoview.OnViewTapListener;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;
import com.baijiayun.liveuibase.widgets.toolbar.TextEditFrameLayout;

import java.util.HashMap;

// Runs the listener lambda body selected by index.
public final class PadPPTViewListener implements LaserShapeLayer.OnChangeLaserShapeListener, TextEditFrameLayout.IOnTextChangeListener, OnViewTapListener, MaterialDialog.SingleButtonCallback, MaterialDialog.ListCallback {
    public final int index;
    /**
     * The view handed to every handler as its first argument.
     */
    public final PadPPTView pptView;

    public PadPPTViewListener(PadPPTView padPPTView, int index) {
        this.index = index;
        this.pptView = padPPTView;
    }

    @Override // com.baijiayun.liveuibase.widgets.toolbar.TextEditFrameLayout.IOnTextChangeListener
    public void OnTextChange(HashMap hashMap) {
        PadPPTView$textEditFrameLayout$2.onTextChange(this.pptView, hashMap);
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Index 3 selects onMaterialDialogClick0; every other value, including 0 to 2, selects
        // onMaterialDialogClick1.
        int i = this.index;
        if (i == 3) {
            PadPPTView.onMaterialDialogClick0(this.pptView, materialDialog, dialogAction);
        } else {
            PadPPTView.onMaterialDialogClick1(this.pptView, materialDialog, dialogAction);
        }
    }

    @Override // com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer.OnChangeLaserShapeListener
    public void onLaserShapeInfo(LaserShapeLayer.PositionInfo positionInfo) {
        PadPPTView$laserShapeLayer$2.onLaserShapeInfo(this.pptView, positionInfo);
    }

    @Override // com.baijia.bjydialog.MaterialDialog.ListCallback
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // The position and text of the chosen list item are passed through unchecked.
        PadPPTView.onDialogItemSelected(this.pptView, materialDialog, view, i, charSequence);
    }

    @Override // com.baijiayun.livebase.widgets.view.photoview.OnViewTapListener
    public void onViewTap(View view, float f, float f2) {
        // The tap coordinates f and f2 are passed through unchanged.
        PadPPTView.onViewTapped(this.pptView, view, f, f2);
    }
}
