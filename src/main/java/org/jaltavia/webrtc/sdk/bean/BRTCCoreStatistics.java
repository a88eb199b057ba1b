/*
 * A snapshot of call statistics built by native code through the annotated constructor. It holds
 * CPU use for the app and the system, uplink and downlink loss, RTT, byte totals, and per-stream
 * local and remote statistics arrays whose sizes arrive as separate arguments. All fields are
 * final and are set only in the constructor. toString joins everything into one log line.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreStatistics {
    /**
     * Passed in by native code apart from the array. toString prints this value but loops over the
     * whole array.
     */
    public final int localStatisticsArraySize;
    public final BRTCCoreLocalStatistics[] localStatistics;
    public final int remoteStatisticsArraySize;
    public final BRTCCoreRemoteStatistics[] remoteStatistics;

    /**
     * Boxed Long, so string concatenation in toString prints "null" when it is null.
     */
    public final Long sendBytes;            // 总发送的音视频数据
    public final Long recvBytes;            // 总接收的音视频数据
    public final int rtt;                    // 往返时间
    public final int upLoss;                 // 当前上行丢包率
    public final int downLoss;               // 当前下行丢包率
    public final int appCpu;
    public final int systemCpu;

    @CalledByNative
    public BRTCCoreStatistics(
            int appCpu,
            int systemCpu,
            int upLoss,
            int downLoss,
            int rtt,
            Long sendBytes,
            Long recvBytes,
            BRTCCoreLocalStatistics[] localStatistics,
            int localStatisticsArraySize,
            BRTCCoreRemoteStatistics[] remoteStatistics,
            int remoteStatisticsArraySize) {
        this.appCpu = appCpu;
        this.systemCpu = systemCpu;
        this.upLoss = upLoss;
        this.downLoss = downLoss;
        this.rtt = rtt;
        this.sendBytes = sendBytes;
        this.recvBytes = recvBytes;
        this.localStatisticsArraySize = localStatisticsArraySize;
        this.remoteStatisticsArraySize = remoteStatisticsArraySize;
        this.localStatistics = localStatistics;
        this.remoteStatistics = remoteStatistics;
    }

    @Override
    public String toString() {
        // Each entry's toString is appended with no separator between entries.
        StringBuilder localStatsBuilder = new StringBuilder();
        for (BRTCCoreLocalStatistics localStats : localStatistics) {
            localStatsBuilder.append(localStats.toString());
        }

        StringBuilder remoteStatsBuilder = new StringBuilder();
        for (BRTCCoreRemoteStatistics remoteStats : remoteStatistics) {
            remoteStatsBuilder.append(remoteStats.toString());
        }

        // Layout: "[localSize: n, stats:{...}; remoteSize: m, stats: {...}; sendBytes: ...; ...
        // systemCpu: ...]".
        return "[localSize: " + localStatisticsArraySize + ", stats:" + "{" + localStatsBuilder + "}; remoteSize: " + remoteStatisticsArraySize + ", stats: {" + remoteStatsBuilder + "}; "
                + "sendBytes: " + sendBytes + "; recvBytes: " + recvBytes + "; rtt: " + rtt
                + "; upLoss: " + upLoss + "; downLoss: " + downLoss
                + "; appCpu: " + appCpu + "; systemCpu: " + systemCpu + "]";
    }

}
