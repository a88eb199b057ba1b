/*
 * Maps stream items through one of thirty static converters chosen by the variant given at
 * construction. Variant 0 handles a room login conflict model through LiveRoomImpl.a. Variants 1
 * through 28 and the default pass an LPShortResult to an LPWebServer method. The only state is the
 * final variant, so the mapping an instance applies never changes after it is built.
 */
package daltarex.rx.mappers;

import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.network.model.LPShortResult;

import io.reactivex.functions.Function;

public final class LPWebServerResponseMapper implements Function {
    // Selects which mapping apply() performs
    public final int variant;

    public LPWebServerResponseMapper(int variant) {
        this.variant = variant;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        switch (this.variant) {
            case 0:
                return LiveRoomImpl.a((LPResRoomLoginConflictModel) obj);
            case 1:
                return LPWebServer.J((LPShortResult) obj);
            case 2:
                return LPWebServer.l0((LPShortResult) obj);
            case 3:
                return LPWebServer.D((LPShortResult) obj);
            case 4:
                return LPWebServer.W((LPShortResult) obj);
            case 5:
                // This is the one-argument LPShortResult overload of a, distinct from the
                // two-argument form that LPWebServerMapper calls with a server instance.
                return LPWebServer.a((LPShortResult) obj);
            case 6:
                return LPWebServer.p((LPShortResult) obj);
            case 7:
                return LPWebServer.e((LPShortResult) obj);
            case 8:
                return LPWebServer.d0((LPShortResult) obj);
            case 9:
                return LPWebServer.H((LPShortResult) obj);
            case 10:
                return LPWebServer.P((LPShortResult) obj);
            case 11:
                return LPWebServer.B((LPShortResult) obj);
            case 12:
                return LPWebServer.o((LPShortResult) obj);
            case 13:
                return LPWebServer.n0((LPShortResult) obj);
            case 14:
                return LPWebServer.O((LPShortResult) obj);
            case 15:
                return LPWebServer.b0((LPShortResult) obj);
            case 16:
                return LPWebServer.C((LPShortResult) obj);
            case 17:
                return LPWebServer.j0((LPShortResult) obj);
            case 18:
                return LPWebServer.f((LPShortResult) obj);
            case 19:
                return LPWebServer.G((LPShortResult) obj);
            case 20:
                return LPWebServer.I((LPShortResult) obj);
            case 21:
                return LPWebServer.Z((LPShortResult) obj);
            case 22:
                return LPWebServer.v((LPShortResult) obj);
            case 23:
                return LPWebServer.V((LPShortResult) obj);
            case 24:
                return LPWebServer.r((LPShortResult) obj);
            case 25:
                return LPWebServer.x((LPShortResult) obj);
            case 26:
                return LPWebServer.l((LPShortResult) obj);
            case 27:
                return LPWebServer.y((LPShortResult) obj);
            case 28:
                return LPWebServer.a0((LPShortResult) obj);
            // Reached by variant 29 and by any value outside 0 to 28.
            default:
                return LPWebServer.U((LPShortResult) obj);
        }
    }
}
