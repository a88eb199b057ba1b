/*
 * Shows the "active user full, replace" dialog for the given activity. It first dismisses any
 * dialog already under the same tag, so at most one stays on screen. The transaction is then
 * committed at once so the new dialog is in place before the method returns.
 */
package com.baijiayun.groupclassui.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.dialog.ActiveUserFullAndReplaceDialog;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus;
import com.baijiayun.livebase.base.BaseDialogFragment;

public class ReplaceWindowGenerateUtil {
    public static void generateWindow(FragmentActivity activity, IRouter router, ReplaceUserWithStatus replaceUserWithStatus) {
        BaseDialogFragment newDialog = new ActiveUserFullAndReplaceDialog(router, replaceUserWithStatus);
        // Lookup and show use the same simple-class-name tag; changing one without the other would
        // let dialogs stack.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ActiveUserFullAndReplaceDialog.class.getSimpleName());
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
        newDialog.show(activity.getSupportFragmentManager(), ActiveUserFullAndReplaceDialog.class.getSimpleName());
        // Forces the pending show to run now, so a later findFragmentByTag in the same frame
        // already finds this dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
