/*
 * Each instance pairs one target with a kind fixed at construction, and run reads both only when
 * it is executed, typically after being posted for later. Because the target is stored as a plain
 * Object, nothing checks at construction that it suits the kind. The keyboard cases pass the
 * target's own input field to the keyboard helper or the input method service. The login case
 * resolves and clears the helper's pending callback.
 */
package com.baijiayun.liveshow.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralronex.ktfamilybc.moments.dailog.SendCommentDialog;
import com.ralronex.wujiaxinli.commonlib.utils.KeyboardUtil;
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog;
import com.ralronex.wujiaxinli.module.search.SearchActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;

// Runs one of several deferred actions on the target, chosen by kind: showing the keyboard for a
// search or comment box, or giving up a WeChat login that got no answer.
public final /* synthetic */ class DeferredChatAction
implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DeferredChatAction(Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException. Any other kind does nothing.
        Object object;
        switch (this.kind) {
            // Both search screens are handled alike: the activity itself serves as the context for
            // KeyboardUtil, together with its search field.
            case 21: {
                object = (SearchActivityV2)this.target;
                KeyboardUtil.showKeyboard((Activity)object, ((SearchActivityV2)object).searchEditText);
                return;
            }
            case 20: {
                object = (SearchActivity)this.target;
                KeyboardUtil.showKeyboard((Activity)object, ((SearchActivity)object).searchEditText);
                return;
            }
            case 19: {
                // Focus is requested first so the edit view holds focus when KeyboardUtil is asked
                // to show the keyboard.
                object = (QuickReplyModifyDialog)this.target;
                ((QuickReplyModifyDialog)object).editView.requestFocus();
                KeyboardUtil.showKeyboard(((QuickReplyModifyDialog)object).getContext(), ((QuickReplyModifyDialog)object).editView);
                return;
            }
            case 18: {
                object = (WeChatLoginHelper)this.target;
                // The pending callback receives onFail with code -1 and is then cleared, so
                // running this again finds null and skips onFail. clearActivity runs whether or
                // not a callback was set.
                WeChatLoginHelper.OnGetUserInfoCallBack callBack = ((WeChatLoginHelper)object).userInfoCallback;
                if (callBack != null) {
                    callBack.onFail(-1, "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
                    ((WeChatLoginHelper)object).userInfoCallback = null;
                }
                ((WeChatLoginHelper)object).clearActivity();
                return;
            }
            case 17: {
                object = (SendCommentDialog)this.target;
                ((SendCommentDialog)object).commentInput.requestFocus();
                // Unlike the other keyboard cases, this one calls InputMethodManager directly.
                // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
                Context context = ((SendCommentDialog)object).getContext();
                EditText editText = ((SendCommentDialog)object).commentInput;
                editText.requestFocus();
                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                // Places the caret after the existing text, so typing appends. For example, with
                // 12 characters already present the selection collapses to offset 12.
                Editable editable = editText.getEditableText();
                Selection.setSelection(editable, editable.toString().length());
                return;
            }
        }
    }
}
