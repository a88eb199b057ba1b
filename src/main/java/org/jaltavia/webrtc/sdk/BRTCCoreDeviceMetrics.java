/*
 * Supplies device metrics to native code through @CalledByNative getters, which turn exceptions
 * from the utility classes into 0 or an empty string. It also caches render statistics per stream.
 * The listener returned by getRenderStatsListener stores each update under "userId_streamType",
 * and getVideoRenderStates reads entries back after mapping the native stream type onto those
 * keys. The ConcurrentHashMap lets updates and native reads come from different threads.
 */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.util.Log;

import com.baijiayun.CalledByNative;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.NetworkUtil;
import org.jaltavia.webrtc.sdk.util.WifiUtil;

/**
 * BRTCCore 运行中需要的设备指标
 */
public class BRTCCoreDeviceMetrics {

    private static final String TAG = "BRTCCoreDeviceMetrics";

    private Context context;
    /**
     * Keys are userId + "_" + streamType, and each value is the latest stats string; each update
     * overwrites the previous value and nothing is removed.
     */
    private Map<String, String> renderStatsInfo = new ConcurrentHashMap<>();

    public BRTCCoreDeviceMetrics(Context context) {
        this.context = context;
    }

    @CalledByNative
    public int getAppCpu() {
        try {
            return CpuUtil.getAppCpuUsage();
        } catch (Exception e) {
            // 0 is returned on failure, the same as the helpers' lowest usage value.
            return 0;
        }
    }

    @CalledByNative
    public int getMemUsage() {
        try {
            return CpuUtil.getMemUsage(this.context);
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public String getNetworkType() {
        try {
            return NetworkUtil.getNetworkType(this.context);
        } catch (Exception e) {
            return "";
        }
    }

    public BRTCCoreVideoRenderStatsListener getRenderStatsListener() {
        return renderStatsListener;
    }

    @CalledByNative
    public int getAppMemUsage() {
        return 0;
    }

    @CalledByNative
    public int getSysCpu() {
        try {
            return CpuUtil.getSystemCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public String getVideoRenderStates(String userId, int streamType) {
        // 0 和 1 映射为 0，其余映射为 1
        if (streamType == 0 || streamType == 1) {
            streamType = 0;
        } else {
            streamType = 1;
        }
        userId = userId + "_" + streamType;// 与 onStatsUpdate 写入的键格式一致

        // An unknown key gives an empty string rather than null.
        if (renderStatsInfo.containsKey(userId)) {
            return renderStatsInfo.get(userId);
        } else {
            return "";
        }

    }

    @CalledByNative
    public int getWifiStrength() {
        try {
            return WifiUtil.getInstance(this.context).getWifiStrength();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes keys with streamType exactly as received, so getVideoRenderStates can find only
     * updates whose streamType is 0 or 1.
     */
    private BRTCCoreVideoRenderStatsListener renderStatsListener = new BRTCCoreVideoRenderStatsListener() {

        @Override
        public void onStatsUpdate(String userId, int streamType, String stats) {
            Log.v(TAG, "onStatsUpdate: " + userId + "_" + streamType + ", " + stats);
            renderStatsInfo.put(userId + "_" + streamType, stats);
        }
    };
}
