package com.ralronex.listener.ui.qualification;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.briroza.compose.core.ui.components.toast.ToastIcon;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.data.QualificationType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;

/**
 * Branch 0 passes the requestQualificationTypes block with the view model's scope. Any other
 * branch validates the form and starts submit only if every check passes.
 */
public final class UploadCertificateSubmitAction implements Function0 {
    public final int $branch;
    public final UploadCertificateViewModel $viewModel;

    public UploadCertificateSubmitAction(UploadCertificateViewModel uploadCertificateViewModel, int i) {
        this.$branch = i;
        this.$viewModel = uploadCertificateViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$branch) {
            case 0:
                BuildersKt.c(ViewModelKt.getViewModelScope(this.$viewModel), null, null, new UploadCertificateViewModel$requestQualificationTypes$1(this.$viewModel, null), 3);
                break;
            default:
                State<String> issuingAuthority = this.$viewModel.issuingAuthority;
                State<String> certificateNo = this.$viewModel.certificateNo;
                // Checks run in a fixed order and stop at the first failure: category, empty
                // number, empty authority, minimum lengths, then files. Only one toast is shown
                // per tap.
                if (this.$viewModel.getSelectedCategory() == null) {
                    QualificationType qualificationType = (QualificationType) CollectionsKt.D(this.$viewModel.selectedTypeIndex.getIntValue(), this.$viewModel.qualificationTypes);
                    // With no category chosen, a type of 1 at selectedTypeIndex gets the
                    // education-type prompt. No type there, or any other type, gets the
                    // qualification-type prompt.
                    if (qualificationType == null || 1 != qualificationType.getType()) {
                        ToastUtil.showToast(0, "请选择资质类型");
                    } else {
                        ToastUtil.showToast(0, "请选择学历类型");
                    }
                } else if (certificateNo.getValue().length() == 0) {
                    ToastUtil.showToast(0, "请输入证书编号");
                } else if (issuingAuthority.getValue().length() == 0) {
                    ToastUtil.showToast(0, "请输入发证机构");
                } else if (certificateNo.getValue().length() < 6) {
                    ToastUtil.showToast(0, "证书编号最少输入6个字符");
                } else if (issuingAuthority.getValue().length() < 2) {
                    ToastUtil.showToast(0, "发证机构最少输入2个字符");
                } else {
                    // Files are checked only after every text field passes.
                    if (this.$viewModel.uploadFiles.isEmpty()) {
                        ToastUtil.showToast(0, "请上传证书图片");
                    } else {
                        UploadCertificateViewModel uploadCertificateViewModel = this.$viewModel;
                        // The loading toast, with a 120-second duration, is set before submit
                        // starts so it is already showing while the request runs.
                        uploadCertificateViewModel.setToastData(uploadCertificateViewModel.getToastData().copy_exY8QGI("请稍候...", ToastIcon.LOADING, DurationKt.toDuration(120, DurationUnit.SECONDS), true));
                        BuildersKt.c(ViewModelKt.getViewModelScope(this.$viewModel), null, null, new UploadCertificateViewModel$submit$1(this.$viewModel, null), 3);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
