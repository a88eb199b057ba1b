// Stand-in for the Gensee live SDK's red envelope callback: results of the red envelope requests and
// room notices.
package com.gensee.callback;

import com.gensee.hongbao.GrabInfo;
import com.gensee.hongbao.HongbaoInfo;
import com.gensee.hongbao.UserGrabInfo;

public interface IHongbaoCallBack {
    void onHongbaoCreate(int result, String hongbaoId);

    void onHongbaoGrabHongbao(int result, String hongbaoId, int amount);

    void onHongbaoComingNotify(HongbaoInfo info);

    void onHongbaoGrabbedNotify(String hongbaoId, GrabInfo grabInfo, int type);

    void onHongbaoQueryBalance(boolean succeed, int balance);

    void onHongbaoQueryHongbaoGrabList(String hongbaoId, GrabInfo[] grabInfos);

    void onHongbaoQueryHongbaoList(HongbaoInfo[] infos);

    void onHongbaoQuerySelfGrabList(UserGrabInfo[] infos);
}
