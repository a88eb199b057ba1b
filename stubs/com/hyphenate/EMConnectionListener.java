// Stand-in for the Hyphenate (Easemob) IM SDK's connection listener: the IM client stand-in
// (com.hyphenate.chat.EMClient) tells it of connection, disconnection, logout and token expiry.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode, String info) {
    }

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }
}
