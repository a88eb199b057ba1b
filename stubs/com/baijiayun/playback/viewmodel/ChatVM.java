// Stand-in for the replay SDK's chat view model (reached as PBRoom.getChatVM()): the replay's messages
// and expressions, emitted as the replay reaches them.
package com.baijiayun.playback.viewmodel;

import com.baijiayun.playback.bean.models.imodels.IMessageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ChatVM {
    private final Map<String, String> expressions = new LinkedHashMap<>();
    private final List<IMessageModel> messages = new ArrayList<>();
    private final PublishSubject<List<IMessageModel>> dataChange = PublishSubject.create();
    private final PublishSubject<List<IMessageModel>> received = PublishSubject.create();

    /** Expression key to image URL. */
    public Map<String, String> getExpressions() { return expressions; }

    public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() { return dataChange; }

    public Observable<List<IMessageModel>> getObservableOfMessageReceived() { return received; }

    public int getMessageCount() { return messages.size(); }

    /** Messages that the replay reached: kept and sent to the subscribers. */
    public void onMessages(List<IMessageModel> newMessages) {
        messages.addAll(newMessages);
        received.onNext(new ArrayList<>(newMessages));
        dataChange.onNext(new ArrayList<>(messages));
    }
}
