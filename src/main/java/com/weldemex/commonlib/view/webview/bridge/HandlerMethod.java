/*
 * Pairs a handler method name with a lazily filled, soft-referenced reflective Method that is
 * reused until the collector clears it.
 */
package com.weldemex.commonlib.view.webview.bridge;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

public class HandlerMethod {
    public final String methodName;
    public SoftReference<Method> cachedMethod;

    public HandlerMethod(String methodName) {
        this.methodName = methodName;
        this.cachedMethod = null;
    }
}
