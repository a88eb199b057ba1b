/*
 * Formats a stack frame into a short caller label of the form SimpleClass.method(L:line), meant to
 * tag log output with where it came from. The class also declares an empty nested CustomLogger
 * interface.
 */
package com.ralronex.wujiaxinli.commonlib.utils.log;

import android.text.TextUtils;

public class Logger {

    public interface CustomLogger {
    }



    /**
     * 打印值的来源, 从栈里获取是哪个类调用的日志函数.
     *
     * @param caller 方法栈元素
     * @return 形如 "类名.方法名(L:行号)" 的字符串
     */
    public static String formatCaller(StackTraceElement caller) {
        StringBuilder result = new StringBuilder();
        String callerClazzName = caller.getClassName();
        // Keeps only the text after the last '.', so "com.x.Foo" gives "Foo"; a name with no dot
        // gives lastIndexOf -1, start 0, and stays whole.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        String methodName = caller.getMethodName();
        int line = caller.getLineNumber();
        String where = String.format("%s.%s(L:%d)", callerClazzName, methodName, line);
        if (!TextUtils.isEmpty(result)) {
            result.insert(0, ":");
        }
        result.insert(0, where);
        return result.toString();
    }
}
