/*
 * Full-screen bottom dialog offering to add a directory entry or a file entry. A click on the
 * directory button reports type 0 to listener3, and the file button reports type 1. Every click,
 * including close, then dismisses the dialog.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.view.Gravity;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.listener.QuickReplyListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class QuickReplyAddTypeSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Must be set before the dialog is shown, because a click on either add button calls it
     * without a null check.
     */
    public QuickReplyListener listener3;

    public interface onAddSelectedListener {
        void onAddTypeSelected(int type);
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_quick_reply_add_type_select;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void initView(View contentView) {
        contentView.findViewById(R.id.quick_reply_dialog_close).setOnClickListener(this);
        contentView.findViewById(R.id.quick_reply_dialog_add_dir).setOnClickListener(this);
        contentView.findViewById(R.id.quick_reply_dialog_add_file).setOnClickListener(this);
    }

    @Override
    public final void afterViewInit() {

    }

    @Override
    public final void onClick(View v) {
        int vId = v.getId();
        // -1 marks the close button or any other view; the dialog then dismisses without calling
        // listener3.
        int type = -1;

        if (vId == R.id.quick_reply_dialog_add_dir) {
            type = 0;
        } else if (vId == R.id.quick_reply_dialog_add_file) {
            type = 1;
        }
        if (type != -1) {
            listener3.onAddTypeSelected(type);
        }
        dismissAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
