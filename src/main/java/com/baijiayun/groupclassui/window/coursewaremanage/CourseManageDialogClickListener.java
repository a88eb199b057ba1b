/*
 * Routes clicks from path-related dialogs of one CourseManageWindow$2 owner to one of three static
 * handlers. Each handler receives the stored path along with the dialog and button index.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.DialogInterface;

public final class CourseManageDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final CourseManageWindow$2 owner;
    public final String path;

    public CourseManageDialogClickListener(final CourseManageWindow$2 owner, final String path, final int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Type 0 goes to the path handler and 1 to the confirm handler; every other value, not
        // only 2, goes to the cancel handler.
        switch (this.type) {
            case 0:
                CourseManageWindow$2.onPathDialogClick(this.owner, this.path, dialog, which);
                break;
            case 1:
                CourseManageWindow$2.onPathConfirmDialogClick(this.owner, this.path, dialog, which);
                break;
            default:
                CourseManageWindow$2.onPathCancelDialogClick(this.owner, this.path, dialog, which);
                break;
        }
    }
}
