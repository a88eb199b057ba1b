package app.click;

import app.live.callbacks.CallbackDispatcher;
import app.live.callbacks.CallbackDispatcher2;
import app.live.callbacks.ChatMessageHandler;
import app.live.callbacks.PlaybackChatCallback;

import io.reactivex.functions.Consumer;

/**
 * One Consumer type serves many streams. The kind picks the branch, and the target must have the
 * type cast in that branch, or accept throws ClassCastException on the first emission rather than
 * at construction; the value is handed on as it is. Other kinds do nothing.
 */
public final class ConsumerDispatcher implements Consumer {
    // Selects which handler receives the emitted value.
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kinds that share an interface type make the same invoke call and differ only in the
        // target passed in.
        switch (kind) {
            case 24: {
                ((CallbackDispatcher2)target).invoke(value);
                return;
            }
            case 23: {
                ((PlaybackChatCallback)target).invoke(value);
                return;
            }
            case 22: {
                ((PlaybackChatCallback)target).invoke(value);
                return;
            }
            case 7: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 6: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 5: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 4: {
                ((CallbackDispatcher)target).invoke(value);
                return;
            }
            case 3: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 2: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 1: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
        }
    }
}
