/*
 * RxJava source that emits the stored JsonObject to each subscriber. It calls onNext only, never
 * onComplete or onError, so the stream stays open after the single value.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.google.gson.JsonObject;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class JsonObjectOnSubscribe implements ObservableOnSubscribe {
    public final int type;
    public final JsonObject jsonObject;

    public JsonObjectOnSubscribe(JsonObject jsonObject, int i) {
        this.type = i;
        this.jsonObject = jsonObject;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Both branches emit the same object, so the type value has no effect on what subscribers
        // receive.
        switch (this.type) {
            case 0:
                observableEmitter.onNext(this.jsonObject);
                return;
            default:
                observableEmitter.onNext(this.jsonObject);
                return;
        }
    }
}
