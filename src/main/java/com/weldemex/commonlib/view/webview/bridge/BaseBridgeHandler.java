/*
 * Dispatches web bridge requests to handler methods by reflection, and builds JavaScript callbacks
 * and JSON result strings. Subclasses register action names in mAction2Method. handle looks up the
 * action, resolves the named public method taking (Bridge, BasisView) on the runtime class, caches
 * it in a soft reference, and invokes it on this instance to return its String.
 */
package com.weldemex.commonlib.view.webview.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.weldemex.commonlib.util.log.L;
import com.weldemex.commonlib.view.webview.system.BasisView;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BaseBridgeHandler implements IBridgeHandler {

    /**
     * Maps an action string from the page to a handler method name. Subclass constructors fill it,
     * and every handle call reads it.
     */
    protected final Map<String, HandlerMethod> mAction2Method = new HashMap<>();

    @Override
    public String handle(Bridge bridge, BasisView webView) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        HandlerMethod handlerMethod = mAction2Method.get(bridge.getAction());
        if (handlerMethod != null) {
            SoftReference<Method> softReference = handlerMethod.cachedMethod;
            // The method is resolved again when it was never looked up or the collector cleared
            // the soft reference. getMethod only sees public methods, so a missing or non-public
            // handler throws NoSuchMethodException here.
            if (null == softReference || null == softReference.get()) {
                Method method = getClass().getMethod(handlerMethod.methodName, Bridge.class, BasisView.class);
                handlerMethod.cachedMethod = new SoftReference<>(method);
            }
            return (String) handlerMethod.cachedMethod.get().invoke(this, bridge, webView);
        }
        return null;
    }

    /**
     * 执行web回调函数
     *
     * @param methodName     方法名
     * @param code           返回的code
     * @param msg            返回的msg
     * @param basisWebSystem 控制webView
     */
    public void doJsCallback(String methodName, String code, String msg, BasisView basisWebSystem) {
        if (TextUtils.isEmpty(methodName)) {
            return;
        }
        try {
            StringBuilder builder = new StringBuilder();
            // For methodName cb, code 1 and msg ok the script is javascript:cb('1','ok'). An empty
            // code gives javascript:cb('ok').
            builder.append("javascript:").append(methodName).append("(");
            if (!TextUtils.isEmpty(code)) {
                builder.append("'").append(code).append("',");
            }
            if (!TextUtils.isEmpty(msg)) {
                builder.append("'").append(msg).append("'");
            }
            builder.append(")");
            L.log(Log.DEBUG, "SY-hybrid", "doJsCallback " + builder.toString());
            basisWebSystem.evaluateJs(builder.toString());
        } catch (Exception e) {
            L.log(Log.WARN, "SY-hybrid", "doJsCallback error:" + Log.getStackTraceString(e));
        }
    }

    /**
     * For code 1 and msg success this returns {"code":1,"msg":"success"}.
     */
    public static String buildCodeResult(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
    }
}
