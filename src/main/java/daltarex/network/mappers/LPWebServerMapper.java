/*
 * Wraps two LPWebServer calls as an RxJava Function whose apply() picks one by the variant fixed
 * at construction and casts the input, so an item of the wrong type throws ClassCastException.
 */
package daltarex.network.mappers;

import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.network.model.LPShortResult;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class LPWebServerMapper implements Function {
    public final LPWebServer server;

    public LPWebServerMapper(LPWebServer lPWebServer, int variant) {
        this.variant = variant;
        this.server = lPWebServer;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return this.server.a((Response) obj);
            default:
                // Every variant except 0 lands here, passing the held server to the static
                // two-argument overload.
                return LPWebServer.a(this.server, (LPShortResult) obj);
        }
    }

    // Selects which mapping apply() performs
    public final int variant;
}
