/*
 * Serves as an RxJava filter for ReminderLayer: test() returns the verdict of a static check
 * chosen by caseIndex, with 0 reaching shouldHandleUserIn after the switch, 1 shouldHandleUser and
 * any other value shouldHandleNumber.
 */
package com.baijiayun.groupclassui.layer;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;

import io.reactivex.functions.Predicate;

public final class ReminderLayerPredicate implements Predicate {
    public final ReminderLayer layer;
    public final int caseIndex;

    public ReminderLayerPredicate(ReminderLayer reminderLayer, int object) {
        this.caseIndex = object;
        this.layer = reminderLayer;
    }

    /**
     * A value of the wrong type for the index fails the cast instead of returning false.
     */
    public final boolean test(Object object) {
        switch (this.caseIndex) {
            default: {
                return ReminderLayer.shouldHandleNumber(this.layer, (Integer)object);
            }
            case 1: {
                return ReminderLayer.shouldHandleUser(this.layer, (IUserModel)object);
            }
            case 0: 
        }
        return ReminderLayer.shouldHandleUserIn(this.layer, (IUserInModel)object);
    }
}
