/*
 * Wraps a prebuilt BaseEntity as an Observable source, and each subscription emits that same
 * entity once through onNext. Both switch branches do the same thing, so mode does not change what
 * is emitted.
 */
package com.ralronex.ktfamilybc.learn.viewmodel;

import com.ralronex.common.bean.BaseEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 辅助类：用于将同步对象转换为Observable
 */
public final class EntityObservableOnSubscribe<T> implements ObservableOnSubscribe<BaseEntity<T>> {
    public final int mode;
    public final BaseEntity<T> entity;
    public EntityObservableOnSubscribe(BaseEntity<T> entity, int mode){
        this.mode = mode;
        this.entity = entity;
    }

    @Override
    public final void subscribe(ObservableEmitter<BaseEntity<T>> emitter) {
        switch (this.mode) {
            case 0:
                emitter.onNext(entity);
                return;
            default:
                emitter.onNext(entity);
                return;
        }
    }

}
