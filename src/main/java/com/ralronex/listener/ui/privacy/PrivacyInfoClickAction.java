package com.ralronex.listener.ui.privacy;

import android.content.Context;

import com.ralronex.listener.data.PrivacyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that opens the privacy page for info.
 */
public final class PrivacyInfoClickAction implements Function0 {
    public final int branch;
    public final Context context;
    public final PrivacyInfo info;

    public PrivacyInfoClickAction(Context context, PrivacyInfo privacyInfo, int branch) {
        this.branch = branch;
        this.context = context;
        this.info = privacyInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same openPrivacyPage call, so the value of branch does not
        // change the result.
        switch (this.branch) {
            case 0:
                PrivacyListScreenKt.openPrivacyPage(this.context, this.info);
                break;
            default:
                PrivacyListScreenKt.openPrivacyPage(this.context, this.info);
                break;
        }
        return Unit.INSTANCE;
    }
}
