/*
 * Dialog fragment that shows a text tag. initView wires the close icon to dismiss and copies
 * tagText into the label. onStart sets the window width to 80% of the screen.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.R;

public class PointTagDialog extends BaseDialogFragment {

    public ImageView closeIcon;
    public TextView pointText;

    /**
     * Read once in initView, so it must be set before the view is built. A null value leaves the
     * label untouched.
     */
    public String tagText;

    @Override
    public final void initView(View view) {
        closeIcon = view.findViewById(R.id.iv_point_close);
        pointText = view.findViewById(R.id.tv_point_text);

        closeIcon.setOnClickListener(new PointTagDialog$1(this));

        //data
        if (tagText != null)
            pointText.setText(tagText);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_point_tag;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        //        窗口宽度
        int dialogwidth = (int) (outMetrics.widthPixels * 0.8);

        //        设置dialog宽度
        getDialog().getWindow().setLayout(dialogwidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
