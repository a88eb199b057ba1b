/*
 * Adapts one RxJava Consumer class to twenty-one GroupClassActivity callbacks. The code passed to
 * the constructor fixes which static handler each accept call reaches. That handler receives the
 * stored activity and the emitted value cast to its parameter type. Instances hold no mutable
 * state, so one instance can stay subscribed to a stream and handle every emission the same way.
 */
package com.baijiayun.groupclassui.global;

import com.baijiayun.groupclassui.model.NotifyAwardModel;
import com.baijiayun.groupclassui.model.VideoMenuControlModel;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.baijiayun.liveuibase.toolbox.browser.Tuple;

import io.reactivex.functions.Consumer;

// Routes an emitted value to the GroupClassActivity handler selected by mType.
public final class GroupClassCallbackConsumer implements Consumer {
    /**
     * Passed unchanged as the first argument of every handler, because the handlers are static
     * rather than instance methods.
     */
    public final GroupClassActivity activity;
    /**
     * Selects the handler: 0 to 19 each map to one case, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int mType;

    public GroupClassCallbackConsumer(GroupClassActivity activity, int type) {
        this.mType = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Each case casts o to the type its handler expects, so a stream whose element type
        // disagrees with mType throws ClassCastException at the cast. A null emission passes every
        // reference cast and reaches the handler as null. Cases 2, 11 and 12 forward o without a
        // cast.
        switch (mType) {
            case 0:
                GroupClassActivity.mockComplexFetcherR(activity, (Boolean) o);
                break;
            case 1:
                GroupClassActivity.observeNotShowBackUR(activity, (Boolean) o);
                break;
            case 2:
                GroupClassActivity.onLPErrDelSuccessT(activity, o);
                break;
            case 3:
                GroupClassActivity.dismissCallBack(activity, (BaseWindow) o);
                break;
            case 4:
                GroupClassActivity.dismissCallback2(activity, (BaseWindow) o);
                break;
            case 5:
                GroupClassActivity.onAutoGrantStageM(activity, (Tuple) o);
                break;
            case 6:
                GroupClassActivity.autoPushVideo(activity, (VideoMenuControlModel) o);
                break;
            case 7:
                GroupClassActivity.onCancelC(activity, (NotifyAwardModel) o);
                break;
            case 8:
                GroupClassActivity.onCancelCallback(activity, (IUserModel) o);
                break;
            case 9:
                GroupClassActivity.isCallEnabledC(activity, (String) o);
                break;
            case 10:
                GroupClassActivity.getNetCheckStrC(activity, (Integer) o);
                break;
            case 11:
                GroupClassActivity.startEnterRoom(activity, o);
                break;
            case 12:
                GroupClassActivity.initLayouts(activity, o);
                break;
            case 13:
                GroupClassActivity.onP2PMasterIndexOnlineCallBack(activity, (Boolean) o);
                break;
            case 14:
                GroupClassActivity.observeMonitorWindowBecomeVisbleR(activity, (Boolean) o);
                break;
            case 15:
                GroupClassActivity.observeAdminWindowDismissR(activity, (VideoWindow) o);
                break;
            case 16:
                GroupClassActivity.onMuteAllPT(activity, (VideoWindow) o);
                break;
            case 17:
                GroupClassActivity.initOrIDCard(activity, (Boolean) o);
                break;
            case 18:
                GroupClassActivity.themeColorM(activity, (String) o);
                break;
            case 19:
                GroupClassActivity.clickClose(activity, (Boolean) o);
                break;
            // Reached for 20 and for every unmatched code; for example, mType 99 also calls
            // onGetExitTypeC with o cast to Boolean.
            default:
                GroupClassActivity.onGetExitTypeC(activity, (Boolean) o);
        }
    }
}
