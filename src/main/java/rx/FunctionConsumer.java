package rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer that hands each value to a function; kind tags the request it serves.
 */
public final class FunctionConsumer implements Consumer<Object> {
    /** A Function1, taken as Object so callers may pass any one-argument function type. */
    public final Object function;
    public final int kind;

    public FunctionConsumer(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Function1<Object, ?>) function).invoke(value);
    }
}
