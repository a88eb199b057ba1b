/*
 * Reports the outcome of a device browse once per report id. Callers set startTime and reportId,
 * then reportResult sends the chosen result, the elapsed time and the app id to SourceDataReport.
 * It then clears reportId, so later calls only log.
 */
package com.hpplay.sdk.source.protocol.browser;

import android.text.TextUtils;

import com.hpplay.component.common.browse.IBrowseResultListener;
import com.hpplay.sdk.source.business.cloud.CloudConstants;
import com.hpplay.sdk.source.business.cloud.SourceDataReport;
import com.hpplay.sdk.source.common.store.Session;
import com.hpplay.sdk.source.log.SourceLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BrowseResultListenerHandler implements IBrowseResultListener {
    /**
     * When non-empty, this value is reported instead of the argument passed to reportResult.
     */
    public String browseResult;
    public long startTime;
    public String reportId;

    /**
     * Synchronized so that two callers cannot both see the same reportId and report it twice.
     */
    public final synchronized void reportResult(String result) {
        String reportResult = !TextUtils.isEmpty(browseResult) ? browseResult : result;
        // Elapsed ms since startTime; for example, startTime 1000 and a current time of 1350 give
        // 350.
        long interval = System.currentTimeMillis() - startTime;
        SourceLog.info("BrowseResultListenerHandler", CloudConstants.LOG_PREFIX + " report browse result :" + reportResult + "  " + reportId + " interval :" + interval);
        if (!TextUtils.isEmpty(reportId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("p", reportResult);
                jsonObject.putOpt("interval", interval);
                jsonObject.putOpt("appId", Session.getInstance().appId);
                SourceDataReport.getInstance().report("2", reportId, jsonObject.toString());
            } catch (JSONException e) {
                SourceLog.error("BrowseResultListenerHandler", e);
            }
            // The id is cleared even after a JSON error, so later calls log without reporting
            // again.
            reportId = null;
        }
    }

}
