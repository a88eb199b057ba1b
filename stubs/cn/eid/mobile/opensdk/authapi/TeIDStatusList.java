// Stand-in for the eID open SDK's list of eID carriers.
package cn.eid.mobile.opensdk.authapi;

import java.util.ArrayList;
import java.util.List;

public class TeIDStatusList {
    public final List<TeIDStatus> statusList = new ArrayList<>();
}
