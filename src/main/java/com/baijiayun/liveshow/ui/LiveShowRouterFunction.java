/*
 * Bridges Kotlin Function1 callbacks to LiveShowActivity's static router handlers. Each handler
 * gets the activity, the RouterViewModel captured at construction, and the cast argument. The id
 * picks the handler, and invoke() returns that handler's result. The two constructors differ only
 * in parameter order and store the same three fields.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda参数中的类为：
// 0: Unit
// 1: Integer
// 2: Unit
// 3: Boolean
// 4: Unit
// 5: Unit
// 6: Boolean
// 7: Unit
// 8: LPLiveRewardConfigModel
// 9: LPLiveRewardConfigModel
// 10: Boolean
// 11: Boolean
public final class LiveShowRouterFunction implements Function1 {
    public final int id;
    public final LiveShowActivity activity;
    /**
     * Kept alongside the activity so every handler can use both without looking either one up.
     */
    public final RouterViewModel routerViewModel;

    public LiveShowRouterFunction(LiveShowActivity liveShowActivity, RouterViewModel routerViewModel, int id) {
        this.id = id;
        this.activity = liveShowActivity;
        this.routerViewModel = routerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument type throws ClassCastException at the cast; id 11 and any id
        // outside 0..10 reach the default branch.
        switch (this.id) {
            case 0:
                LiveShowActivity liveShowActivity = this.activity;
                return LiveShowActivity.onRouterAction(liveShowActivity, this.routerViewModel, (Unit) obj);
            case 1:
                // Ids 1, 8 and 9 call handlers that take the view model first and the activity
                // second; all other cases pass the activity first.
                return LiveShowActivity.onRouterIndex(this.routerViewModel, this.activity, (Integer) obj);
            case 2:
                LiveShowActivity liveShowActivity2 = this.activity;
                return LiveShowActivity.onRouterRefresh(liveShowActivity2, this.routerViewModel, (Unit) obj);
            case 3:
                return LiveShowActivity.onRouterToggle(this.activity, this.routerViewModel, (Boolean) obj);
            case 4:
                return LiveShowActivity.onRouterShow(this.activity, this.routerViewModel, (Unit) obj);
            case 5:
                return LiveShowActivity.onRouterHide(this.activity, this.routerViewModel, (Unit) obj);
            case 6:
                return LiveShowActivity.forwardObserveActionsBoolean(this.activity, this.routerViewModel, (Boolean) obj);
            case 7:
                return LiveShowActivity.onObserveRouterUnit(this.activity, this.routerViewModel, (Unit) obj);
            case 8:
                return LiveShowActivity.onRewardConfig(this.routerViewModel, this.activity, (LPLiveRewardConfigModel) obj);
            case 9:
                return LiveShowActivity.onRewardConfigUpdate(this.routerViewModel, this.activity, (LPLiveRewardConfigModel) obj);
            case 10:
                return LiveShowActivity.onRouterVisible(this.activity, this.routerViewModel, (Boolean) obj);
            default:
                return LiveShowActivity.onRouterEnabled(this.activity, this.routerViewModel, (Boolean) obj);
        }
    }

    /**
     * Gives the same result as the first constructor. Only the parameter order differs, and the
     * int id comes last in both.
     */
    public LiveShowRouterFunction(RouterViewModel routerViewModel, LiveShowActivity liveShowActivity, int id) {
        this.id = id;
        this.routerViewModel = routerViewModel;
        this.activity = liveShowActivity;
    }
}
