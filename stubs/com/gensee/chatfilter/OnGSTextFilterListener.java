// Stand-in for the Gensee live SDK's chat text filter result listener.
package com.gensee.chatfilter;

public interface OnGSTextFilterListener {
    void onTextFilter(String text);
}
