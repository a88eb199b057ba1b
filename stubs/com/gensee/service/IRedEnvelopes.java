// Stand-in for the Gensee live SDK's red envelope service type (the tree's RedEnvelopes does the work).
package com.gensee.service;

import com.gensee.entity.LoginResEntity;
import com.gensee.entity.RewardResult;

public interface IRedEnvelopes {
    void init(LoginResEntity entity);

    String createHongbaoForSomeBody(int sum, int type, long toUserId, String toUserName, String comment);

    String createRandomHongbao(int sum, int count, int grabDuration, boolean continuousGrab, String comment);

    void grabHongbao(String hongbaoId);

    void notify(RewardResult result);

    void queryBalance();

    void queryHongbaoGrabList(String hongbaoId);

    void queryHongbaoList();

    void querySelfGrabList();
}
