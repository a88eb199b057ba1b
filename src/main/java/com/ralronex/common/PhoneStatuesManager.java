/*
 * Turns phone call-state changes into EventBus messages. getInstance lazily creates one shared
 * manager. registerPhoneListener attaches a listener to the system TelephonyManager when
 * READ_PHONE_STATE is granted, and the listener posts a MessageEvent with a numeric code for each
 * idle, ringing or off-hook state. ApplicationProvider.app must be set before registering.
 */
package com.ralronex.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ralronex.common.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PhoneStatuesManager {

    public static PhoneStatuesManager instance;
    public String tag;

    public static PhoneStatuesManager getInstance() {
        // The first call creates the shared instance and sets its log tag; later calls return it
        // unchanged.
        if (instance == null) {
            instance = new PhoneStatuesManager();
            instance.tag = "PhoneStatuesManager";
        }
        return instance;
    }

    public MyPhoneStateListener phoneListener;


    /**
     * 注册电话监听
     */
    public final void registerPhoneListener() {
        Log.e(tag, "registerPhoneListener --->start");
        // Without the permission it only logs and returns, so no call events are posted; calling
        // again once the permission is granted registers normally.
        if (ContextCompat.checkSelfPermission(ApplicationProvider.app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.e(tag, "registerPhoneListener ---> no READ_PHONE_STATE permission");
            return;
        }
        // One listener object is reused, so repeated registration passes the same listener to
        // listen.
        if (phoneListener == null) {
            phoneListener = new MyPhoneStateListener();
        }
        TelephonyManager tm = (TelephonyManager) ApplicationProvider.app.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        Log.e(tag, "registerPhoneListener --->end");
    }

    /**
     * A non-static inner class, so it can log with the outer manager's tag.
     */
    public class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public final void onCallStateChanged(int state, String incomingNumber) {
            Log.e(tag, " incomingNumber=" + incomingNumber);
            // Codes map as idle 10033, ringing 10034 and off-hook 10035; any other state posts
            // nothing.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e(tag, " CALL_STATE_IDLE");
                    EventBus.getDefault().post(new MessageEvent<>(10033));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.e(tag, " CALL_STATE_OFFHOOK");
                    EventBus.getDefault().post(new MessageEvent<>(10035));
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e(tag, " CALL_STATE_RINGING");
                    EventBus.getDefault().post(new MessageEvent<>(10034));
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }
}
