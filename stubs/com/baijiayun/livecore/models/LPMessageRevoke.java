// Stand-in for the live-class SDK's message revoke event (com.baijiayun.livecore.models.LPMessageRevoke).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPMessageRevoke {
    public String messageId;
    public List<String> ids = new ArrayList<>();
    public List<String> userNumbers = new ArrayList<>();
}
