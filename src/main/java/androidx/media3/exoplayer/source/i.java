package androidx.media3.exoplayer.source;

import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

import java.util.ArrayList;

/**
 * Upload result of a chat image or voice file (kind 7): the uploaded file's address is saved as
 * the chat record's content with the file's content type; a failed upload fails the send.
 */
public final class i implements OssServiceUtil.picResultCallback {
    public final C2CChatPresenterWrapper presenter;
    public final String contentType;
    public final int kind;
    public final IUIKitCallback callback;

    public i(C2CChatPresenterWrapper presenter, String contentType, int kind, IUIKitCallback callback) {
        this.presenter = presenter;
        this.contentType = contentType;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList result) {
        if (result == null || result.isEmpty()) {
            callback.onError(-1, "上传失败，请重试", null);
            return;
        }
        presenter.saveChatRecord((String) result.get(0), contentType, callback);
    }
}
