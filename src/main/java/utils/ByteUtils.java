package utils;

import com.ralronex.wujiaxinli.commonlib.view.dialog.CallLoadingHelper;

/**
 * A deferred task chosen by kind. Kind 6 is the call loading dialog's timeout: it closes the
 * shared dialog that CallLoadingHelper keeps.
 */
public final class ByteUtils implements Runnable {
    public final int kind;

    public ByteUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            CallLoadingHelper.dismissLoading();
        }
    }
}
