/*
 * Single DialogInterface click listener for three dialogs. The type chosen at construction picks
 * the handler and decides how owner and item are cast.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.DialogInterface;

import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;

/**
 * Type 0 expects a CourseManageWindow$2 owner with an LPCloudFileModel item, and type 1 the same
 * owner with an UploadDocModel. Any other type expects a CourseManageWindow$3 owner with an
 * LPDocModel. A mismatched pair fails with ClassCastException on click.
 */
public final class CourseDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object item;
    public final Object owner;

    public CourseDialogClickListener(final Object owner, final Object item, final int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.type) {
            case 0:
                CourseManageWindow$2.onCloudFileDialogClick((CourseManageWindow$2) this.owner, (LPCloudFileModel) this.item, dialog, which);
                break;
            case 1:
                CourseManageWindow$2.onUploadDocDialogClick((CourseManageWindow$2) this.owner, (UploadDocModel) this.item, dialog, which);
                break;
            default:
                CourseManageWindow$3.onDocDialogClick((CourseManageWindow$3) this.owner, (LPDocModel) this.item, dialog, which);
                break;
        }
    }
}
