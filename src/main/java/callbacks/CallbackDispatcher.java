package callbacks;

import android.net.Uri;

import com.ralronex.wujiaxinli.module.web.WebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback whose action is picked by number. 27: the media picked for a web page goes to that
 * page's file chooser.
 */
public final class CallbackDispatcher implements Function1<Uri[], Unit> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Uri[] uris) {
        if (kind == 27) {
            ((WebFragment) target).deliverFileChooserResult(uris);
        }
        return Unit.INSTANCE;
    }
}
