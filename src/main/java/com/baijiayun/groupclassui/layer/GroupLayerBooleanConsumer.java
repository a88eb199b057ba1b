/*
 * Forwards a Boolean emission to GroupLayer: caseIndex 0 leaves the switch and calls
 * onGroupStateChanged, while any other value calls onGroupSwitchChanged; a non-Boolean value fails
 * the cast.
 */
package com.baijiayun.groupclassui.layer;

import io.reactivex.functions.Consumer;

public final class GroupLayerBooleanConsumer
implements Consumer {
    public final int caseIndex;
    public final GroupLayer layer;

    public GroupLayerBooleanConsumer(GroupLayer groupLayer, int n) {
        this.caseIndex = n;
        this.layer = groupLayer;
    }

    public final void accept(Object object) {
        switch (this.caseIndex) {
            default: {
                GroupLayer.onGroupSwitchChanged(this.layer, (Boolean)object);
                return;
            }
            case 0: 
        }
        GroupLayer.onGroupStateChanged(this.layer, (Boolean)object);
    }
}
