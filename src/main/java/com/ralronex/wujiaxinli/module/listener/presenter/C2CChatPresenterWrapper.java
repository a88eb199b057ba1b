/*
 * Extends the chat presenter so that outgoing messages are checked and then saved to the app
 * server, and received messages are forwarded to an order listener. saveChatInfo rejects a send
 * through its callback when the peer is blacklisted, when the element is not text, sound or image,
 * or when isCanSendMessage is false and chatType is "0". Text goes straight to saveChatRecord.
 * Sound and image files up to 10 MB first query upload data, then hand off to an uploader whose
 * listener holds the callback. saveChatRecord posts content and peer data from chatViewModel and
 * reports through C2CChatPresenterWrapper$1.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import android.text.TextUtils;

import androidx.media3.exoplayer.source.i;

import com.baijiayun.a_2;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.module.archives.model.ArchivesModel;
import com.ralronex.wujiaxinli.module.listener.intefa.ShouldOrderListener;
import com.ralronex.wujiaxinli.module.listener.model.MessageModel;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import util.MapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

public class C2CChatPresenterWrapper extends C2CChatPresenter {

    /**
     * Supplies the peer IM id, the message type and the blacklist flag. While it is null,
     * saveChatInfo returns without calling the callback at all.
     */
    public ChatViewModel chatViewModel;
    /**
     * Optional. It is told of each received message and of a send refused by the quota check.
     */
    public ShouldOrderListener shouldOrderListener;

    @Override
    public final void onRecvNewMessage(final TUIMessageBean message) {
        // Base handling runs first, so the listener sees the message after the presenter has
        // processed it.
        super.onRecvNewMessage(message);
        if (shouldOrderListener != null) {
            shouldOrderListener.onOrderMessage(message);
        }
    }

    /**
     * 保存聊天记录
     */
    public final void saveChatRecord(String content, String contentType, IUIKitCallback callback) {
        // chatViewModel must be non-null here, because its fields are read unconditionally. Params
        // hold imUser and type from it, plus content and contentType, for example "0" for text.
        MessageModel messageModel = new MessageModel();
        HashMap params = MapUtils.hashMapOf(
                "imUser", chatViewModel.peerImId,
                "type", chatViewModel.msgType);
        params.put("content", content);
        params.put("contentType", contentType);
        RetrofitApi api = messageModel.api;
        // If the model has no api yet, one is created through ApiUtil and stored on it.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        messageModel.api = api;
        // Network work runs on the io scheduler and the reply is observed on the main thread, so
        // the subscriber can set LiveData and call UI callbacks directly.
        api.saveChatInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new a_2(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new C2CChatPresenterWrapper$1(this, callback));
    }

    @Override
    public final void saveChatInfo(final TUIMessageBean message, final IUIKitCallback callback) {
        if (chatViewModel != null) {
            // Checks run in a fixed order: blacklist, element type, then quota. Each failure ends
            // the send with code -1 and a fixed message.
            if (chatViewModel.inBlacklist) {
                callback.onError(-1, "对方已被拉黑，无法发送消息或拨打电话", null);
                return;
            }

            if (V2TIMMessage.V2TIM_ELEM_TYPE_TEXT != message.getV2TIMMessage().getElemType()
                    && V2TIMMessage.V2TIM_ELEM_TYPE_SOUND != message.getV2TIMMessage().getElemType()
                    && V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE != message.getV2TIMMessage().getElemType()
            ) {
                callback.onError(-1, "暂不支持发送此类消息！", null);
                return;
            }

            // Only chatType "0" is limited by isCanSendMessage. Before the refusal is reported,
            // input focus is cleared and the order listener is notified.
            if (!isCanSendMessage && "0".equalsIgnoreCase(chatType)) {

                if (getInputViewListener() != null) {
                    getInputViewListener().onClearInputViewFocus();
                }

                if (shouldOrderListener != null) {
                    shouldOrderListener.onOrderDismissed();
                }

                callback.onError(-1, "今日IM聊天次数已用完~", null);

                return;
            }


            // Text is saved directly with contentType "0" and no upload step.
            if (message.getV2TIMMessage() == null || V2TIMMessage.V2TIM_ELEM_TYPE_TEXT == message.getV2TIMMessage().getElemType()) {
                saveChatRecord(message.getV2TIMMessage().getTextElem().getText(), "0", callback);
            } else {
                // The earlier type check leaves only sound and image here. Sound sets contentType
                // "2" and image sets "1".
                String contentType = "0";
                //接下来处理 语音和图片
                String filePath = "";
                if (V2TIMMessage.V2TIM_ELEM_TYPE_SOUND == message.getV2TIMMessage().getElemType()) {
                    filePath =
                            message.getV2TIMMessage() == null || message.getV2TIMMessage().getSoundElem() == null ? "" :
                                    message.getV2TIMMessage().getSoundElem().getPath();
                    contentType = "2";

                } else if (V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE == message.getV2TIMMessage().getElemType()) {
                    filePath =
                            message.getV2TIMMessage() == null || message.getV2TIMMessage().getImageElem() == null ? "" :
                                    message.getV2TIMMessage().getImageElem().getPath();
                    contentType = "1";
                }


                // A missing element or an empty path ends the send with a fixed error and no
                // upload.
                if (!TextUtils.isEmpty(filePath)) {
                    //需要上传获取key
                    File file = new File(filePath);
                    // The limit is 10 × 1024 × 1024 = 10485760 bytes. A file of exactly that size
                    // still passes, because the test is >=.
                    long liveSize = 1024L * 1024 * 10;
                    //10M
                    if (liveSize >= file.length()) {
                        boolean isImage = contentType.equals("1");
                        // The listener gets this presenter, the content type, 7 and the callback.
                        // C2CChatPresenterWrapper$2 later installs it as the uploader's callback.
                        i listener = new i(this, contentType, 7, callback);
                        // Upload data comes from an archives query keyed by the current user's id.
                        // Its reply goes to C2CChatPresenterWrapper$2, which starts the upload.
                        new ArchivesModel().queryArchives(UserManagerQB.getUser().getUserId() + "")
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(new a_2(13))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(new StaticInitAction(0))
                                .subscribe(new C2CChatPresenterWrapper$2(listener, isImage, filePath));
                    } else {
                        callback.onError(-1, "上传图片不能超过10MB,请重新选择", null);
                    }
                } else {
                    callback.onError(-1, "文件路径为空，无法发送", null);
                }
            }
        }
    }
}
