/*
 * Package-private BroadcastReceiver in the usb package; the system calls onReceive once for each
 * broadcast delivered to it.
 */
package com.hpplay.sdk.source.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UsbReaderReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        throw null;
    }


}
