package com.weldemex.commonlib.view.webview.system;

public class JsBuildUtil {

    private static final String JS_HEADER = "javascript:";
    private static final String BR_EVENT_BRIDGE = "naEventDispatchFunction";

    public static String buildEventDispatchScript(String jsonData){
        String literal = jsonData.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        return JS_HEADER + BR_EVENT_BRIDGE + "(" + "\'" + literal + "\'" + ")";
    }
}
