package utils;

import com.ralronex.wujiaxinli.commonlib.view.dialog.CallLoadingHelper;

/**
 * A task whose action is picked by number. 6: the shared call loading dialog is dismissed.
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
