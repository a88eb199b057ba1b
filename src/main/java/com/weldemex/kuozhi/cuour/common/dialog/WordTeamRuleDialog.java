package com.weldemex.kuozhi.cuour.common.dialog;

import com.weldemex.kuozhi.R;

/**
 * The rules of learning words in a team, opened from the team page; the button closes it.
 */
public class WordTeamRuleDialog extends WordHomeDoubtDialog {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_word_team_rule;
    }
}
