package tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.PushManager;

/**
 * Posted by GTPushManager.bindAlias 1.5 s after it unbound the alias: binds the alias to this
 * client again, and while the push service refuses, tries once more 1.5 s later until count runs out.
 */
public class AliasUnbindTask implements Runnable {
    private final Context context;
    private final String alias;
    private final int count;

    public AliasUnbindTask(Context context, String alias, int count) {
        this.context = context;
        this.alias = alias;
        this.count = count;
    }

    @Override
    public void run() {
        if (PushManager.getInstance().bindAlias(context, alias) || count <= 1) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new AliasUnbindTask(context, alias, count - 1), 1500);
    }
}
