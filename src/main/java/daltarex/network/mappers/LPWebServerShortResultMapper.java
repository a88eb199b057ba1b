/*
 * Converts stream items by delegating to one of thirty static LPWebServer methods, chosen by the
 * variant passed to the constructor. That final variant is the only state, so one instance can
 * serve any number of items. Four variants (0, 10, 13, 25) take a ProgressModel and the rest take
 * an LPShortResult. apply() casts the raw item before the call, and that cast is what picks
 * between same-named overloads.
 */
package daltarex.network.mappers;

import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.network.model.ProgressModel;

import io.reactivex.functions.Function;

public final class LPWebServerShortResultMapper implements Function {
    // Selects which mapping apply() performs
    public final int variant;

    public LPWebServerShortResultMapper(int variant) {
        this.variant = variant;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        switch (this.variant) {
            case 0:
                return LPWebServer.d((ProgressModel) obj);
            case 1:
                return LPWebServer.h0((LPShortResult) obj);
            case 2:
                return LPWebServer.k0((LPShortResult) obj);
            case 3:
                return LPWebServer.u((LPShortResult) obj);
            case 4:
                return LPWebServer.Y((LPShortResult) obj);
            case 5:
                return LPWebServer.X((LPShortResult) obj);
            case 6:
                return LPWebServer.E((LPShortResult) obj);
            case 7:
                return LPWebServer.N((LPShortResult) obj);
            case 8:
                return LPWebServer.k((LPShortResult) obj);
            case 9:
                return LPWebServer.L((LPShortResult) obj);
            case 10:
                return LPWebServer.b((ProgressModel) obj);
            case 11:
                return LPWebServer.m((LPShortResult) obj);
            case 12:
                return LPWebServer.S((LPShortResult) obj);
            case 13:
                return LPWebServer.c((ProgressModel) obj);
            case 14:
                return LPWebServer.g0((LPShortResult) obj);
            case 15:
                return LPWebServer.q((LPShortResult) obj);
            case 16:
                return LPWebServer.T((LPShortResult) obj);
            case 17:
                return LPWebServer.g((LPShortResult) obj);
            case 18:
                return LPWebServer.K((LPShortResult) obj);
            case 19:
                return LPWebServer.h((LPShortResult) obj);
            case 20:
                return LPWebServer.f0((LPShortResult) obj);
            case 21:
                return LPWebServer.m0((LPShortResult) obj);
            case 22:
                return LPWebServer.A((LPShortResult) obj);
            case 23:
                return LPWebServer.j((LPShortResult) obj);
            case 24:
                return LPWebServer.c((LPShortResult) obj);
            case 25:
                return LPWebServer.a((ProgressModel) obj);
            case 26:
                return LPWebServer.e0((LPShortResult) obj);
            case 27:
                return LPWebServer.w((LPShortResult) obj);
            case 28:
                return LPWebServer.n((LPShortResult) obj);
            // Variant 29 and any out-of-range value, negative ones included, end up here with an
            // LPShortResult cast.
            default:
                return LPWebServer.i((LPShortResult) obj);
        }
    }
}
