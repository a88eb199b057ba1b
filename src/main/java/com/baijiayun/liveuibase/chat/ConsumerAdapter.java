/*
 * Implements the LiveData Observer interface rather than an RxJava Consumer, but dispatches the
 * same way ChatFunctionConsumer does. Each changed value goes, with the wrapped Kotlin function,
 * to one of eighteen static ChatPadFragment forwarders chosen by type code. Codes 0 to 16 select
 * the first seventeen in order, and every other value, negatives included, selects the eighteenth.
 * The type is final, so an instance keeps the same target for every change it observes.
 */
package com.baijiayun.liveuibase.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Observer {
	public final int type;
	/**
	 * Passed through untouched to whichever forwarder runs; this class never calls it.
	 */
	public final Function1 function;

	@Override
	public final void onChanged(Object t) {
		// Forwarders are numbered from one while codes start at zero, so code 9 reaches
		// forwardTenthObservedValue and code 17 reaches the default
		// forwardEighteenthObservedValue.
		switch (this.type) {
		case 0:
			ChatPadFragment.forwardFirstObservedValue(t, function);
			break;
		case 1:
			ChatPadFragment.forwardSecondObservedValue(t, function);
			break;
		case 2:
			ChatPadFragment.forwardThirdObservedValue(t, function);
			break;
		case 3:
			ChatPadFragment.forwardFourthObservedValue(t, function);
			break;
		case 4:
			ChatPadFragment.forwardFifthObservedValue(t, function);
			break;
		case 5:
			ChatPadFragment.forwardSixthObservedValue(t, function);
			break;
		case 6:
			ChatPadFragment.forwardSeventhObservedValue(t, function);
			break;
		case 7:
			ChatPadFragment.forwardEighthObservedValue(t, function);
			break;
		case 8:
			ChatPadFragment.forwardNinthObservedValue(t, function);
			break;
		case 9:
			ChatPadFragment.forwardTenthObservedValue(t, function);
			break;
		case 10:
			ChatPadFragment.forwardEleventhObservedValue(t, function);
			break;
		case 11:
			ChatPadFragment.forwardTwelfthObservedValue(t, function);
			break;
		case 12:
			ChatPadFragment.forwardThirteenthObservedValue(t, function);
			break;
		case 13:
			ChatPadFragment.forwardFourteenthObservedValue(t, function);
			break;
		case 14:
			ChatPadFragment.forwardFifteenthObservedValue(t, function);
			break;
		case 15:
			ChatPadFragment.forwardSixteenthObservedValue(t, function);
			break;
		case 16:
			ChatPadFragment.forwardSeventeenthObservedValue(t, function);
			break;
		default:
			ChatPadFragment.forwardEighteenthObservedValue(t, function);
			break;
		}
	}

	/**
	 * The arguments come in the same order as ChatFunctionConsumer's constructor, function then
	 * type.
	 */
	public ConsumerAdapter(Function1 function, int type) {
		this.type = type;
		this.function = function;
	}
}
