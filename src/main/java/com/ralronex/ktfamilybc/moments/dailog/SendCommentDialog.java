/*
 * Bottom-sheet dialog that posts one comment on a circle. onCreate inflates the layout, stretches
 * the window across the bottom of the screen, and wires a length warning and the send button.
 * onClick checks the trimmed text, sends circleId and content through RetrofitApi, and reports the
 * result to the optional CircleDetailListener. The send button stays disabled while a request is
 * in flight and comes back only on failure. On success the dialog closes itself.
 */
package com.ralronex.ktfamilybc.moments.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralronex.baselib.R;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.ktfamilybc.api.RetrofitApi;
import com.ralronex.ktfamilybc.moments.CircleDetailListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SendCommentDialog extends Dialog implements View.OnClickListener {
    /**
     * Both views are looked up in onCreate, so they stay null until the dialog is first created.
     */
    public View sendButton;
    public EditText commentInput;
    /**
     * May be null; both network callbacks check it before calling onPublished.
     */
    public final CircleDetailListener resultListener;
    public final int circleId;
    public final String targetName;

    public SendCommentDialog(Context context, int circleId, String targetName, CircleDetailListener resultListener) {
        super(context, R.style.BottomSheetDialogStyle);
        this.circleId = circleId;
        this.targetName = targetName;
        this.resultListener = resultListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralronex.ktfamilybc.R.layout.fbc_dialog_send_comment);

        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the content span the full screen width,
        // while WRAP_CONTENT keeps the height to the layout's own size.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        commentInput = findViewById(com.ralronex.ktfamilybc.R.id.commentEditText);
        sendButton = findViewById(com.ralronex.ktfamilybc.R.id.sendCommentBtn);
        commentInput.setHint("评论 " + targetName + "：");
        // Shared deferred action for this dialog, posted on the input after 300 ms
        commentInput.postDelayed(new com.baijiayun.liveshow.ui.chat.DeferredChatAction(this, 17), 300);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns and does not cut the text: reaching 500 characters shows a
                // toast, and every further change that leaves 500 or more shows it again.
                if (s.length() >= 500) {
                    getContext();
                    ToastUtil.showToast(0, "评论最多输入500个字");
                }
            }
        });
        sendButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view skip the send but still reach the tracking call at the end.
        if (view.getId() == com.ralronex.ktfamilybc.R.id.sendCommentBtn) {
            String comment = commentInput.getText().toString().trim();
            // The text is trimmed first, so input of only spaces counts as empty. This path tracks
            // the click itself because it returns before the shared tracking call.
            if (TextUtils.isEmpty(comment)) {
                getContext();
                ToastUtil.showToast(0, "请输入评论内容");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Disabled before the request so repeated taps cannot send duplicates. handleError
            // turns it back on, and success closes the dialog instead.
            sendButton.setEnabled(false);
            // The body holds only circleId and the trimmed text. The request runs on the io
            // scheduler and its callbacks on the main thread, so they may touch the button and
            // dialog.
            HashMap<String, Object> params = new HashMap<>();
            params.put("circleId", circleId);
            params.put("content", comment);
            ((RetrofitApi) ApiUtil.getInstance().createApi(RetrofitApi.class)).sendCircleComment(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                        @Override
                        public void handleSuccess(BaseEntity<Object> ob) {
                            if (resultListener != null) {
                                resultListener.onPublished(true);
                            }
                            SendCommentDialog.this.cancel();
                            SendCommentDialog.this.dismiss();
                        }

                        @Override
                        public void handleError(ApiException e) {
                            getContext();
                            ToastUtil.showToast(0, e.message);
                            // Re-enabled so the user can retry, since the typed text is still in
                            // the input.
                            sendButton.setEnabled(true);
                            if (resultListener != null) {
                                resultListener.onPublished(false);
                            }
                        }
                    });
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public interface onPublishListener {
    }
}
