/*
 * Holds one process-wide, initially empty map that any class can read or fill.
 */
package com.ralronex.wujiaxinli.module.web.system;

import java.util.HashMap;

public class WebBridgeHelper {

    public static final HashMap bridgeHandlers = new HashMap<>();
}
