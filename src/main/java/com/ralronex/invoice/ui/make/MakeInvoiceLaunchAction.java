/*
 * Launches a stored activity-result launcher with a MIME-type filter array chosen by variant.
 */
package com.ralronex.invoice.ui.make;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MakeInvoiceLaunchAction implements Function0 {
    public final int variant;
    public final ManagedActivityResultLauncher launcher;

    public MakeInvoiceLaunchAction(ManagedActivityResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.launcher.launch(new String[]{"application/*"});
                return Unit.INSTANCE;
            default:
                // Every other variant limits the choice to five types: PDF, legacy Word, OOXML
                // Word, legacy PowerPoint and OOXML PowerPoint.
                this.launcher.launch(new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
                return Unit.INSTANCE;
        }
    }
}
