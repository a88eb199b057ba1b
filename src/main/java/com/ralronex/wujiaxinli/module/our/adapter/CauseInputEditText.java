/*
 * Compound view for a refund cause text box. It inflates layout_cause_input into this round frame
 * and keeps the edit text and counter views. On each text change it writes "length/400" into the
 * counter and then forwards the change to an optional external TextWatcher. The external watcher
 * is cleared when the view detaches, so a caller has to set it again after reattaching.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.common.widget.SimpleTextWatcher;
import com.ralronex.wujiaxinli.R;

/**
 * 退款原因输入框
 */
public class CauseInputEditText extends RoundFrameLayout {
    public final void initView() {
        inflate(getContext(), R.layout.layout_cause_input, this);
        editText = findViewById(R.id.causeInput);
        countView = findViewById(R.id.countTv);
        // The counter shows the current character count. For example, typing "hello" shows
        // "5/400".
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                String text = s.toString();
                int length = text.length();
                countView.setText(length + "/400");
                // The null check lets the view work before any external watcher is set or after it
                // has been cleared.
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the watcher on detach drops the reference to whatever callback was installed,
        // such as RefundCauseAdapter's.
        textWatcher = null;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public EditText editText;
    public TextView countView;
    public TextWatcher textWatcher;

    public CauseInputEditText(@NonNull Context context) {
        super(context);
        // Both constructors call initView, so editText and countView are set before getInputText
        // can be called.
        initView();
    }

    public CauseInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
