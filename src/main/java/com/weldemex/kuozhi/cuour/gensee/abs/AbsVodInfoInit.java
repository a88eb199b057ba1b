package com.weldemex.kuozhi.cuour.gensee.abs;

import android.content.Context;
import android.os.Handler;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.vod.VodSite;
import com.ralronex.common.utils.ToastUtil;

import java.util.List;

/**
 * Resolves a Gensee replay through VodSite. Subclasses get the replay's id in onVodObject and
 * its chat pages in onChatHistory; a failure is shown as a toast on the given handler's thread.
 */
public abstract class AbsVodInfoInit implements VodSite.OnVodListener {
    public final Context context;
    public final Handler handler;
    public VodSite vodSite;

    public AbsVodInfoInit(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Each call starts a new resolve with a new VodSite listening to this object.
     */
    public void init(InitParam initParam) {
        vodSite = new VodSite(context);
        vodSite.setVodListener(this);
        vodSite.getVodObject(initParam);
    }

    @Override
    public void onChatHistory(String vodId, List<ChatMsg> msgList, int pageIndex, boolean more) {
    }

    @Override
    public void onVodErr(int errCode) {
        handler.post(() -> ToastUtil.showToast(0, "回放加载失败（" + errCode + "）"));
    }
}
