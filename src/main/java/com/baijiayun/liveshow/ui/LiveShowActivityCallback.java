/*
 * Bridges Kotlin Function1 callbacks to static handlers on LiveShowActivity. The constructor fixes
 * the activity and an id, and invoke() switches on the id to cast the argument, forward it, and
 * return the handler's result. Many ids share a parameter type such as Boolean, Unit, Integer or
 * Fragment, so only the id decides which handler sees a given value. Because the activity sits in
 * a final field, the activity stays reachable for as long as this callback is referenced.
 */
package com.baijiayun.liveshow.ui;

import androidx.fragment.app.Fragment;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel;
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda参数中的类为：
// 0: Integer
// 1: Unit
// 2: Integer
// 3: String
// 4: IMediaModel
// 5: Unit
// 6: Pair
// 7: Unit
// 8: Unit
// 9: Fragment
// 10: String
// 11: Integer
// 12: Boolean
// 13: LPRechargeParamsModel
// 14: Boolean
// 15: Boolean
// 16: IMessageModel
// 17: Boolean
// 18: Fragment
// 19: Boolean
// 20: Long
// 21: Boolean
// 22: LPResSellProductModel
// 23: LPWatchRewardModel
// 24: Integer
// 25: List
// 26: LPResActiveModel
public final class LiveShowActivityCallback implements Function1 {
    /**
     * Fixed per instance and used only by the switch in invoke.
     */
    public final int id;
    public final LiveShowActivity activity;

    public LiveShowActivityCallback(LiveShowActivity liveShowActivity, int id) {
        this.id = id;
        this.activity = liveShowActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each of ids 0 to 25 has its own case; any other id reaches the default.
        switch (this.id) {
            case 0:
                // Only this case unboxes. A null argument therefore throws NullPointerException
                // here, whereas cases 2, 11 and 24 pass a null Integer on to their handlers.
                int intValue = ((Integer) obj).intValue();
                return LiveShowActivity.onIndexSelected(this.activity, intValue);
            case 1:
                return LiveShowActivity.onRefresh(this.activity, (Unit) obj);
            case 2:
                return LiveShowActivity.onCountChanged(this.activity, (Integer) obj);
            case 3:
                return LiveShowActivity.onMessageText(this.activity, (String) obj);
            case 4:
                return LiveShowActivity.onMediaUpdated(this.activity, (IMediaModel) obj);
            case 5:
                return LiveShowActivity.onClose(this.activity, (Unit) obj);
            case 6:
                return LiveShowActivity.onResultPair(this.activity, (Pair) obj);
            case 7:
                return LiveShowActivity.onShowMenu(this.activity, (Unit) obj);
            case 8:
                return LiveShowActivity.onHideMenu(this.activity, (Unit) obj);
            case 9:
                return LiveShowActivity.onShowFragment(this.activity, (Fragment) obj);
            case 10:
                return LiveShowActivity.onObservedString(this.activity, (String) obj);
            case 11:
                return LiveShowActivity.onObservedInteger(this.activity, (Integer) obj);
            case 12:
                return LiveShowActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 13:
                return LiveShowActivity.onRechargeParams(this.activity, (LPRechargeParamsModel) obj);
            case 14:
                return LiveShowActivity.onBooleanActionObserved(this.activity, (Boolean) obj);
            case 15:
                return LiveShowActivity.onObserveActionsBoolean(this.activity, (Boolean) obj);
            case 16:
                return LiveShowActivity.onMessageReceived(this.activity, (IMessageModel) obj);
            case 17:
                return LiveShowActivity.onFullscreenChanged(this.activity, (Boolean) obj);
            case 18:
                return LiveShowActivity.onRemoveFragment(this.activity, (Fragment) obj);
            case 19:
                return LiveShowActivity.onSecondBooleanActionObserved(this.activity, (Boolean) obj);
            case 20:
                return LiveShowActivity.onResumeTick(this.activity, (Long) obj);
            case 21:
                return LiveShowActivity.onPlayingChanged(this.activity, (Boolean) obj);
            case 22:
                return LiveShowActivity.onSellProduct(this.activity, (LPResSellProductModel) obj);
            case 23:
                return LiveShowActivity.onObserveWatchReward(this.activity, (LPWatchRewardModel) obj);
            case 24:
                return LiveShowActivity.onNumberChanged(this.activity, (Integer) obj);
            case 25:
                return LiveShowActivity.onActionListUpdated(this.activity, (List) obj);
            // Covers id 26 and every other id, so an unexpected id paired with an argument that
            // isn't an LPResActiveModel throws ClassCastException.
            default:
                return LiveShowActivity.onActiveChanged(this.activity, (LPResActiveModel) obj);
        }
    }
}
