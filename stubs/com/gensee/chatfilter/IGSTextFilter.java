// Stand-in for the Gensee live SDK's chat text filter type.
package com.gensee.chatfilter;

public interface IGSTextFilter {
    String textFilter(String content, OnGSTextFilterListener listener);
}
