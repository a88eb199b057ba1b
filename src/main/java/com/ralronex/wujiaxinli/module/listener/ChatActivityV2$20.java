/*
 * IUIKitCallback subclass with overrides for both outcomes, success and error, each ending in a
 * throw statement.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

class ChatActivityV2$20 extends IUIKitCallback
{
    @Override
    public final void onSuccess(final Object o) {
        throw null;
    }
    
    @Override
    public final void onError(final String s, final int n, final String s2) {
        throw null;
    }
}
