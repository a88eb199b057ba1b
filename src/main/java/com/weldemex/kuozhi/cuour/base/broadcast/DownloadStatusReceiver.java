package com.weldemex.kuozhi.cuour.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the download-status broadcasts ("android.intent.action.DOWNLOAD_STATUS") that a screen
 * registered for to its callback.
 */
public class DownloadStatusReceiver extends BroadcastReceiver {

    public interface StatusCallback {
        void onStatus(Intent intent);
    }

    public StatusCallback statusCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (statusCallback != null) {
            statusCallback.onStatus(intent);
        }
    }
}
