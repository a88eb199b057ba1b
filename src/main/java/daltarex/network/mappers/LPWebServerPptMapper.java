/*
 * Routes each item in an RxJava stream to one of eleven static converters, picked by the variant
 * set at construction and kept for the object's life. Variants 0 through 8 expect an
 * LPShortResult, 9 a room document update model, and every other value an H5 play mode change
 * model. The input is cast to that type, so sending the wrong kind of item throws
 * ClassCastException.
 */
package daltarex.network.mappers;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;
import com.baijiayun.network.model.LPShortResult;

import io.reactivex.functions.Function;

public final class LPWebServerPptMapper implements Function {
    // Selects which mapping apply() performs
    public final int variant;

    public LPWebServerPptMapper(int variant) {
        this.variant = variant;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        switch (this.variant) {
            case 0:
                return LPWebServer.F((LPShortResult) obj);
            case 1:
                return LPWebServer.R((LPShortResult) obj);
            case 2:
                return LPWebServer.M((LPShortResult) obj);
            case 3:
                return LPWebServer.i0((LPShortResult) obj);
            case 4:
                return LPWebServer.b((LPShortResult) obj);
            case 5:
                return LPWebServer.Q((LPShortResult) obj);
            case 6:
                return LPWebServer.s((LPShortResult) obj);
            case 7:
                return LPWebServer.t((LPShortResult) obj);
            case 8:
                return LPWebServer.c0((LPShortResult) obj);
            case 9:
                return PPTView.m((LPResRoomDocUpdateModel) obj);
            default:
                return LPAnimPPTReceivePresenter.d((LPResH5PlayModeChangeModel) obj);
        }
    }
}
