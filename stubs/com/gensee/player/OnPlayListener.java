// Stand-in for the Gensee live SDK's room listener: the events of a live room.
package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

/**
 * Events of a live room; in this stub only onJoin and onErr are ever called, both from
 * Player.join.
 */
public interface OnPlayListener {
    void onJoin(int joinCode);
    void onErr(int errCode);
    void onLeave(int leaveCode);
    void onReconnecting();
    void onDoubleTeacherStatusChange(int status);
    void onCaching(boolean isCaching);
    void onPublish(boolean publish);
    void onModuleFocus(int session);
    void onSubject(String subject);
    void onRollcall(int timeCountDown);
    void onLottery(int status, String userName);
    void onThirdVote(String result);
    void onInvite(int id, boolean receive);
    void onRedBagTip(RewardResult result);
    void onHongbaoEnable(boolean enabled);
    void onRewordEnable(boolean reward, boolean openReward);
    void onMicNotify(int status);
    void onCameraNotify(int status);
    void onAudioLevel(int level);
    void onPageSize(int width, int height, int pageCount);
    void onVideoSize(int width, int height, boolean isPC);
    void onUserJoin(UserInfo userInfo);
    void onUserLeave(UserInfo userInfo);
    void onUserUpdate(UserInfo userInfo);
    void onGetUserInfo(UserInfo[] users);
    void onPublicMsg(BroadCastMsg msg);
    void onLiveInfo(LiveInfo info);
    void onVideoBegin();
    void onVideoDataNotify();
    void onVideoEnd();
    void onDocSwitch(int docType, String docName);
    void onFileShare(int id, String file, String reserve);
    void onFileShareDl(int id, String file, String reserve);
    void onIdcList(List list);
    void onScreenStatus(boolean open);
    void onLiveText(String language, String text);
    void onGotoPay(PayInfo info);
    void onRosterTotal(int total);
}
