package com.baijiayun.liveuibase.listeners.share;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;

import java.util.List;

/** The host app's sharing: the targets that the room's share panel lists, and the share itself. */
public interface LPShareListener {
    List<LPShareModel> getSharePlatforms();

    void onShareClicked(Context context, LPConstants.LPShareType type);
}
