/*
 * Feeds pushed responses from the WebSocket server into an RxJava Flowable, the counterpart of the
 * Observable-based emitter. Each subscribe adds its emitter to a shared list and registers a
 * listener for the response key, plus the "s_"-prefixed key when supportSmallBlackboard is set.
 * Models go to every listed emitter. Cancelling completes and removes an emitter, and the server
 * listeners are unregistered once none remain. The constructors take a raw Class and assign it to
 * Class<T> without a check.
 */
package com.baijiayun.livebase.utils;

import com.baijiayun.livebase.network.BJYWSServer;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;

public class LPWSResponseEmitterFlowable<T> implements FlowableOnSubscribe<T> {
    private BJYWSServer server;

    private String responseKey;

    private Class<T> clazz;

    private boolean supportSmallBlackboard;

    private ArrayList<FlowableEmitter<T>> flowableEmitterList;

    public LPWSResponseEmitterFlowable(BJYWSServer server, Class clazz, String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public LPWSResponseEmitterFlowable(BJYWSServer server, Class clazz, String responseKey, boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        flowableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(FlowableEmitter<T> e) {
        flowableEmitterList.add(e);
        BJYWSServer.OnResponseModelListener listener = new BJYWSServer.OnResponseModelListener<T>() {

            @Override
            public void onResponseModel(T model) {
                for (int i = 0, size = flowableEmitterList.size(); i < size; i++) {
                    flowableEmitterList.get(i).onNext(model);
                }
            }

            @Override
            public void onError(Exception e) {
                // The loop runs over a copy because each onError disposes its emitter, and the
                // resulting cancel removes it from flowableEmitterList.
                for (FlowableEmitter<T> emitter : new ArrayList<>(flowableEmitterList)) {
                    emitter.onError(e);
                }
            }
        };
        server.registerResponseListenerAndModel(clazz, listener, responseKey);

        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, listener, "s_" + responseKey);
        }

        e.setCancellable(() -> onEmitterCancelled(e));

    }

    private void onEmitterCancelled(FlowableEmitter<T> e) {
        e.onComplete();
        flowableEmitterList.remove(e);
        // Only the last cancelled subscriber triggers unregistering both keys from the server.
        if (flowableEmitterList.isEmpty()) {
            server.unregisterResponseListener(responseKey);
            if (supportSmallBlackboard) {
                server.unregisterResponseListener("s_" + responseKey);
            }
        }
    }
}
