/*
 * Subscriber that ignores both the response and any error, for reports whose outcome needs no
 * handling: learn states, live-room logs and entry heartbeats.
 */
package com.ralronex.common.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LearnLogSubscriber extends CommonSubscriber<JsonObject> {

    @Override
    public void handleError(@NonNull ApiException apiException) {
    }

    @Override
    public void handleSuccess(@Nullable JsonObject t) {
    }

}
