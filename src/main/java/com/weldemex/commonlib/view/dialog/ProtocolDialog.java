/*
 * Privacy consent dialog. initView routes the cancel and confirm buttons to the listener's
 * onDisagree and onAgree and titles the dialog with the app name. It then builds the body as a
 * spannable string with two clickable privacy policy links and one user agreement link. onStart
 * sets the window width to 80% of the screen. None of the handlers shown here dismiss the dialog.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.commonlib.R;

public class ProtocolDialog extends BaseDialogFragment {
    public TextView cancelButton;
    public TextView sureButton;
    public TextView contentText;
    public TextView titleText;
    /**
     * Both button handlers call this without a null check, so it must be assigned before the
     * dialog can be tapped.
     */
    public OnclickListener listener;

    public interface OnclickListener {
        void onAgree();

        void onDisagree();
    }

    @Override
    public final void initView(View view) {
        cancelButton = view.findViewById(R.id.tv_cancel);
        sureButton = view.findViewById(R.id.tv_sure);

        contentText = view.findViewById(R.id.tv_content);
        // Without this movement method, the clickable spans in the body would be drawn but would
        // not respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        titleText = view.findViewById(R.id.tv_protocol_title);

        cancelButton.setOnClickListener(new ProtocolDialog$1(this));

        sureButton.setOnClickListener(new ProtocolDialog$2(this));

        // The app name comes from another module's string resource. It is reused in the title and
        // in both policy links.
        String appName = getString(com.ralronex.baselib.R.string.app_name);
        titleText.setText(appName + "隐私政策");
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append("亲爱的用户，在您使用").append(appName)
                .append("产品或服务 前，请务必认真阅读")
                .append(buildPolicyLink(appName))
                .append(" 并确定了解我们对您个人信息的处理规则， 包括：")
                .append("\n").append("1、我们可能收集哪些信息").append("\n")
                .append("2、我们如何收集和使用信息 ").append("\n")
                .append("3、我们可能共享、转让或披露的信息").append("\n")
                .append("4、我们如何保留、储存和保护信息").append("\n")
                .append("5、您如何管理个人信息").append("\n")
                .append("如您同意").append(buildPolicyLink(appName));
        // The agreement link gets its own click and colour spans here. The two policy links each
        // come from a separate buildPolicyLink call, which returns new span objects every time.
        SpannableString userProtocolSpan = new SpannableString("《用户协议》");
        userProtocolSpan.setSpan(new ProtocolDialog$3(this), 0, userProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userProtocolSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0DD280)),
                0, userProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(userProtocolSpan).append("请您点击\"同意\"并开始使用我们的产品和服务。");
        contentText.setText(builder);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_protocol;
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

    /**
     * Wraps the app name in book-title brackets with the policy suffix and lays a click span and a
     * colour span over the whole text. For example, a four-character name gives ten characters, so
     * both spans cover 0 to 10.
     */
    public final SpannableString buildPolicyLink(String appName) {
        SpannableString policyLink = new SpannableString("《" + appName + "隐私政策》");
        policyLink.setSpan(new ProtocolDialog$4(this), 0, policyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        policyLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0DD280)),
                0, policyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return policyLink;
    }
}
