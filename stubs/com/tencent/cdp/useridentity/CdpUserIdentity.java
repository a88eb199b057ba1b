// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the account events are sent for.
package com.tencent.cdp.useridentity;

import org.json.JSONObject;

public class CdpUserIdentity {
    public JSONObject account = new JSONObject();
}
