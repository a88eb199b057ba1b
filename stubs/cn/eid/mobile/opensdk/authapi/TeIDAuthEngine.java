// Stand-in for the eID open SDK's engine (a device: the eID carriers in the phone's SIM or secure
// element). It lists the carriers that the device has; this host has none, so the list is empty.
package cn.eid.mobile.opensdk.authapi;

import android.content.Context;

public class TeIDAuthEngine {
    private static TeIDAuthEngine instance;

    private final Context context;
    private String lastError = "";

    private TeIDAuthEngine(Context context) {
        this.context = context;
    }

    public static synchronized TeIDAuthEngine eID_GetInstance(Context context) {
        if (instance == null) {
            instance = new TeIDAuthEngine(context);
        }
        return instance;
    }

    public long eID_GeteIDStatusList(ReqParams params, TeIDStatusList list) {
        list.statusList.clear();
        lastError = "";
        return TeIDResultCode.RC_00.getIndex();
    }

    /** Only a carrier of this device can give a request code. */
    public long eID_GeteIDAppReqCode(TeIDStatus status, StringResult result) {
        lastError = "no eID carrier " + status.getIssuer();
        return TeIDResultCode.RC_01.getIndex();
    }

    public String eID_GetLastError() {
        return lastError;
    }
}
