/*
 * Static helpers for permission checks and for logging that both prints locally and sends a remote
 * diagnostic report. reportAndLogout takes a Logging.Severity and reports through Logging.report.
 * reportAndLogout2 wraps a single module tag in an array and delegates to reportAndLogout3. That
 * method logs under the module name and sends tagged content through
 * BRTCCoreService.sendLogReport.
 */
package org.jaltavia.webrtc.sdk;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.baijiayun.Logging;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class BRTCUtils {
    /**
     * Throws so that even reflective construction fails; every member is static.
     */
    private BRTCUtils() {
        throw new IllegalStateException("BRTCUtils class");
    }

    /**
     * True only when the permission is already granted; nothing is requested from the user.
     */
    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasMicPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
      * @brief 推远程诊断日志，并按日志等级输出本地日志
      */
    public static void reportAndLogout(Logging.Severity severity, String tag, String content) {
        switch (severity) {
            case LS_VERBOSE:
                com.baijiayun.utils.LogUtil.v(tag, content);
                break;
            case LS_INFO:
                com.baijiayun.utils.LogUtil.i(tag, content);
                break;
            case LS_WARNING:
                com.baijiayun.utils.LogUtil.w(tag, content);
                break;
            case LS_ERROR:
                com.baijiayun.utils.LogUtil.e(tag, content);
                break;
            // Any other severity is not printed locally but is still reported below.
            default:
                break;
        }
        Logging.report(severity, tag, content);
    }

    /**
     * @brief 推远程诊断日志，并按日志等级输出本地日志
     */
    public static void reportAndLogout2(String canonicalModuleName, BRTCCoreLogLevel level, BRTCCoreLogModuleTag moduleTag,
                                        String content) {
        reportAndLogout3(canonicalModuleName, level, new BRTCCoreLogModuleTag[] {moduleTag}, content);
    }

    /**
     * @brief 推远程诊断日志，并按日志等级输出本地日志
     */
    public static void reportAndLogout3(String canonicalModuleName, BRTCCoreLogLevel level, BRTCCoreLogModuleTag[] moduleTags,
                                        String content) {
        String moduleTagName = BRTCCoreLogModuleTag.toHumanReading(moduleTags);

        switch (level) {
            case ERROR:
                com.baijiayun.utils.LogUtil.e(canonicalModuleName, content);
                break;
            case WARNING:
                com.baijiayun.utils.LogUtil.w(canonicalModuleName, content);
                break;
            case INFO:
                com.baijiayun.utils.LogUtil.i(canonicalModuleName, content);
                break;
            case VERBOSE:
                com.baijiayun.utils.LogUtil.v(canonicalModuleName, content);
                break;
            // Levels other than these four skip local output but are still sent below.
            default:
                break;
        }

        // Only the remote copy carries the readable tag prefix; the local log above got the bare
        // content.
        content = moduleTagName + content;
        BRTCCoreService.sendLogReport(content, level, BRTCCoreLogModuleTag.combine(moduleTags));
    }
}
