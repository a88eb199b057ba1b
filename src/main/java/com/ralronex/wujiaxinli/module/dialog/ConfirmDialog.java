/*
 * Centred confirmation dialog fragment at 72% width, whose texts and layout variant come from a
 * DialogParam stored under the "data" argument key. initView stores the views and wires the cancel
 * and confirm buttons to the base listener through ConfirmDialog$1 and ConfirmDialog$2.
 * afterViewInit then applies the param, so it depends on the fields initView filled. The param's
 * type selects divider heights, icon visibility and whether the content text is shown.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class ConfirmDialog extends BaseDialogFragment {

    public ImageView titleIcon;
    public TextView cancelBtn, confirmBtn, titleText, contentText;
    public View titleDivider, titleBottomDivider, bottomDivider;

    /**
     * Read from the arguments in afterViewInit; when there is no bundle or no value it stays null
     * and the layout's texts and spacing are left unchanged.
     */
    public DialogParam param;

    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public final float getWidthRatio() {
        return 0.72f;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public final void initView(View view) {
        // The views are kept in fields because afterViewInit reconfigures them after initView has
        // run.
        confirmBtn = view.findViewById(R.id.tv_sure);
        titleIcon = view.findViewById(R.id.iv_title);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        titleText = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        titleDivider = view.findViewById(R.id.sp_title_divider);
        titleBottomDivider = view.findViewById(R.id.sp_title_bottom_divider);
        bottomDivider = view.findViewById(R.id.sp_bottom_divider);

        cancelBtn.setOnClickListener(new ConfirmDialog$1(this));

        confirmBtn.setOnClickListener(new ConfirmDialog$2(this));
    }

    @Override
    public final void afterViewInit() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            param = (DialogParam) bundle.getSerializable("data");
        }
        if (param != null) {
            // An empty or null text keeps the layout's own text rather than blanking it, and the
            // same holds for both buttons.
            if (!TextUtils.isEmpty(param.title)) {
                titleText.setText(param.title);
            }

            if (!TextUtils.isEmpty(param.confirmText)) {
                confirmBtn.setText(param.confirmText);
            }

            if (!TextUtils.isEmpty(param.cancelText)) {
                cancelBtn.setText(param.cancelText);
            }

            // Applies the caller's touch-outside flag directly on the dialog, regardless of the
            // false returned by isCancelableOnTouch.
            getDialog().setCanceledOnTouchOutside(param.cancelOnTouchOutside);

            // A 30dp bottom spacing is the default for every type; only the two order cases reduce
            // it to 20dp.
            ViewGroup.LayoutParams layoutParams = bottomDivider.getLayoutParams();
            layoutParams.height = DisplayUtils.dp2px(getContext(), 30);
            bottomDivider.setLayoutParams(layoutParams);

            // The String switch throws on a null type, so every param that is passed must carry
            // one.
            String type = param.type;
            switch (type) {
                // Payment failure gets a tall 97.5dp space above the title and 29.5dp below it,
                // with the title icon shown.
                case "pay_failure":
                    ViewGroup.LayoutParams layoutParams1 = titleDivider.getLayoutParams();
                    layoutParams1.height = DisplayUtils.dp2px(getContext(), 97.5f);
                    titleDivider.setLayoutParams(layoutParams1);

                    layoutParams1 = titleBottomDivider.getLayoutParams();
                    layoutParams1.height = DisplayUtils.dp2px(getContext(), 29.5f);
                    titleBottomDivider.setLayoutParams(layoutParams1);

                    titleIcon.setVisibility(View.VISIBLE);
                    break;
                // Payment complete gets a shorter 36dp space above the title and 40dp below it,
                // with the icon hidden.
                case "pay_complete":
                    ViewGroup.LayoutParams layoutParams2 = titleDivider.getLayoutParams();
                    layoutParams2.height = DisplayUtils.dp2px(getContext(), 36);
                    titleDivider.setLayoutParams(layoutParams2);

                    layoutParams2 = titleBottomDivider.getLayoutParams();
                    layoutParams2.height = DisplayUtils.dp2px(getContext(), 40);
                    titleBottomDivider.setLayoutParams(layoutParams2);

                    titleIcon.setVisibility(View.GONE);
                    break;
                // Both order cases share this branch: title and content are centred horizontally,
                // the title gets 28dp top padding, and the content is shown with param.content and
                // 30dp bottom padding.
                case "order_page_back_dialog":
                case "close_order_dialog":
                    titleText.setPadding(0, DisplayUtils.dp2px(getContext(), 28), 0, 0);
                    titleText.setGravity(Gravity.CENTER_HORIZONTAL);

                    contentText.setGravity(Gravity.CENTER_HORIZONTAL);
                    contentText.setPadding(0, 0, 0, DisplayUtils.dp2px(getContext(), 30));
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(param.content);

                    layoutParams = bottomDivider.getLayoutParams();
                    layoutParams.height = DisplayUtils.dp2px(getContext(), 20);
                    bottomDivider.setLayoutParams(layoutParams);
                    break;
                // Any other type leaves the dividers and icon at their layout defaults, apart from
                // the 30dp bottom spacing set above.
                default:
                    break;
            }
        }
    }
}
