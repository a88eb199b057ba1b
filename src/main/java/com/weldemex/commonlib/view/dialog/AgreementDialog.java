package com.weldemex.commonlib.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.weldemex.commonlib.R;
import com.ralronex.common.user.UserManagerKT;

/**
 * Asks a class member to sign the classroom agreement (protocolFlag "1") and, when the class has
 * an insurance agreement (insuranceFlag other than "0"), to fill it in. Agree stays disabled until
 * the box is checked; the two links open the agreements.
 */
public class AgreementDialog extends BaseDialogFragment {

    /** The dialog on screen, closed by the agreement page once the user has signed. */
    public static AgreementDialog instance;

    public String classroomId;
    public String protocolFlag;
    public String insuranceFlag;
    public String token;
    public TextView agreeTextView;
    public OnAgreeListener listener;

    public interface OnAgreeListener {
        void onClick();
    }

    /**
     * Shows the dialog when the class still needs a signature; returns whether it was shown.
     */
    public static boolean showAgreement(FragmentManager manager, boolean cancelable, int classroomId,
                                        String protocolFlag, String insuranceFlag) {
        boolean needsProtocol = "1".equals(protocolFlag);
        boolean needsInsurance = insuranceFlag != null && !"0".equals(insuranceFlag);
        if (!needsProtocol && !needsInsurance) {
            return false;
        }
        AgreementDialog dialog = new AgreementDialog();
        dialog.classroomId = String.valueOf(classroomId);
        dialog.protocolFlag = protocolFlag == null ? "0" : protocolFlag;
        dialog.insuranceFlag = insuranceFlag == null ? "0" : insuranceFlag;
        dialog.token = UserManagerKT.getAccessToken();
        dialog.cancelable = cancelable;
        dialog.canceledOnTouchOutside = false;
        instance = dialog;
        dialog.showSafely(manager);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_agreement;
    }

    @Override
    public void initView(View view) {
        agreeTextView = view.findViewById(R.id.tv_agree);
        CheckBox checkBox = view.findViewById(R.id.cb_class_agreement);
        agreeTextView.setEnabled(checkBox.isChecked());
        checkBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
        agreeTextView.setOnClickListener(new DialogClickListener(this, 0));
        view.findViewById(R.id.tv_classroom_agreement).setOnClickListener(new DialogClickListener(this, 1));
        TextView insuranceView = view.findViewById(R.id.tv_insurance_agreement);
        insuranceView.setVisibility("0".equals(insuranceFlag) ? View.GONE : View.VISIBLE);
        insuranceView.setOnClickListener(new DialogClickListener(this, 2));
    }
}
