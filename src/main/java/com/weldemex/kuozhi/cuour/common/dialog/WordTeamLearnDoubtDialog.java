package com.weldemex.kuozhi.cuour.common.dialog;

import com.weldemex.kuozhi.R;

/**
 * Explanation of a joined team's learning record, opened from its question mark; the button
 * closes it.
 */
public class WordTeamLearnDoubtDialog extends WordHomeDoubtDialog {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_word_team_learn_doubt;
    }
}
