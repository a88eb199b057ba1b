/*
 * Adapts an RxJava Function so that a stored key and each incoming LPShortResult are passed to one
 * of several static handlers, which is chosen by kind when the mapper is built; the handler's
 * return value becomes the mapped item.
 */
package playback.mappers;

import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.dataloader.PlayerDataLoader;

import io.reactivex.functions.Function;

public final class ShortResultMapper implements Function {
    public final int kind;
    public final String key;

    public ShortResultMapper(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Kinds 0 to 3 each select a specific handler; any other kind, including negative values,
        // falls through to LPWebServer.b.
        switch (kind) {
            case 0:
                return PlayerDataLoader.r(this.key, (LPShortResult) obj);
            case 1:
                return PlayerDataLoader.a(this.key, (LPShortResult) obj);
            case 2:
                return PlayerDataLoader.m(this.key, (LPShortResult) obj);
            case 3:
                return LPWebServer.a(this.key, (LPShortResult) obj);
            default:
                return LPWebServer.b(this.key, (LPShortResult) obj);
        }
    }
}
