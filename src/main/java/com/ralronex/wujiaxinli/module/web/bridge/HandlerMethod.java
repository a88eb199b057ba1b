/*
 * Pairs a handler method name with a lazily resolved, softly cached reflective Method that
 * BaseBridgeHandler.handle uses.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

/**
 * Handler映射
 */
public class HandlerMethod {
	public final String methodName;

	/**
	 * Null until the first call resolves it; refilled whenever the reference is cleared.
	 */
	public SoftReference<Method> cachedMethod;

	public HandlerMethod(String methodName) {
		this.methodName = methodName;
		this.cachedMethod = null;
	}

}
