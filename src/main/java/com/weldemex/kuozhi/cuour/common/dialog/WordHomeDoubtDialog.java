package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Explanation of the word home's day plan, opened from its question mark; the button closes it.
 */
public class WordHomeDoubtDialog extends BaseDialogFragment {

    @Override
    public final void initView(View parent) {
        parent.findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_home_doubt;
    }
}
