package com.ralronex.wujiaxinli.module.vip;

import android.content.DialogInterface;

public final class MemberLevelDismissListener implements DialogInterface.OnDismissListener {

    public final MemberLevelActivity$5 inner$owner;

    public MemberLevelDismissListener(final MemberLevelActivity$5 owner) {
        inner$owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        // Dismissing the dialog reloads the owning activity's data through initData.
        inner$owner.activity.initData();
    }
}
