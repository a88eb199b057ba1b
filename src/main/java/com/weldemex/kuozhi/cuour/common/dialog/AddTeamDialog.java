/*
 * Dialog fragment with a left button, a right button and an avatar image. initView binds the
 * views, wiring the left button to dismiss the dialog and the right button to the listener's
 * onClick. onStart sizes the window and installs a key listener that reports a back-key release to
 * the listener's onBack. The caller assigns the public listener field; while it is null, the right
 * button and back key trigger no callback.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddTeamDialog extends BaseDialogFragment {
    public OnclickListener listener;
    public TextView tvLeft;
    public TextView tvRight;
    public RoundedImageView ivMyselfImg;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_team;
    }

    @Override
    public final void initView(View view) {
        this.tvLeft = (TextView) view.findViewById(R.id.tv_left);
        this.tvRight = (TextView) view.findViewById(R.id.tv_right);
        this.ivMyselfImg = (RoundedImageView) view.findViewById(R.id.iv_myself_img);
        this.tvLeft.setOnClickListener(new AddTeamDialog$1(this));
        if (!TextUtils.isEmpty(null)) {
            ShowImageUtils.loadUrlImage2(getContext(), this.ivMyselfImg, null, R.drawable.icon_mine_def_avatar);
        }
        this.tvRight.setOnClickListener(new AddTeamDialog$2(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is 80% of the screen width, truncated (1080 px gives 864 px). The -2 is
        // WRAP_CONTENT, so the height follows the content.
        getDialog().getWindow().setLayout((int) (displayMetrics.widthPixels * 0.8d), -2);
        getDialog().setOnKeyListener(new KeyBackListener());
    }

    public interface OnclickListener {
        void onBack();

        void onClick();
    }

    public class KeyBackListener implements DialogInterface.OnKeyListener {
        public KeyBackListener() {
        }

        @Override
        public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Checking only ACTION_UP makes onBack fire once per press rather than on both key
            // down and key up.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP
                    && AddTeamDialog.this.listener != null) {
                AddTeamDialog.this.listener.onBack();
            }
            // Returning false leaves the event unconsumed, so the dialog's default back handling
            // still runs after onBack.
            return false;
        }
    }
}
