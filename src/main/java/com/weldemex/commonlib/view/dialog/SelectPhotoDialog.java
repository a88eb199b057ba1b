/*
 * Bottom-anchored dialog with camera, album and cancel options. onCreate applies a no-title
 * BottomDialog style. onStart pins the window to the bottom at full width and content height over
 * a transparent background. afterViewCreated gives each option a click listener that only tracks.
 */
package com.weldemex.commonlib.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.R;

public class SelectPhotoDialog extends BaseDialogFragment {
    public TextView cameraText;
    public TextView albumText;
    public TextView cancelText;

    @Override
    public final void initView(View view) {
        cameraText = view.findViewById(R.id.tv_camera);
        albumText = view.findViewById(R.id.tv_album);
        cancelText = view.findViewById(R.id.tv_cancel);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_select_photo;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies setStyle only before the dialog is created, which is why this
        // call sits in onCreate rather than in onStart.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        // Replaces the default window background with a transparent one, so no dialog frame is
        // drawn around the content.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void afterViewCreated() {
        cameraText.setOnClickListener(new SelectPhotoDialog$1(this));

        albumText.setOnClickListener(new SelectPhotoDialog$2(this));

        cancelText.setOnClickListener(new SelectPhotoDialog$3(this));
    }

    public interface CallBack {

    }
}
