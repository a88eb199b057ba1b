// Stand-in for the update-app kit's string extensions (package extension; not served). The callers
// were built against a shrunk build, where deleting the file at a path is named a.
package extension;

import java.io.File;

public final class StringKtxKt {
    private StringKtxKt() {
    }

    public static void a(String path) {
        if (path != null && !path.isEmpty()) {
            new File(path).delete();
        }
    }
}
