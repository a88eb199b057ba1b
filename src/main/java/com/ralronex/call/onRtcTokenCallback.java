/*
 * Callback for an RTC token that is received, or updated for a uid.
 */
package com.ralronex.call;

public interface onRtcTokenCallback {
    void onRtcTokenReceived(String msg);

    void onRtcTokenUpdated(String uid, String token);
}
