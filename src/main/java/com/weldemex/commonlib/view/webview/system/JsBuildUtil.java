/*
 * Builds a javascript: URL that calls naEventDispatchFunction with the JSON text as one
 * single-quoted argument, after passing that text through BaseBridgeHandler.escapeJsString.
 */
package com.weldemex.commonlib.view.webview.system;

import com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler;

public class JsBuildUtil {

    private static final String JS_HEADER = "javascript:";
    private static final String BR_EVENT_BRIDGE = "naEventDispatchFunction";

    public static String buildEventDispatchScript(String jsonData){
        return JS_HEADER + BR_EVENT_BRIDGE + "(" + "\'" + BaseBridgeHandler.escapeJsString(jsonData) + "\'" + ")";
    }
}
