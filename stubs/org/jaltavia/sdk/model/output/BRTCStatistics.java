// Stand-in for the RTC SDK's call statistics (org.jaltavia.sdk.model.output.BRTCStatistics).
package org.jaltavia.sdk.model.output;

import java.util.ArrayList;

public class BRTCStatistics {
    public static class BRTCRemoteStatistics {
        public String userId;
        public int jitterBufferDelay;
        public int finalLoss;
        public int audioBitrate;
        public int videoBitrate;
    }

    public int rtt;
    public int appCpu;
    public int upLoss;
    public int downLoss;
    public ArrayList<BRTCRemoteStatistics> remoteArray = new ArrayList<>();
}
