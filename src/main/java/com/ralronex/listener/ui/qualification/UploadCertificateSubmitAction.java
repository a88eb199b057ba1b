/*
 * Two actions for the certificate upload screen, picked by branch: 0 reloads the qualification
 * types, and any other value validates the form and submits it. Validation stops at the first
 * failing check and shows a toast for it, so each tap shows at most one message and submit runs
 * only when every check passes.
 */
package com.ralronex.listener.ui.qualification;


import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.data.QualificationType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UploadCertificateSubmitAction implements Function0 {
    public final int branch;
    public final UploadCertificateViewModel viewModel;

    public UploadCertificateSubmitAction(UploadCertificateViewModel uploadCertificateViewModel, int branch) {
        this.branch = branch;
        this.viewModel = uploadCertificateViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.viewModel.requestQualificationTypes();
                break;
            default:
                String issuingAuthority = this.viewModel.getIssuingAuthority();
                String certificateNo = this.viewModel.getCertificateNo();
                // With no category chosen, the toast depends on the selected type: type 1 asks for
                // an education type, and anything else asks for a qualification type. That
                // includes an out-of-range index, where getOrNull returns null.
                if (this.viewModel.getSelectedCategory() == null) {
                    QualificationType qualificationType = CollectionsKt.getOrNull(this.viewModel.getQualificationTypes(), this.viewModel.getSelectedTypeIndex().getIntValue());
                    if (qualificationType == null || 1 != qualificationType.getType()) {
                        ToastUtil.showToast(0, "请选择资质类型");
                    } else {
                        ToastUtil.showToast(0, "请选择学历类型");
                    }
                } else if (certificateNo.length() == 0) {
                    ToastUtil.showToast(0, "请输入证书编号");
                } else if (issuingAuthority.length() == 0) {
                    ToastUtil.showToast(0, "请输入发证机构");
                } else if (certificateNo.length() < 6) {
                    ToastUtil.showToast(0, "证书编号最少输入6个字符");
                } else if (issuingAuthority.length() < 2) {
                    ToastUtil.showToast(0, "发证机构最少输入2个字符");
                } else {
                    // Files are checked last, so missing images are reported only once every text
                    // field passes.
                    if (this.viewModel.getUploadFiles().isEmpty()) {
                        ToastUtil.showToast(0, "请上传证书图片");
                    } else {
                        // submit shows its own loading toast while the files upload
                        this.viewModel.submit();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
