// Stand-in for the X5 (TBS) web view SDK, handed on to android.webkit: a value handed back later.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
