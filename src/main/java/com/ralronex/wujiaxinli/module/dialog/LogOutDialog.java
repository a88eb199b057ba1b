/*
 * Logout confirmation dialog whose cancel and sure texts forward taps to an optional listener
 * through the two click classes. onStart narrows the window and shifts it.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;

public class LogOutDialog extends BaseDialogFragment {

	public OnclickListener listener;
	public TextView   cancelText;
	public TextView   sureText;

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_log_out;
	}

	@Override
	public final void initView(View v) {
		cancelText = v.findViewById(R.id.tv_cancel);
		sureText = v.findViewById(R.id.tv_sure);
		TextView titleText = v.findViewById(R.id.tv_title);
		cancelText.setOnClickListener(new LogOutDialog$1(this));

		sureText.setOnClickListener(new LogOutDialog$2(this));
	}


	@Override
	public final void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The offset is written into the window attributes before setLayout, which applies those
		// same attributes along with the new width of 80% of the screen, for example 864 px on a
		// 1080 px screen.
		getDialog().getWindow().getAttributes().y = -100;
		getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
