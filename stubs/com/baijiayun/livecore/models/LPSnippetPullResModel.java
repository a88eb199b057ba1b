// Stand-in for the live-class SDK's model LPSnippetPullResModel: a plain value.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPSnippetPullResModel {
    public List<Object> userParticipatedList = new ArrayList<>();
}
