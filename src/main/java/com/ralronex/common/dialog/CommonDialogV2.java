/*
 * Notice dialog with a title, description and confirm text plus an optional cancel button, tips
 * line and icon, set through three constructors and applied to the layout in onCreate. The
 * three-argument constructor sets the style and texts; the other two chain to it and then fill the
 * optional fields. The close icon, confirm button and cancel button get
 * CommonDialogV2ButtonListener with 0, 1 and 2.
 */
package com.ralronex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.baselib.R;

import dialoglistener.CommonDialogV2ButtonListener;

public class CommonDialogV2 extends Dialog {
    public final String title;
    public final String desc;
    public final String sureText;
    public  String tips;
    public ImageView closeIcon;
    public ImageView noticeIcon;
    public TextView sureButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextView descView;
    public TextView tipsView;
    /**
     * -1 is the marker for keeping the layout's description color.
     */
    public int textColor = -1;
    public boolean showCancel = false;
    public int iconRes = 0;
    /**
     * Defaults to 0 unless set by the tips constructor; onCreate applies it to the tips view
     * whether or not tips are shown.
     */
    public float tipsAlpha;
    public boolean descCentered;

    public CommonDialogV2(Context context, String title, String desc, String tips, float tipsAlpha, int textColor, boolean showCancel){
        // This variant always uses the fixed confirm text 确定.
        this(context, title, desc, "确定");
        this.tips = tips;
        this.tipsAlpha = tipsAlpha;
        this.showCancel = showCancel;
        this.textColor = textColor;
    }
    /**
     * Variant with a custom icon; an iconRes of 0 keeps the layout's icon.
     */
    public CommonDialogV2(Context context, String title, String desc, int iconRes, String sureText){
        this(context, title, desc, sureText);
        this.iconRes = iconRes;
    }

    public CommonDialogV2(Context context, String title, String desc, String sureText)  {
        super(context, R.style.CommonDialogStyle);
        this.title = title;
        this.desc = desc;
        this.sureText = sureText;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_common_dialog_v2);
        noticeIcon = findViewById(R.id.notice_icon);
        closeIcon = findViewById(R.id.iv_close);
        sureButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancel);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        tipsView = findViewById(R.id.tv_tips);
        tipsView.setAlpha(tipsAlpha);

        sureButton.setText(sureText);
        titleView.setText(title);
        descView.setText(desc);

        // No constructor sets descCentered, so callers set the public field before the dialog is
        // created to center the text.
        if(descCentered){
            descView.setGravity(Gravity.CENTER);
        }
        if(textColor != -1){
            descView.setTextColor(textColor);
        }

        closeIcon.setOnClickListener(new CommonDialogV2ButtonListener(this, 0));
        sureButton.setOnClickListener(new CommonDialogV2ButtonListener(this, 1));
        // Without showCancel the cancel button keeps its layout visibility and gets no listener.
        if(showCancel){
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new CommonDialogV2ButtonListener(this, 2));
        }
        if(iconRes != 0){
            noticeIcon.setImageResource(iconRes);
        }
        // A null tips leaves the tips view at its layout visibility; an empty string still makes
        // it visible.
        if(tips != null){
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(tips);
        }
    }

    public View.OnClickListener sureListener;
    public View.OnClickListener cancelListener;

    @Override
    public final void onStart() {
        super.onStart();

    }

    public static  final   int NONE = 0;


}
