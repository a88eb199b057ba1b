/*
 * Dialog button listener that opens the system dialer with the stored number filled in, using the
 * DIAL action and a tel: URI; DIAL shows the number without placing the call. The context comes
 * from the fragment held by the MainMineFragmentV2$6 owner.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialPhoneListener implements DialogInterface.OnClickListener {
    public final MainMineFragmentV2$6 owner;
    public final String phoneNumber;

    public DialPhoneListener(final MainMineFragmentV2$6 owner, final String phoneNumber) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        owner.fragment.requireContext().startActivity(intent);
    }
}
