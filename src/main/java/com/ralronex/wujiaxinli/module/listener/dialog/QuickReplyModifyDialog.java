/*
 * Bottom dialog for creating or renaming a quick reply directory or file entry, built directly on
 * DialogFragment. The QuickReplyBean comes from the "quickReply" argument. An id of 0 selects
 * create mode; otherwise the current name or content fills the field. The field's height and
 * length limit depend on whether the entry is a directory. Confirm writes the trimmed text back
 * into the bean and saves it through the activity's view model, using callbackHelper to reach the
 * activity and this dialog. The remaining lifecycle overrides report events to
 * FragmentTrackHelper.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.liveshow.ui.chat.DeferredChatAction;
import com.baijiayun.liveuibase.user.DispatchingCallback;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.listener.QuickReplyActivity;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public class QuickReplyModifyDialog extends DialogFragment implements View.OnClickListener {

    public interface onModifyListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_quick_modify, container);
    }

    /**
     * Runs on every start, so the window layout is reapplied each time: full screen width, content
     * height, pinned to the bottom, with a transparent window background.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog d = getDialog();
        if (d != null) {
            // Touches outside do not close the dialog; within this class only Cancel dismisses it.
            d.setCanceledOnTouchOutside(false);
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            Window dialogWindow = d.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = dm.widthPixels;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public TextView titleView;
    public EditText editView;
    public QuickReplyBean quickReply;
    public DispatchingCallback callbackHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires arguments holding a QuickReplyBean under "quickReply"; without them
        // getArguments() returns null and this line throws.
        quickReply = (QuickReplyBean) getArguments().getSerializable("quickReply");

        titleView = view.findViewById(R.id.dialog_quick_modify_title);
        editView = view.findViewById(R.id.dialog_quick_modify_edit);

        view.findViewById(R.id.dialog_quick_modify_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_quick_modify_confirm).setOnClickListener(this);

        int title;
        if (quickReply.getId() == 0) {
            if (quickReply.isDir()) {
                title = R.string.quick_reply_new_create_dir;
                editView.setHint(R.string.quick_reply_new_create_dir_hint);
            } else {
                title = R.string.quick_reply_new_create_file;
                editView.setHint(R.string.quick_reply_new_create_file_hint);
            }
            // For a new entry, a deferred action is posted to the field 200 ms after the view is
            // created.
            editView.postDelayed(new DeferredChatAction(this,19), 200);
        } else {
            if (quickReply.isDir()) {
                title = R.string.quick_reply_rename_dir;
                // Directories are edited by name and files by content, matching the field written
                // back on confirm.
                editView.setText(quickReply.getName());
            } else {
                title = R.string.quick_reply_rename_file;
                editView.setText(quickReply.getContent());
            }
        }

        // Files start at 138dp tall with a 200-character limit; directories drop to 44dp and 20
        // characters.
        int editMinH = DisplayUtils.dp2px(getContext(), 138);
        int maxLength;
        if (quickReply.isDir()) {
            editMinH = DisplayUtils.dp2px(getContext(), 44);
            maxLength = 20;
        } else {
            maxLength = 200;
        }

        // LengthFilter caps typed or pasted input at maxLength.
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editView.setMinHeight(editMinH);
        titleView.setText(title);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.dialog_quick_modify_cancel) {
            dismissAllowingStateLoss();
        } else if (vId == R.id.dialog_quick_modify_confirm) {
            // Whitespace-only input trims to empty and is rejected with a toast, leaving the
            // dialog open.
            String text = editView.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast(0, "请输入内容");
                // Tracked here because the early return skips the tracking call at the end.
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Edits the bean taken from the arguments in place, so it carries the new text when
            // passed to saveQuickReply.
            if (quickReply.isDir()) {
                quickReply.setName(text);
            } else {
                quickReply.setContent(text);
            }

            // Save through the hosting activity, whose observer handles the result for this dialog.
            // callbackHelper must be set before confirm. Its activity and dialog are cast to
            // QuickReplyActivity and QuickReplyModifyDialog.
            QuickReplyActivity activity = (QuickReplyActivity) callbackHelper.first;
            QuickReplyModifyDialog dialog = (QuickReplyModifyDialog) callbackHelper.second;
            activity.viewModel.saveQuickReply(quickReply).observe(activity, new DialogResultObserver(activity, dialog, 3));
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each of these lifecycle overrides calls super first, then reports the event to
     * FragmentTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
