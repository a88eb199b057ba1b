/*
 * Handles a tap on one entry of the qualification type list. When typeLocked is true it only shows
 * a toast saying the certificate type cannot be changed. Otherwise it stores index as the selected
 * type and clears the selected category, so no category from the previous type stays selected.
 */
package com.ralronex.listener.ui.qualification;

import com.ralronex.common.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QualificationTypeSelectAction implements Function0 {
    public final boolean typeLocked;
    public final UploadCertificateViewModel viewModel;
    public final int index;

    public QualificationTypeSelectAction(boolean typeLocked, UploadCertificateViewModel uploadCertificateViewModel, int index) {
        this.typeLocked = typeLocked;
        this.viewModel = uploadCertificateViewModel;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.typeLocked) {
            ToastUtil.showToast(0, "证书类型不支持修改");
        } else {
            viewModel.getSelectedTypeIndex().setIntValue(this.index);
            viewModel.setSelectedCategory(null);
        }
        return Unit.INSTANCE;
    }
}
