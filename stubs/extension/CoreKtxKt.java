// Stand-in for the update-app kit's core extensions (package extension; not served). The callers
// were built against a shrunk build: a(msg) logs, b(resId) reads a string with the kit's context.
package extension;

import android.util.Log;

import util.GlobalContextProvider;

public final class CoreKtxKt {
    private CoreKtxKt() {
    }

    public static void a(String message) {
        Log.e("UpdateAppUtils", message);
    }

    public static String b(int resId) {
        return GlobalContextProvider.a.getString(resId);
    }
}
