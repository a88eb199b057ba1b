/*
 * Carries an int and a string plus an untyped target and argument, and on run casts them by mode.
 * Modes 0 and 1 call static methods of EMClient.MyMultiDeviceListener with a conversation type or
 * a List; any other mode calls EMContactManager with an EMValueCallBack.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.List;

public final class MultiDeviceTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int number;
    public final String text;
    public final Object argument;

    /**
     * The target and argument classes must agree with the mode, because run casts them without
     * checking; for example, mode 2 needs an EMContactManager and an EMValueCallBack.
     */
    public MultiDeviceTask(Object target, int number, String text, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.number = number;
        this.text = text;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EMClient.MyMultiDeviceListener myMultiDeviceListener = (EMClient.MyMultiDeviceListener) this.target;
                EMConversation.EMConversationType eMConversationType = (EMConversation.EMConversationType) this.argument;
                EMClient.MyMultiDeviceListener.b(myMultiDeviceListener, this.number, this.text, eMConversationType);
                return;
            case 1:
                EMClient.MyMultiDeviceListener listListener = (EMClient.MyMultiDeviceListener) this.target;
                List list = (List) this.argument;
                EMClient.MyMultiDeviceListener.a(listListener, this.number, this.text, list);
                return;
            default:
                EMContactManager eMContactManager = (EMContactManager) this.target;
                EMValueCallBack eMValueCallBack = (EMValueCallBack) this.argument;
                EMContactManager.a(eMContactManager, this.number, this.text, eMValueCallBack);
                return;
        }
    }
}
