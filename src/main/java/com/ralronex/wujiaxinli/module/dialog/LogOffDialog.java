/*
 * Account log-off confirmation dialog. initView binds its text views, attaches the two click
 * forwarders to the cancel and sure texts, and fills the title plus a content string formatted
 * with the current user's mobile number. onStart then sizes the window.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;

public class LogOffDialog extends BaseDialogFragment {

	/**
	 * Read by the click forwarders at tap time, so it can be assigned any time before a tap. If it
	 * is null, taps are only tracked.
	 */
	public OnclickListener listener;
	public TextView   cancelText;
	public TextView   sureText;
	public TextView   contentText;
	public TextView   titleText;

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_log_off;
	}

	@Override
	public final void initView(View v) {
		cancelText = v.findViewById(R.id.tv_cancel);
		sureText = v.findViewById(R.id.tv_sure);
		contentText = v.findViewById(R.id.tv_content);
		TextView contentText1 = v.findViewById(R.id.tv_content1);
		titleText = v.findViewById(R.id.tv_protocol_title);

		cancelText.setOnClickListener(new LogOffDialog$1(this));

		sureText.setOnClickListener(new LogOffDialog$2(this));

		titleText.setText(getString(R.string.account_log_off_title));
		contentText.setText(getString(R.string.account_log_off_content, UserManagerQB.getUser().getMobile()));
	}

	@Override
	public final void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width is 80% of the screen width, truncated, so 1080 px gives 864; the height wraps the
		// content.
		getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
