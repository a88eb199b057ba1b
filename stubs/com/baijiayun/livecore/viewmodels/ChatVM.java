// Stand-in for the live-class SDK's chat view model (com.baijiayun.livecore.viewmodels.ChatVM). The chat
// service is not rebuilt: messages sent here are kept and delivered to this room's own subscribers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.utils.LPChatMessageParser;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ChatVM {
    private final LPUserModel currentUser;
    private final List<IMessageModel> messages = Collections.synchronizedList(new ArrayList<>());
    private final List<LPExpressionModel> expressions = new ArrayList<>();
    private final PublishSubject<IMessageModel> received = PublishSubject.create();
    private final PublishSubject<List<IMessageModel>> dataChange = PublishSubject.create();
    private final PublishSubject<LPMessageRevoke> revoked = PublishSubject.create();
    private final BehaviorSubject<List<IMessageModel>> sticky = BehaviorSubject.createDefault(new ArrayList<>());
    private final BehaviorSubject<Boolean> selfForbid = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> allForbid = BehaviorSubject.createDefault(false);

    public ChatVM(LPUserModel currentUser) { this.currentUser = currentUser; }

    public List<LPExpressionModel> getExpressions() { return expressions; }

    public boolean isChatForbidden() { return selfForbid.getValue() || allForbid.getValue(); }

    public void setChatForbidden(boolean selfForbidden, boolean allForbidden) {
        selfForbid.onNext(selfForbidden);
        allForbid.onNext(allForbidden);
    }

    public boolean canWhisper() { return true; }

    public boolean enableUserAtUser() { return true; }

    public int getMessageCount() { return messages.size(); }

    public IMessageModel getMessage(int index) { return messages.get(index); }

    public Flowable<List<IMessageModel>> getObservableOfNotifyDataChange() { return dataChange.toFlowable(BackpressureStrategy.LATEST); }

    public Flowable<IMessageModel> getObservableOfReceiveMessage() { return received.toFlowable(BackpressureStrategy.BUFFER); }

    public Observable<LPMessageRevoke> getObservableOfMsgRevoke() { return revoked; }

    public Observable<List<IMessageModel>> getObservableOfMsgStickyList() { return sticky; }

    public Observable<Boolean> getObservableOfIsSelfChatForbid() { return selfForbid; }

    public Observable<Boolean> getObservableOfForbidAllChatStatus() { return allForbid; }

    public void sendMessage(String content) { deliver(newMessage(content, LPConstants.MessageType.Text, null, null)); }


    /** Sends an image message, its content "[img:url]" as LPChatMessageParser.toImageMessage makes it. */
    public void sendImageMessageToUser(IUserModel toUser, String content, int width, int height) {
        LPMessageModel m = newMessage(content, LPConstants.MessageType.Image, null, toUser instanceof LPUserModel ? (LPUserModel) toUser : null);
        m.parse(new LPChatMessageParser());
        deliver(m);
    }

    /** Uploads a local image for a chat message: the result carries the file's URI and size. */
    public Observable<LPUploadDocModel> getObservableOfUploadImage(String path) {
        // No upload happens in this stub: the result's url is the local file's file: URI and fid
        // is a random UUID, so nothing reaches a server the way the SDK's upload does.
        return Observable.fromCallable(() -> {
            File file = new File(path);
            if (!file.exists()) throw new java.io.FileNotFoundException(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            LPUploadDocModel doc = new LPUploadDocModel();
            doc.fid = UUID.randomUUID().toString();
            doc.name = file.getName();
            doc.url = file.toURI().toString();
            doc.width = options.outWidth;
            doc.height = options.outHeight;
            return doc;
        });
    }

    private LPMessageModel newMessage(String content, LPConstants.MessageType type, String url, LPUserModel toUser) {
        LPMessageModel m = new LPMessageModel();
        m.id = UUID.randomUUID().toString();
        m.from = currentUser;
        m.content = content;
        m.messageType = type;
        m.url = url;
        m.toUser = toUser;
        if (toUser != null) m.to = toUser.userId;
        return m;
    }

    /** Adds a message (sent here or received) and tells the subscribers. */
    public void deliver(IMessageModel message) {
        messages.add(message);
        received.onNext(message);
        dataChange.onNext(new ArrayList<>(messages));
    }

    public void revoke(IMessageModel message) {
        messages.remove(message);
        LPMessageRevoke revoke = new LPMessageRevoke();
        revoke.messageId = message.getId();
        revoked.onNext(revoke);
        dataChange.onNext(new ArrayList<>(messages));
    }
}
