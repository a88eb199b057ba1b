/*
 * Supplies fixed strings that describe the SDK and the device, which native code reads through
 * annotated getters. Echo cancellation, gain control and noise suppression support are asked of
 * JavaAudioDeviceModule on each call, not stored. setSdkVersion must run before native code calls
 * getVersion if the app version is to show up.
 */
package org.jaltavia.webrtc.sdk.bean;

import android.os.Build;
import android.text.TextUtils;

import com.baijiayun.CalledByNative;
import com.baijiayun.audio.JavaAudioDeviceModule;

public class BRTCCoreGlobalConfig {
    private final String openglVersion = "";
    private final String userAgent = "BRTC_Android_UA";
    private final String hardCodecInfo = "BuiltIn";
    private String appVersion;

    public BRTCCoreGlobalConfig() {
    }

    public void setSdkVersion(String version) {
        this.appVersion = version;
    }

    @CalledByNative
    public String getOpenglVersion() {
        return openglVersion;
    }

    @CalledByNative
    public String getUserAgent() {
        return userAgent;
    }

    @CalledByNative
    public String getHardCodecInfo() {
        return hardCodecInfo;
    }

    @CalledByNative
    public boolean isSupportBuiltInAEC() {
        return JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported();
    }

    @CalledByNative
    public boolean isSupportBuiltInAGC() {
        return JavaAudioDeviceModule.isBuiltInAutomaticGainControlSupported();
    }

    @CalledByNative
    public boolean isSupportBuiltInNS() {
        return JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported();
    }

    @CalledByNative
    public String getVersion() {
        try {
            if (TextUtils.isEmpty(appVersion)) {
                return "3.15.3005";
            }else{
                return appVersion + "__3.15.3005";
            }
        } catch (Exception e) {
            return "";
        }
    }

    //直接返回一个字符串
    @CalledByNative
    public String getDeviceInfo() {
        // The format is "<manufacturer>_<model>/Android_<release>(<sdk int>)".
        return Build.MANUFACTURER + "_" + Build.MODEL + "/Android_" + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
    }
}
