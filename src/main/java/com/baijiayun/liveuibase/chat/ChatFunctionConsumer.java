/*
 * An RxJava Consumer that passes each emitted value, together with the wrapped Kotlin function, to
 * one of fifteen static forwarding methods chosen by the type code fixed at construction. Code 0
 * goes to ChatPadFragment. Codes 1 to 13 go to matching ChatViewModel forwarders. Every other
 * value, negatives included, reaches the fourteenth ChatViewModel forwarder.
 */
package com.baijiayun.liveuibase.chat;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ChatFunctionConsumer implements Consumer {
    /**
     * Read on every accept call and final, so an instance always forwards to the same method for
     * its whole life.
     */
    public final int type;
    /**
     * Handed unchanged to the chosen forwarder; this class never invokes it itself.
     */
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        // Example: type 3 reaches forwardThirdConsumedValue, while type 14 and type 99 both fall
        // to the default branch.
        switch (this.type) {
            case 0:
                ChatPadFragment.forwardConsumedValue(t, function);
                return;
            case 1:
                ChatViewModel.forwardFirstConsumedValue(t, function);
                return;
            case 2:
                ChatViewModel.forwardSecondConsumedValue(t, function);
                return;
            case 3:
                ChatViewModel.forwardThirdConsumedValue(t, function);
                return;
            case 4:
                ChatViewModel.forwardFourthConsumedValue(t, function);
                return;
            case 5:
                ChatViewModel.forwardFifthConsumedValue(t, function);
                return;
            case 6:
                ChatViewModel.forwardSixthConsumedValue(t, function);
                return;
            case 7:
                ChatViewModel.forwardSeventhConsumedValue(t, function);
                return;
            case 8:
                ChatViewModel.forwardEighthConsumedValue(t, function);
                return;
            case 9:
                ChatViewModel.forwardNinthConsumedValue(t, function);
                return;
            case 10:
                ChatViewModel.forwardTenthConsumedValue(t, function);
                return;
            case 11:
                ChatViewModel.forwardEleventhConsumedValue(t, function);
                return;
            case 12:
                ChatViewModel.forwardTwelfthConsumedValue(t, function);
                return;
            case 13:
                ChatViewModel.forwardThirteenthConsumedValue(t, function);
                return;
            default:
                ChatViewModel.forwardFourteenthConsumedValue(t, function);
                return;
        }
    }

    /**
     * The function comes before the type here, the reverse of the field declaration order.
     */
    public ChatFunctionConsumer(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }
}
