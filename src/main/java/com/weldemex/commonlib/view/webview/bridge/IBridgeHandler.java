/*
 * Contract for handling one Bridge request against a BasisView and returning a string; reflective
 * lookup and invocation failures are declared as checked exceptions.
 */
package com.weldemex.commonlib.view.webview.bridge;

import com.weldemex.commonlib.view.webview.system.BasisView;

import java.lang.reflect.InvocationTargetException;

public interface IBridgeHandler {

    String handle(Bridge bridge, BasisView basisWebSystem) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException;

}
