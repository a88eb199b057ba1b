/*
 * Tells whether the calling process is the app's main one by comparing its process name with the
 * package name. The name is looked up once and cached in a static field: from
 * Application.getProcessName on API 28 and later, or by reflection on ActivityThread before that.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * @description 获取当前进程的工具类
 */
public final class ProcessUtils {

    public static String processName = "";

    public static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();

        String processName = "";
        // A non-empty cached name skips both lookups.
        if (!TextUtils.isEmpty(ProcessUtils.processName)) {
            processName = ProcessUtils.processName;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            ProcessUtils.processName = processName;
        } else {
            try {
                final Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                Method method = clazz.getDeclaredMethod("currentProcessName", new Class[]{});
                method.setAccessible(true);
                // currentProcessName is static, so null is passed as the receiver; a result that
                // is not a String leaves the cache unchanged.
                Object result = method.invoke(null, new Object[]{});
                if (result instanceof String) {
                    ProcessUtils.processName = (String) result;
                }
            } catch (Throwable e) {
                // On failure the cache stays empty, the comparison with the package name returns
                // false, and the next call tries the lookup again.
                e.printStackTrace();
            }
            processName = ProcessUtils.processName;
        }

        if (packageName.equals(processName)) return true;
        else return false;
    }
}
