// Stand-in for the live-class SDK's video window layout message (com.baijiayun.livecore.models.LPPlayerViewUpdateModel).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPPlayerViewUpdateModel {
    /** One window's place, in fractions of the room area. */
    public static class PlayerPosition {
        public String id;
        public String mediaId;
        public double x;
        public double y;
        public double width;
        public double height;
        public boolean isFullScreen;
    }

    public List<PlayerPosition> all = new ArrayList<>();
}
