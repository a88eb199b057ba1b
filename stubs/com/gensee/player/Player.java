// Stand-in for the Gensee live player. The Gensee live servers can't be reached and no stream is
// decoded: the player checks the room parameters, joins with the user they name (JOIN_OK), keeps the
// chat it sends and the user's settings, and answers each request through its callback.
package com.gensee.player;

import android.content.Context;
import android.text.TextUtils;

import com.gensee.common.RoleType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub reaches no server. join only checks that a domain, a nickname and a room number or
 * live id are present, then builds an attendee from the parameters and reports JOIN_OK.
 * chatToPublic only stores the message, and reName replaces the local user. No chat or room event
 * is ever sent.
 */
public class Player {
    public static final int JOIN_OK = 6;
    public static final int ERR_PARAM = -107;

    private GSVideoView videoView;
    private GSDocViewGx docView;
    private OnChatListener chatListener;
    private OnPlayListener playListener;
    private InitParam param;
    private UserInfo self;
    private boolean videoOn = true;
    private final List<ChatMsg> publicChat = new ArrayList<>();

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docView = view;
    }

    public void setOnChatListener(OnChatListener listener) {
        chatListener = listener;
    }

    public void join(Context context, InitParam param, OnPlayListener listener) {
        playListener = listener;
        boolean hasRoom = !TextUtils.isEmpty(param.getNumber()) || !TextUtils.isEmpty(param.getLiveId());
        if (TextUtils.isEmpty(param.getDomain()) || !hasRoom || TextUtils.isEmpty(param.getNickName())) {
            listener.onErr(ERR_PARAM);
            return;
        }
        this.param = param;
        self = new UserInfo(param.getUserId(), param.getNickName(), RoleType.ROLE_ATTENDEE);
        listener.onJoin(JOIN_OK);
    }

    public UserInfo getSelfInfo() {
        return self;
    }

    public void chatToPublic(ChatMsg msg, OnTaskRet ret) {
        if (self == null) {
            ret.onTaskRet(false, 0, "not in a room");
            return;
        }
        synchronized (publicChat) {
            publicChat.add(msg);
        }
        ret.onTaskRet(true, 0, null);
    }

    public void reName(String name, OnTaskRet ret) {
        if (self == null) {
            if (ret != null) {
                ret.onTaskRet(false, 0, "not in a room");
            }
            return;
        }
        self = new UserInfo(self.getUserId(), name, self.getRole());
        if (ret != null) {
            ret.onTaskRet(true, 0, null);
        }
    }

    public void videoSet(boolean on) {
        videoOn = on;
    }

    public void leave() {
        self = null;
        param = null;
    }

    public void release(Context context) {
        leave();
        playListener = null;
        chatListener = null;
        videoView = null;
        docView = null;
    }
}
