/*
 * Contract for objects that answer a bridge call in a container, returning the reply string or
 * null, with reflection failures passed to the caller.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import com.ralronex.wujiaxinli.module.web.system.BasisView;

import java.lang.reflect.InvocationTargetException;

public interface IBridgeHandler {

    public String handle(Bridge bridge, BasisView container) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException;

}
