/*
 * Holds per-instance settings in a mutable bean: an SDK version string, whether native code logs
 * verbosely, and whether the microphone audio source is used. Both flags default to false, and
 * toString prints all three fields for logging.
 */
package org.jaltavia.webrtc.sdk;

import androidx.annotation.NonNull;

public class BRTCInstanceConfig {

    /**
     * Default version string; setSdkVersion replaces it with any value, including null.
     */
    private String sdkVersion = "3.15.3005";

    /**
     * 控制 native 是否输出详细日志
     */
    private boolean enableVerboseNativeLog = false;

    /**
     * 实例级别控制是否使用麦克风音频源
     */
    private boolean useMicAudioSource = false;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isEnableVerboseNativeLog() {
        return enableVerboseNativeLog;
    }

    public boolean isUseMicAudioSource() {
        return useMicAudioSource;
    }

    public void setEnableVerboseNativeLog(boolean enableVerboseNativeLog) {
        this.enableVerboseNativeLog = enableVerboseNativeLog;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUseMicAudioSource(boolean useMicAudioSource) {
        this.useMicAudioSource = useMicAudioSource;
    }

    @NonNull
    @Override
    public String toString() {
        return "BRTCInstanceConfig{" +
                "sdkVersion='" + sdkVersion + '\'' +
                ", enableVerboseNativeLog=" + enableVerboseNativeLog +
                ", useMicAudioSource=" + useMicAudioSource +
                '}';
    }
}
