/*
 * Forwards a TextView editor action, with its action id and key event, to one of two static
 * handlers. It returns that handler's boolean, which tells the framework whether the action was
 * consumed.
 */
package com.baijiayun.livebase.widgets;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSearchBinding;
import com.baijiayun.liveuibase.liveshow.shop.SearchFragment;

// Routes editor actions to the handler selected by kind.
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * first and second are untyped. Kind 0 expects an EditText and a BaseMessageSendFragment, and
     * any other kind expects a SearchFragment and its BjyShowFragmentShopSearchBinding; a mismatch
     * throws ClassCastException in onEditorAction.
     */
    public final Object first;
    public final Object second;

    public EditorActionDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return BaseMessageSendFragment.onEditorAction((EditText) this.first, (BaseMessageSendFragment) this.second, textView, i, keyEvent);
            default:
                return SearchFragment.Y1((SearchFragment) this.first, (BjyShowFragmentShopSearchBinding) this.second, textView, i, keyEvent);
        }
    }
}
