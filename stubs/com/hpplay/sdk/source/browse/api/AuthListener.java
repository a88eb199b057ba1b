// Stand-in for the cast SDK's listener for the check of the app's key with the SDK's maker.
package com.hpplay.sdk.source.browse.api;

public interface AuthListener {
    void onAuthSuccess(String type, String content);

    void onAuthFailed(int code, String data);
}
