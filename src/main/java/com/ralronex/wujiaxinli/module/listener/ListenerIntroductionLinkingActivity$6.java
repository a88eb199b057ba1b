/*
 * Receives the current user's IM blacklist and sets the activity's blockedByPeer to true when the
 * teacher's IM id appears in it; onClick reads that flag before placing a call.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Iterator;
import java.util.List;

class ListenerIntroductionLinkingActivity$6 implements V2TIMValueCallback {
    public final ListenerIntroductionLinkingActivity activity;
    public final String teacherImId;

    public ListenerIntroductionLinkingActivity$6(ListenerIntroductionLinkingActivity activity, String teaImId) {
        this.activity = activity;
        this.teacherImId = teaImId;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Reset to false first, so a teacher removed from the list since the last load is no
        // longer flagged; the loop stops at the first matching user id.
        activity.blockedByPeer = false;
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((V2TIMFriendInfo) it.next()).getUserID().equals(teacherImId)) {
                activity.blockedByPeer = true;
                break;
            }
        }
    }

    /**
     * An error leaves blockedByPeer as it was after the last successful lookup.
     */
    @Override
    public final void onError(int i, String str) {
    }
}
