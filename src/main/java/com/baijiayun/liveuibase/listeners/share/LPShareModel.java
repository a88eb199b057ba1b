package com.baijiayun.liveuibase.listeners.share;

import com.baijiayun.livebase.context.LPConstants;

/** One share target of the room's share panel: its icon, its label and the channel it shares to. */
public class LPShareModel {
    private final int shareIconRes;
    private final String shareIconText;
    private final LPConstants.LPShareType shareType;

    public LPShareModel(int shareIconRes, String shareIconText, LPConstants.LPShareType shareType) {
        this.shareIconRes = shareIconRes;
        this.shareIconText = shareIconText;
        this.shareType = shareType;
    }

    public int getShareIconRes() {
        return shareIconRes;
    }

    public String getShareIconText() {
        return shareIconText;
    }

    public LPConstants.LPShareType getShareType() {
        return shareType;
    }
}
