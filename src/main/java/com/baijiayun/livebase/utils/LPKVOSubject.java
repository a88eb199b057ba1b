/*
 * Holds a single value and calls registered listeners when it is set with setParameter or when
 * notifyParameterChanged is called. newObservableOfParameterChanged wraps this in a Flowable. Each
 * subscription registers a listener that forwards new values to its emitter and removes that
 * listener again on cancel. The listener queue is created on the first registration, and
 * notification is skipped while it is absent or empty.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LPKVOSubject<T> {

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T newParameter);
    }

    /**
     * A concurrent queue, so listeners can be added or removed while notifyParameterChanged is
     * iterating over it.
     */
    private ConcurrentLinkedQueue<OnParameterChangedListener<T>> mParameterChangedListeners;

    public static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {

        /**
         * Held weakly so a Flowable does not keep the subject reachable; if the subject is gone,
         * subscribe returns without registering and the subscriber receives nothing.
         */
        WeakReference<LPKVOSubject<T>> mParameter;

        public LPKVOFlowableOnSubscribe(LPKVOSubject<T> kvo) {
            super();
            mParameter = new WeakReference<>(kvo);
        }

        @Override
        public void subscribe(final FlowableEmitter<T> e) {
            LPKVOSubject<T> parameter = mParameter.get();
            if (parameter == null) {
                return;
            }

            OnParameterChangedListener<T> listener = new OnParameterChangedListener<T>() {

                @Override
                public void onParameterChanged(T newParameter) {
                    e.onNext(newParameter);
                }
            };
            parameter.registerParameterChangedListener(listener);

            // Cancelling the subscription unregisters its listener; without this, every finished
            // subscription would leave a listener behind in the queue.
            e.setCancellable(new Cancellable() {
                @Override
                public void cancel() {
                    removeListener(listener);
                }
            });
        }

        private void removeListener(OnParameterChangedListener<T> listener) {
            if (mParameter == null) {
                return;
            }

            LPKVOSubject<T> parameter = mParameter.get();
            if (parameter != null) {
                parameter.unregisterParameterChangedListener(listener);
            }
        }
    }

    T parameter;

    public LPKVOSubject() {
        this(null);
    }

    public LPKVOSubject(T initialValue) {
        parameter = initialValue;
    }

    public T getParameter() {
        return parameter;
    }

    public void setParameter(T newValue) {
        parameter = newValue;
        notifyParameterChanged();
    }

    /**
     * Changes the value silently; a later notifyParameterChanged still delivers whatever value is
     * current at that time.
     */
    public void setParameterWithoutNotify(T newValue) {
        parameter = newValue;
    }

    public Flowable<T> newObservableOfParameterChanged() {
        // The current value is not emitted on subscribe, only later changes; LATEST keeps just the
        // newest unconsumed value for a slow subscriber.
        return Flowable.create(new LPKVOFlowableOnSubscribe<T>(this), BackpressureStrategy.LATEST);
    }

    public void notifyParameterChanged() {
        if (null != mParameterChangedListeners && mParameterChangedListeners.size() > 0) {
            // Each listener receives getParameter() as it is called, not a value captured
            // beforehand.
            Flowable.fromIterable(mParameterChangedListeners).subscribe(listener -> {
                listener.onParameterChanged(getParameter());

            });
        }
    }

    public void registerParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (mParameterChangedListeners == null) {
            mParameterChangedListeners = new ConcurrentLinkedQueue<>();
        }
        // A null listener is ignored, but the queue is still created.
        if (listener != null) {
            mParameterChangedListeners.add(listener);
        }
    }

    public void unregisterParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (mParameterChangedListeners != null) {
            mParameterChangedListeners.remove(listener);
        }
    }
}
