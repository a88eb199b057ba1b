/*
 * Bottom-anchored chat input dialog that switches between the soft keyboard and an emoji panel
 * hosted as a child fragment in binding.container. init binds the views by hand and wires each
 * control to a typed listener. Those listeners and the delayed tasks call back into sendMessage,
 * showKeyboard, openEmojiPanel and removeEmojiFragment. emojiFragment is non-null only while the
 * panel is attached, and openEmojiPanel uses that field to toggle. Sending or pausing dismisses
 * the dialog, and presenter2 with its view model must be set for sending and for the panel.
 */
package com.weldemex.live.chat.input;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.base.BaseDialogFragment;
import com.weldemex.live.chat.emoji.EmojiFragment;
import com.weldemex.live.chat.utils.LengthFilter;
import com.weldemex.live.chat.widgets.MsgEditText;
import com.weldemex.live.databinding.BjyDialogMessageSendBinding;
import com.weldemex.live.databinding.BjyLayoutChatInputBarBinding;

public class ChatInputFragment extends BaseDialogFragment implements ChatInputContract.View {
    /**
     * Set by ChatInputDelayedTask when the panel is built, and cleared by removeEmojiFragment.
     */
    public EmojiFragment emojiFragment;
    public BjyDialogMessageSendBinding binding;
    /**
     * Same view as binding.inputBar.chatEditText, cached by initEditor.
     */
    public MsgEditText editText;
    public ChatInputPresenter presenter2;

    @Override
    public final int getLayoutId() {
        return R.layout.bjy_dialog_message_send;
    }

    @Override
    public final void init(Bundle savedInstanceState, Bundle argument) {
        int id = R.id.chat_input_bar;
        // The id variable always holds the view being looked up, so the exception names whichever
        // required view was missing.
        View inputBarView = ViewBindings.findChildViewById(rootView, id);
        if (inputBarView != null) {
            BjyLayoutChatInputBarBinding inputBar = BjyLayoutChatInputBarBinding.bind(inputBarView);
            id = R.id.dialog_message_send_emoji;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // The cast needs the root of this layout to be a LinearLayout.
                this.binding = new BjyDialogMessageSendBinding((LinearLayout) rootView, inputBar, container);
                initEditor();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private void initEditor() {
        editText = binding.inputBar.chatEditText;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setLongClickable(true);
        Context context = getContext();
        // The length filter replaces any filters already on the edit text, and it is given the
        // context first.
        LengthFilter filter = new LengthFilter();
        filter.context = context;
        editText.setFilters(new InputFilter[]{filter});
        editText.setOnEditorActionListener(new ChatInputEditorActionListener(this));
        binding.inputBar.sendOutTextButton.setOnClickListener(new ChatInputClickListener(this, 1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text present, the two fixed-message buttons hide (INVISIBLE, keeping their
                // space) and the text send button appears; when empty, the send button is GONE and
                // the fixed buttons return.
                if (s.length() > 0) {
                    binding.inputBar.sendEmojiOneButton.setVisibility(View.INVISIBLE);
                    binding.inputBar.sendEmojiTwoButton.setVisibility(View.INVISIBLE);
                    binding.inputBar.sendOutTextButton.setVisibility(View.VISIBLE);
                } else {
                    binding.inputBar.sendEmojiOneButton.setVisibility(View.VISIBLE);
                    binding.inputBar.sendEmojiTwoButton.setVisibility(View.VISIBLE);
                    binding.inputBar.sendOutTextButton.setVisibility(View.GONE);
                }
            }
        });
        binding.inputBar.sendPicButton.setOnClickListener(new ChatInputClickListener(this, 0));
        // The picture button is wired but hidden, so its picker action cannot be reached by touch
        // while it stays GONE.
        binding.inputBar.sendPicButton.setVisibility(View.GONE);
        binding.inputBar.sendEmojiButton.setOnClickListener(new ChatInputClickListener(this, 2));
        editText.setOnClickListener(new ChatInputClickListener(this, 3));
        editText.setOnFocusChangeListener(new ChatInputFocusListener(this));

        binding.inputBar.sendEmojiOneButton.setOnClickListener(new ChatInputClickListener(this, 4));
        binding.inputBar.sendEmojiTwoButton.setOnClickListener(new ChatInputClickListener(this, 5));

        // After 200 ms the mode-1 task opens either the keyboard or the emoji panel according to
        // presenter2.inputMode, so presenter2 must be set by then.
        editText.postDelayed(new ChatInputDelayedTask(this, 1), 200);
    }

    public final void sendMessage(String text) {
        // Null or empty text is not sent, and nothing is sent without a presenter, but the field
        // is still cleared and the dialog dismissed in every case.
        if (!TextUtils.isEmpty(text)) {
            if (presenter2 != null) {
                presenter2.viewModel.sendMessage(text);
            }
        }
        editText.setText(null);
        dismissAllowingStateLoss();
    }

    public final void removeEmojiFragment() {
        if (emojiFragment != null) {
            binding.container.setVisibility(View.GONE);
            final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(emojiFragment);
            // commitNow removes the panel synchronously, so the child is gone before emojiFragment
            // is nulled and a later openEmojiPanel starts from an empty container.
            ft.commitNowAllowingStateLoss();
            emojiFragment = null;
        }
    }

    //点击输入框弹出键盘
    public final void showKeyboard() {
        FragmentActivity activity = getActivity();
        // Does nothing once the activity is gone or finishing, because the input method service is
        // obtained from it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Showing the keyboard always closes the panel first.
        removeEmojiFragment();

        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void openEmojiPanel() {
        if (presenter2 == null) {
            return;
        }
        // Acts as a toggle. With no panel, the keyboard is hidden and the panel is built 100 ms
        // later by the mode-0 task; with a panel already open, it switches to the keyboard
        // instead.
        if (emojiFragment == null) {
            FragmentActivity activity = getActivity();
            if (null != activity) {
                if (!activity.isFinishing()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            rootView.postDelayed(new ChatInputDelayedTask(this, 0), 100);
        } else {
            showKeyboard();
        }
    }

    @Override
    public final void setWindowParams(WindowManager.LayoutParams lp) {
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, wrapped height, pinned to the bottom, with no background dim.
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        lp.dimAmount = 0f;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The dialog does not survive a pause; it dismisses even if state is already saved.
        dismissAllowingStateLoss();
    }
}
