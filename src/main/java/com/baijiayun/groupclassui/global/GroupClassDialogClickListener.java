/*
 * Lets one DialogInterface.OnClickListener class serve nine GroupClassActivity dialog handlers.
 * The int given at construction picks the static handler, which receives the stored activity and
 * the dialog and which values exactly as Android delivered them.
 */
package com.baijiayun.groupclassui.global;

import android.content.DialogInterface;

// Routes a dialog button click to the GroupClassActivity handler selected by mType.
public final class GroupClassDialogClickListener implements DialogInterface.OnClickListener{
    public final GroupClassActivity activity;
    public final int mType;

    public GroupClassDialogClickListener(GroupClassActivity activity, int type) {
        this.mType = type;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Codes 0 to 7 map one-to-one, while 8 and any other value fall to
        // observeHasSpeakingPermissionC, so an unlisted code still runs a handler instead of doing
        // nothing.
        switch(mType) {
            case 0:
                GroupClassActivity.observeServerErrorC(activity, dialog, which);
                break;
            case 1:
                GroupClassActivity.receiveKickOutC(activity, dialog, which);
                break;
            case 2:
                GroupClassActivity.onBackC(activity, dialog, which);
                break;
            case 3:
                GroupClassActivity.showUpdateDialogC(activity, dialog, which);
                break;
            case 4:
                GroupClassActivity.onCheckClockInC(activity, dialog, which);
                break;
            case 5:
                GroupClassActivity.retryEnter(activity, dialog, which);
                break;
            case 6:
                GroupClassActivity.observeVideoErrWithFinishAnimC(activity, dialog, which);
                break;
            case 7:
                GroupClassActivity.onExitDialogClickC(activity, dialog, which);
                break;
            default:
                GroupClassActivity.observeHasSpeakingPermissionC(activity, dialog, which);
        }
    }
}
