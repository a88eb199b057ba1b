// Stand-in for the Gensee live SDK's text response callback: the body, or a connection error.
package com.gensee.net;

public interface StringRes {
    void onRes(String res);

    void onConnectError(int errCode, String err);
}
