// Stand-in for the Tencent IM SDK (a local in-process IM service): completion callback.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
