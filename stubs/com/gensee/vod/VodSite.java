// Stand-in for the Gensee replay site client. No Gensee site can be reached here: resolving a
// replay (getVodObject) and fetching a page of its chat (getChatHistory) report ERR_UNREACHABLE to
// the listener.
package com.gensee.vod;

import android.content.Context;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;

import java.util.List;

public class VodSite {
    public static final int ERR_UNREACHABLE = 1;

    public interface OnVodListener {
        void onVodObject(String vodId);

        void onChatHistory(String vodId, List<ChatMsg> msgList, int pageIndex, boolean more);

        void onVodErr(int errCode);
    }

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam initParam) {
        if (listener != null) {
            listener.onVodErr(ERR_UNREACHABLE);
        }
    }

    public void getChatHistory(String vodId, int pageIndex) {
        if (listener != null) {
            listener.onVodErr(ERR_UNREACHABLE);
        }
    }
}
