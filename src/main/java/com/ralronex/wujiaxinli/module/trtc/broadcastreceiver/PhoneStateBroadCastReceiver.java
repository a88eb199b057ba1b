/*
 * Handles phone broadcasts: outgoing calls are only logged with their number, and when the
 * telephony call state is ringing, the incoming number is stored in a field and logged.
 */
package com.ralronex.wujiaxinli.module.trtc.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneStateBroadCastReceiver extends BroadcastReceiver {
    public String incomingNumber;

    @Override
    public final void onReceive(Context context, Intent intent){
        if(intent == null)
            return;
        // Outgoing-call broadcasts return here, so the call-state lookup below runs only for other
        // actions.
        if(Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())){
            Log.i("PhoneStateBroadCastReceiver",
                    "call OUT:" +
                            intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
            return;
        }
        switch (((TelephonyManager)context.getSystemService(
                Context.TELEPHONY_SERVICE)).getCallState()) {
            // The ringing case falls through into the empty off-hook, idle and default labels, so
            // no other state changes anything.
            case TelephonyManager.CALL_STATE_RINGING:
                incomingNumber = intent.getStringExtra(
                        TelephonyManager.EXTRA_INCOMING_NUMBER);
                Log.i("PhoneStateBroadCastReceiver",
                        "RINGING :"+ incomingNumber);
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_IDLE:
            default:
        }
    }
}
