// Stand-in for the Gensee chat input: an EditText whose emoticons are inserted as their text tokens,
// so the chat text and the rich text are the same.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ChatEditText extends EditText {
    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getChatText() {
        return getText().toString();
    }

    public String getRichText() {
        return getText().toString();
    }

    public void insertAvatar(String token, int flags) {
        int start = Math.max(getSelectionStart(), 0);
        getText().insert(start, token);
    }
}
