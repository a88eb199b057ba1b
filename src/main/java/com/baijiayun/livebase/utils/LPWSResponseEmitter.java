/*
 * Bridges pushed responses from the WebSocket server into an RxJava Observable. Each subscribe
 * adds its emitter to a shared list and registers a listener for the response key, and also for
 * the "s_"-prefixed key when supportSmallBlackboard is set. A pushed model goes to every emitter
 * in the list, and an error goes to a copy of the list. A cancelled emitter is completed and
 * removed, and the server listeners are unregistered once the list is empty.
 */
package com.baijiayun.livebase.utils;

import com.baijiayun.livebase.network.BJYWSServer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

/**
 * 本类用于利用RxJava处理WS服务器的推送，减少回调写法的冗余代码
 *
 * @param <T> 推送数据的模型类型
 */
public class LPWSResponseEmitter<T> implements ObservableOnSubscribe<T> {

    private BJYWSServer server;

    private String responseKey;

    private Class<T> clazz;

    private boolean supportSmallBlackboard;

    /**
     * Shared by all subscriptions to this instance, so one pushed model reaches every current
     * subscriber.
     */
    private ArrayList<ObservableEmitter<T>> observableEmitterList;

    public LPWSResponseEmitter(BJYWSServer server, Class<T> clazz, String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public LPWSResponseEmitter(BJYWSServer server, Class<T> clazz, String responseKey, boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        observableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(ObservableEmitter<T> e) {
        observableEmitterList.add(e);
        BJYWSServer.OnResponseModelListener<T> listener = new BJYWSServer.OnResponseModelListener<T>() {
            @Override
            public void onResponseModel(T model) {
                for (int i = 0, size = observableEmitterList.size(); i < size; i++) {
                    observableEmitterList.get(i).onNext(model);
                }
            }

            @Override
            public void onError(Exception e) {
                // The list is copied because RxJava's onError disposes the emitter, which runs its
                // cancellable and removes it from the list in the middle of this loop.
                ArrayList<ObservableEmitter<T>> emitters = new ArrayList<>(observableEmitterList);
                for (int i = 0, size = emitters.size(); i < size; i++) {
                    emitters.get(i).onError(e);
                }
            }
        };
        server.registerResponseListenerAndModel(clazz, listener, responseKey);
        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, listener, "s_" + responseKey);
        }
        e.setCancellable(() -> onEmitterCancelled(e));
    }

    private void onEmitterCancelled(ObservableEmitter<T> e) {
        e.onComplete();
        observableEmitterList.remove(e);
        // Listeners are unregistered by key only when the last subscriber leaves, so the remaining
        // subscribers keep receiving pushes.
        if (observableEmitterList.isEmpty()) {
            server.unregisterResponseListener(responseKey);
            if (supportSmallBlackboard) {
                server.unregisterResponseListener("s_" + responseKey);
            }
        }
    }
}
