// Stand-in for the live-class SDK's room socket client (com.baijiayun.livebase.network.BJYWSServer). The
// room server is not rebuilt: listeners register per message key, and each message that reaches the
// client (onMessage) is parsed into the registered model and handed to them.
package com.baijiayun.livebase.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BJYWSServer {
    public interface OnResponseModelListener<T> {
        void onResponseModel(T model);
        void onError(Exception e);
    }

    private static class Registration<T> {
        final Class<T> clazz;
        final OnResponseModelListener<T> listener;

        Registration(Class<T> clazz, OnResponseModelListener<T> listener) {
            this.clazz = clazz;
            this.listener = listener;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, List<Registration<?>>> listeners = new HashMap<>();
    private final List<String> sent = new ArrayList<>();

    public synchronized <T> void registerResponseListenerAndModel(Class<T> clazz, OnResponseModelListener<T> listener, String responseKey) {
        List<Registration<?>> list = listeners.get(responseKey);
        if (list == null) listeners.put(responseKey, list = new ArrayList<>());
        list.add(new Registration<>(clazz, listener));
    }

    public synchronized void unregisterResponseListener(String responseKey) { listeners.remove(responseKey); }

    /** A message from the server: every listener of its key gets it as its model. */
    public void onMessage(String responseKey, JsonElement json) {
        List<Registration<?>> list;
        synchronized (this) {
            List<Registration<?>> l = listeners.get(responseKey);
            list = l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
        for (Registration<?> r : list) deliver(r, json);
    }

    private <T> void deliver(Registration<T> r, JsonElement json) {
        T model;
        try {
            model = gson.fromJson(json, r.clazz);
        } catch (RuntimeException e) {
            r.listener.onError(e);
            return;
        }
        r.listener.onResponseModel(model);
    }

    public synchronized void send(String message) { sent.add(message); }
}
