/*
 * Shows a loading dialog: initView binds the views and loads the waiting drawable into the image
 * with Glide. updateVisibility sets the text only when it is non-empty, otherwise leaving the
 * layout's text. isCancelable always reports true.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldemex.commonlib.R;

public class VideoLoadingDialog extends BaseDialogFragment {
    public ImageView loadingImage;
    public String text;
    public TextView textView;

    @Override
    public final void updateVisibility() {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    @Override
    public final void initView(View v) {
        loadingImage=v.findViewById(R.id.iv_loading);
        textView = v.findViewById(R.id.tv_text);
        Glide.with(getContext()).load(R.drawable.waiting).into(loadingImage);
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_videolaoding;
    }
}
