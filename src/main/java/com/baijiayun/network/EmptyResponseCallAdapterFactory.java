/*
 * Wraps the next call adapter in Retrofit's chain so that each item from an Observable return type
 * passes through EmptyResponseFunction, which replaces a null item with a placeholder Object.
 * Every other return type gets the delegate unchanged. This factory has to be registered ahead of
 * the adapter that produces Observables, because nextCallAdapter skips it and asks only the
 * factories after it.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type type, @NonNull Annotation[] annotations, Retrofit retrofit) {
        // Asks only the factories after this one, so this call cannot recurse back into get.
        CallAdapter<Observable<?>, ?> delegate = (CallAdapter< Observable< ? >, ? >) retrofit.nextCallAdapter(this, type, annotations);
        if (getRawType(type) == Observable.class) {
            return new EmptyResponseObservableCallAdapter(delegate);
        }
        return delegate;
    }

    public static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {

        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> responseCallAdapter) {
            this.delegate = responseCallAdapter;
        }

        /**
         * Checked exceptions are rethrown without being declared. The return null after the catch
         * is never reached, because sneakyRethrow always throws.
         */
        public static Observable toNonNullObservable(Object o) {
            try {
                return nonNullObservable(o);
            } catch (Throwable ex) {
                sneakyRethrow(ex);
            }
            return null;
        }

        private static Observable nonNullObservable(Object o) throws Exception {
            if (o == null) {
                // RxJava does not allow null items, so a new Object is emitted in place of the
                // null.
                return Observable.just(new Object());
            }
            return Observable.just(o);
        }

        @NonNull
        @Override
        public Object adapt(Call<Observable<?>> call) {
            // flatMap turns each item into a one-item Observable, so the item count and order stay
            // the same.
            return ((Observable) delegate.adapt(call)).flatMap(new EmptyResponseFunction());
        }

        @NonNull
        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        // 不声明受检异常地重新抛出
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
