package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The rules of learning words in a team, opened from the team page; the button closes it.
 */
public class WordTeamRuleDialog extends BaseDialogFragment {

    @Override
    public final void initView(View parent) {
        parent.findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_word_team_rule;
    }
}
