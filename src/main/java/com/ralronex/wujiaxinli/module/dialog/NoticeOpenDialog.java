/*
 * Dialog with a close image and a sure text that forward taps to an optional listener through the
 * two click classes. onStart sizes the window to 80% of the screen width and sets a y offset of
 * -100 in the window attributes.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;

public class NoticeOpenDialog extends BaseDialogFragment {

	/**
	 * Read by both click classes at tap time. When it is null, taps are only tracked.
	 */
	public OnclickListener listener;
	public ImageView closeImg;
	public TextView   sureText;

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_notice_open;
	}

	@Override
	public final void initView(View v) {
		closeImg = v.findViewById(R.id.iv_close);
		sureText = v.findViewById(R.id.tv_sure);
		TextView titleText = v.findViewById(R.id.tv_title);
		closeImg.setOnClickListener(new NoticeOpenDialog$1(this));

		sureText.setOnClickListener(new NoticeOpenDialog$2(this));
	}

	@Override
	public final void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Set on the attributes object before setLayout so that the layout call carries the offset
		// along with the new width.
		getDialog().getWindow().getAttributes().y = -100;
		getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
