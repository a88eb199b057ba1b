package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import com.weldemex.commonlib.util.IDCard;
import com.ralronex.common.utils.ToastUtil;

import java.text.ParseException;

/**
 * 作用：身份证的焦点改变监听
 */
public final class IdCardFocusListener
        implements View.OnFocusChangeListener {

    private final ClassroomAgreementActivity activity;

    public IdCardFocusListener(ClassroomAgreementActivity classroomAgreementActivity) {
        this.activity = classroomAgreementActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Validates only when the field loses focus. A ParseException from the check is treated
        // as invalid input and shows the same toast.
        if (!hasFocus) {
            try {
                if (!IDCard.isValid(this.activity.et_number.getText().toString())) {
                    ToastUtil.showToast(0, "身份证号码不合法");
                }
            } catch (ParseException e) {
                ToastUtil.showToast(0, "身份证号码不合法");
            }
        }
    }
}
