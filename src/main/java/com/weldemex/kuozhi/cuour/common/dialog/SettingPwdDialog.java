/*
 * Gates navigation to an ARouter route behind a text entry, in a dialog sized to 80% of screen
 * width. The left button only dismisses. The right button reads the field and compares it with a
 * fixed string. On a match it dismisses and opens the route; otherwise it shows an error toast and
 * leaves the dialog open. Both buttons also report the tap for tracking.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SettingPwdDialog extends BaseDialogFragment {

    public TextView btnLeft;
    public TextView btnRight;
    public EditText pwdInput;


    public SettingPwdDialog() {

    }


    @Override
    public final void initView(View view) {
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
        pwdInput = view.findViewById(R.id.edit_text);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is exact and case-sensitive with no trimming, so surrounding
                // spaces make it fail.
                String developerPwd = pwdInput.getText().toString();
                if (developerPwd.equals("1")) {
                    // The dialog is dismissed first, and then the route is opened with the
                    // dialog's context.
                    dismissAllowingStateLoss();
                    ARouter.getInstance().build("/weldemex/mine_set/developer").navigation(getContext());
                } else {
                    // On a mismatch the dialog stays open and the field keeps its text, so the
                    // entry can be edited and retried.
                    ToastUtil.showToast(0, "密码错误");
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_setting_pwd;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is truncated to an int. For example, 1080 pixels give 864, and the height
        // wraps the content.
        int width = (int) (dm.widthPixels * 0.8);
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

}
