/*
 * Adapts one of FullScreenLayer's static handlers to an RxJava Consumer. caseIndex is fixed at
 * construction and picks the handler on every accept(), and the emitted value is cast to that
 * handler's parameter type. One class thus serves ten different subscriptions of the same layer.
 */
package com.baijiayun.groupclassui.layer;

import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;
import com.baijiayun.liveuibase.toolbox.browser.Tuple;

import io.reactivex.functions.Consumer;

public final class FullScreenUpdateConsumer implements Consumer {
    public final FullScreenLayer layer;
    /**
     * 0–9 select a named handler; any other value falls to the default branch.
     */
    public final int caseIndex;

    public FullScreenUpdateConsumer(FullScreenLayer fullScreenLayer, int object) {
        this.caseIndex = object;
        this.layer = fullScreenLayer;
    }

    /**
     * A value of the wrong type for the chosen index fails with ClassCastException here, before
     * the handler runs.
     */
    public final void accept(Object object) {
        switch (this.caseIndex) {
            default: {
                FullScreenLayer.onTupleReceived(this.layer, (Tuple)object);
                return;
            }
            case 9: {
                FullScreenLayer.onLaserShapeLayer(this.layer, (LaserShapeLayer)object);
                return;
            }
            case 8: {
                FullScreenLayer.onPlayerViewUpdate(this.layer, (LPPlayerViewUpdateModel)object);
                return;
            }
            case 7: {
                // Cases 3, 6 and 7 hand the value over uncast.
                FullScreenLayer.onNotificationReceived(this.layer, object);
                return;
            }
            case 6: {
                FullScreenLayer.onEventReceived(this.layer, object);
                return;
            }
            case 5: {
                FullScreenLayer.onTextReceived(this.layer, (String)object);
                return;
            }
            case 4: {
                FullScreenLayer.onWebPageInfo(this.layer, (LPWebPageInfoModel)object);
                return;
            }
            case 3: {
                FullScreenLayer.onSignalReceived(this.layer, object);
                return;
            }
            case 2: {
                FullScreenLayer.onFlagReceived(this.layer, (Boolean)object);
                return;
            }
            case 1: {
                FullScreenLayer.onToggleReceived(this.layer, (Boolean)object);
                return;
            }
            // Index 0 has no body, leaves the switch and reaches onDocViewUpdate below.
            case 0: 
        }
        FullScreenLayer.onDocViewUpdate(this.layer, (LPDocViewUpdateModel)object);
    }
}
