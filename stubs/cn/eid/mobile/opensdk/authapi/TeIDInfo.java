// Stand-in for the eID open SDK's carrier information.
package cn.eid.mobile.opensdk.authapi;

import org.json.JSONObject;

public class TeIDInfo {
    private String idcarrier;

    public String getIdcarrier() {
        return idcarrier;
    }

    public String toJSONString() {
        return new JSONObject(java.util.Collections.singletonMap("idcarrier", idcarrier)).toString();
    }
}
