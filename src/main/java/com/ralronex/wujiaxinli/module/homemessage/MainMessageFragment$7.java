/*
 * Listener for the home pop-up dialog. Cancel closes it. Confirm closes it and then navigates
 * using the first PopInfoBean in the list, the same entry the dialog was built from in
 * showTypeList.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;

import java.util.List;

class MainMessageFragment$7 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final MainMessageFragment fragment;
    public final HomePopDialog dialog;
    public final List list;

    public MainMessageFragment$7(MainMessageFragment fragment, HomePopDialog dialog, List list) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final void cancel() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void confirm() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        // The list is non-empty here, because showTypeList only creates this listener for a list
        // with at least one entry.
        ActivityJumpUtils.jumpFromPopInfo(fragment.getActivity(), (PopInfoBean) list.get(0));
    }
}
