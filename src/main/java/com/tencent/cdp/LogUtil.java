/*
 * Static logging front end that writes to the Android log under a "Cdp."-prefixed tag and mirrors
 * each message to an optional ICdpLogger. The d and i methods emit only while enableLog is true
 * and disableSDK is false; both switches and the logger are static, so they affect every caller at
 * once.
 */
package com.tencent.cdp;

import android.util.Log;

public class LogUtil {

    private static final String TAG_PREFIX = "Cdp.";

    private static boolean enableLog;

    private static boolean disableSDK = false;

    public static void d(String tag, String msg) {
        // Both switches must allow output; the Android entry is written at info level even for d,
        // and the custom logger then receives the matching d call.
        if (enableLog && !disableSDK) {
            info(tag, msg, null);
            if (logger != null) {
                logger.d(tag, msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (enableLog && !disableSDK) {
            info(tag, msg, null);
            if (logger != null) {
                logger.i(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (enableLog && !disableSDK) {
            info(tag, msg, tr);
            if (logger != null) {
                logger.d(tag, msg, tr);
            }
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if(enableLog && !disableSDK) {
            info(tag, msg, tr);
            if (logger != null) {
                logger.i(tag, msg, tr);
            }
        }
    }

    public static void i(String tag, Throwable tr) {
        if(enableLog && !disableSDK) {
            info(tag, "", tr);
            if (logger != null) {
                logger.i(tag, "", tr);
            }
        }
    }

    /**
     * Has no switch check of its own, so direct calls always write; exceptions from Log.i are
     * handed to printStackTrace.
     */
    public static void info(String tag, String msg, Throwable tr) {
        try {
            Log.i(TAG_PREFIX + tag, msg, tr);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public static boolean isLogEnabled() {
        return enableLog;
    }

    public static void printStackTrace(Exception e) {
        if (enableLog && e != null) {
            e.printStackTrace();
        }
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    private static ICdpLogger logger;

    public static void setLogger(ICdpLogger logger) {
        LogUtil.logger =logger;
    }

}
