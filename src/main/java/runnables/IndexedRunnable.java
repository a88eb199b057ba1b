package runnables;

import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper;

/**
 * A task whose action is picked by number. 5: a WeChat token answer that could not be read ends
 * the WeChat login as failed.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            WeChatLoginHelper.getInstance().notifyFailure(0, "微信授权信息解析失败");
        }
    }
}
