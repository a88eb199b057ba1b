/*
 * Code 0 runs onTrueFalseC and any other code runs onChoiceSingleClassM, each receiving the
 * captured activity and the clicked view.
 */
package com.baijiayun.groupclassui.global;

import android.view.View;

// Routes a view click to the GroupClassActivity handler selected by mType.
@SuppressWarnings("FieldCanBeLocal")
public final class GroupClassViewClickListener implements View.OnClickListener {

    public final GroupClassActivity activity;
    /**
     * Only 0 is special; every other value selects the default handler.
     */
    public final int mType;

    public GroupClassViewClickListener(GroupClassActivity activity, int type) {
        this.mType = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mType) {
            case 0:
                GroupClassActivity.onTrueFalseC(activity, v);
                break;
            default:
                GroupClassActivity.onChoiceSingleClassM(activity, v);
                break;
        }
    }
}
