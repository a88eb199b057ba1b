/*
 * Maps a bridge call's action name to a public handler method on the runtime subclass, invokes it
 * reflectively and returns that method's string result. Subclasses fill mAction2Method. handle
 * resolves each method once and holds it behind a soft reference, so it is looked up again only
 * after the collector clears it. Static helpers build a small code/message JSON reply and send a
 * JavaScript callback into the container with single-quoted, escaped arguments.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.ralronex.wujiaxinli.commonlib.utils.log.Logger;
import com.ralronex.wujiaxinli.module.web.system.BasisView;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BaseBridgeHandler implements IBridgeHandler {

	/**
	 * Keys are action names from Bridge.getAction(); an action with no entry makes handle return
	 * null.
	 */
	protected final Map<String, HandlerMethod> mAction2Method = new HashMap<>();

    /**
     * Builds the reply by plain concatenation, so code 0 with msg "ok" gives
     * {"code":0,"msg":"ok"}; msg is inserted as given.
     */
    public static String buildCodeResult(int code, String msg) {
        StringBuilder result = new StringBuilder();
        result.append("{\"code\":");
        result.append(code);
        result.append(",\"msg\":\"");
        result.append(msg);
        result.append("\"}");
        return result.toString();
    }

    /**
     * getMethod searches the public methods of the actual subclass, including inherited ones,
     * whose parameters are exactly (Bridge, BasisView). If none exists, NoSuchMethodException
     * reaches the caller. The invoked method must return a String or null, or the cast fails.
     */
    @Override
	public String handle(Bridge bridge, BasisView container) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		HandlerMethod handlerMethod = mAction2Method.get(bridge.getAction());

        if (handlerMethod != null) {
            SoftReference<Method> methodRef = handlerMethod.cachedMethod;
            // Re-resolves when the method was never cached or its soft reference has been cleared.
            if (methodRef == null || methodRef.get() == null) {
                Method method = this.getClass().getMethod(handlerMethod.methodName, Bridge.class, BasisView.class);
                handlerMethod.cachedMethod = new SoftReference<>(method);
            }
            Method method = handlerMethod.cachedMethod.get();
            return (String) method.invoke(BaseBridgeHandler.this, bridge, container);
        } else {
            return null;
        }
	}

    /**
     * With js "cb", param1 "a" and param2 "b", the container receives javascript:cb('a','b'). An
     * empty js does nothing, and any failure while building or sending is logged as a warning
     * rather than thrown.
     */
    public void doJsCallback(String js, String param1, String param2, BasisView container) {
        if (TextUtils.isEmpty(js)) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder("javascript:");
            sb.append(js);
            sb.append("(");
            // An empty parameter is left out entirely rather than passed as an empty string.
            if (!TextUtils.isEmpty(param1)) {
                sb.append("'");
                sb.append(escapeJsString(param1));
                sb.append("',");
            }
            if (!TextUtils.isEmpty(param2)) {
                sb.append("'");
                sb.append(escapeJsString(param2));
                sb.append("'");
            }
            sb.append(")");
            String jsFunc = sb.toString();
            String message = "SY-hybrid:doJsCallback " + jsFunc;
            Log.d(Logger.formatCaller(Thread.currentThread().getStackTrace()[4]), message == null ? "" : message.toString());
            container.showMessage(jsFunc);
        } catch (Exception e) {
            Log.w(Logger.formatCaller(Thread.currentThread().getStackTrace()[4]), "SY-hybrid:doJsCallback error", e);
        }
    }

    /**
     * Escapes backslash first so the backslashes added later for quotes, line breaks and the
     * U+2028/U+2029 separators are not doubled; the result is meant to sit inside a single-quoted
     * JavaScript literal.
     */
    public static String escapeJsString(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
