/*
 * Builds a confirmation dialog's whole view tree in code in the constructor: a vertical white
 * panel holding a main text, a subtitle hidden until set, and a row of two equal-width buttons
 * hidden until labelled. The chaining setters write straight into those views or into pending
 * window fields. onCreate later installs the panel as content and applies the stored background
 * and size to the window. Both buttons route clicks through one helper, which forwards the
 * matching DialogInterface button constant to the given listener, or dismisses when there is none.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The room's confirmation dialog: a main text, an optional subtitle, and a negative and a positive
 * button whose colour follows the {@link ChoiceMode}. The setters chain and may be called before
 * show.
 */
public class CommonDialog extends Dialog {

    /** Two buttons, the positive one blue (a plain choice) or red (a warning). */
    public enum ChoiceMode { Double_Blue, Double_Red }

    private final LinearLayout root;
    private final TextView mainText;
    private final TextView subtitleText;
    private final TextView negativeButton;
    private final TextView positiveButton;
    /**
     * Null keeps the panel white on the default window background; it is read only in onCreate, so
     * setting it after the dialog has been created has no effect on the shown window.
     */
    private Drawable windowBackground;
    /**
     * Width and height are kept here so setWindowSize can be called before show; onCreate applies
     * them, and both default to WRAP_CONTENT.
     */
    private int windowWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int windowHeight = WindowManager.LayoutParams.WRAP_CONTENT;

    public CommonDialog(Context context, ChoiceMode mode) {
        super(context);
        // dp needs getContext(), so it can run only after super(context); at density 2.0 this
        // padding is 32 px on every side.
        int padding = dp(16);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        mainText = text(context, 16, Color.parseColor("#333333"));
        subtitleText = text(context, 14, Color.parseColor("#666666"));
        // GONE takes no space, so a dialog without a subtitle shows no empty gap under the main
        // text.
        subtitleText.setVisibility(View.GONE);
        root.addView(mainText);
        root.addView(subtitleText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = text(context, 15, Color.parseColor("#666666"));
        // Only Double_Red gives the red positive text; any other mode, null included, falls to the
        // blue.
        positiveButton = text(context, 15, mode == ChoiceMode.Double_Red ? Color.parseColor("#FF4D4F") : Color.parseColor("#1A54E5"));
        // A button appears only once setNegative or setPositive gives it a label, so a dialog may
        // show one button, two, or none.
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        // Zero width with weight 1 splits the row evenly between the two buttons; LinearLayout
        // skips GONE children, so a lone visible button takes the whole row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
    }

    /**
     * Size is in sp so the text follows the system font scale; the 8 dp vertical padding enlarges
     * each button's touch area.
     */
    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(8), 0, dp(8));
        return view;
    }

    /**
     * applyDimension returns a float and the cast truncates: 16 dp at density 1.33 is 21.28, so 21
     * px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // With a custom drawable the panel turns transparent, so shapes such as rounded
            // corners in the drawable are not hidden behind the white fill.
            if (windowBackground != null) {
                window.setBackgroundDrawable(windowBackground);
                root.setBackgroundColor(Color.TRANSPARENT);
            }
            window.setLayout(windowWidth, windowHeight);
        }
    }

    public CommonDialog setMainDisplayText(String text) {
        mainText.setText(text);
        return this;
    }

    public CommonDialog setMainTextColor(int color) {
        mainText.setTextColor(color);
        return this;
    }

    /**
     * Any call makes the row visible, even with empty text, which leaves a padded blank line.
     */
    public CommonDialog setSubtitleDisplayText(String text) {
        subtitleText.setText(text);
        subtitleText.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setSubtitleTextColor(int color) {
        subtitleText.setTextColor(color);
        return this;
    }

    public CommonDialog setNegative(String text, DialogInterface.OnClickListener listener) {
        return button(negativeButton, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public CommonDialog setPositive(String text, DialogInterface.OnClickListener listener) {
        return button(positiveButton, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Each call replaces the earlier label and listener. A non-null listener decides whether to
     * dismiss, and the dialog stays open otherwise. Without a listener a click just dismisses.
     */
    private CommonDialog button(TextView button, String text, DialogInterface.OnClickListener listener, int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
        return this;
    }

    public CommonDialog setWindowBackground(Drawable drawable) {
        windowBackground = drawable;
        return this;
    }

    /**
     * Values are pixels or the LayoutParams constants. They are stored for onCreate and also
     * applied at once when the dialog is already showing.
     */
    public CommonDialog setWindowSize(int width, int height) {
        windowWidth = width;
        windowHeight = height;
        if (getWindow() != null && isShowing()) {
            getWindow().setLayout(width, height);
        }
        return this;
    }
}
