/*
 * Dispatches emitted values to ReminderLayer's static handlers, one instance per subscription:
 * caseIndex picks among eight handlers and the value is cast to the type that handler takes, so a
 * wrong type fails before the handler runs.
 */
package com.baijiayun.groupclassui.layer;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;

import io.reactivex.functions.Consumer;

public final class ReminderLayerConsumer implements Consumer {
    public final ReminderLayer layer;
    /**
     * Indexes 1–6 name a handler directly, 0 falls out of the switch to onNumberReceived, and
     * every other value, for example 7, goes to onMediaControl.
     */
    public final int caseIndex;

    public ReminderLayerConsumer(ReminderLayer reminderLayer, int object) {
        this.caseIndex = object;
        this.layer = reminderLayer;
    }

    public final void accept(Object object) {
        switch (this.caseIndex) {
            default: {
                ReminderLayer.onMediaControl(this.layer, (IMediaControlModel)object);
                return;
            }
            case 6: {
                ReminderLayer.onFloatValue(this.layer, (Float)object);
                return;
            }
            case 5: {
                // Indexes 4 and 5 both take a String, so only the index tells them apart.
                ReminderLayer.onNotice(this.layer, (String)object);
                return;
            }
            case 4: {
                ReminderLayer.onMessage(this.layer, (String)object);
                return;
            }
            case 3: {
                ReminderLayer.onLongValue(this.layer, (Long)object);
                return;
            }
            case 2: {
                ReminderLayer.onUser(this.layer, (IUserModel)object);
                return;
            }
            case 1: {
                ReminderLayer.onUserIn(this.layer, (IUserInModel)object);
                return;
            }
            case 0: 
        }
        ReminderLayer.onNumberReceived(this.layer, (Integer)object);
    }
}
