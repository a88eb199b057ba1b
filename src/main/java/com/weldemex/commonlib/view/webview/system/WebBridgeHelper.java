/*
 * Holds a single static, raw-typed, mutable map shared across the process; it starts empty.
 */
package com.weldemex.commonlib.view.webview.system;

import java.util.HashMap;

public class WebBridgeHelper {
    public static final HashMap handlers = new HashMap();
}
